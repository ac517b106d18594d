/*
 * Runs two city search flows against the local server. One searches by name, taps the first result
 * and checks the result code 5001, name and id. It then searches a made-up name and expects an
 * empty list with the no-result view shown. The other starts the screen with the current
 * location's name and coordinates and taps the first hot-city row, the location entry, expecting
 * result type 1.
 */
package app.citysearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.login.BackendLogin;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {

    @Test
    public void choosingTheCurrentLocationReturnsItWithResult5001() throws Exception {
        BackendLogin.withServer(this::chooseTheCurrentLocation);
    }

    @Test
    public void aSearchFindsARealCityAndNothingForAMadeUpName() throws Exception {
        BackendLogin.withServer(this::searchCities);
    }

    private void searchCities() throws Exception {
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.rv_search_result);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("杭州");
        // The first search starts from the icon and the second from the keyboard's search action,
        // so both ways in are covered.
        activity.findViewById(R.id.iv_search_icon).performClick();
        tapFirstRow(results);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(5001, shadow.getResultCode());
        assertEquals("杭州", shadow.getResultIntent().getStringExtra("locationName"));
        assertEquals(101210101, shadow.getResultIntent().getIntExtra("locationId", 0));

        // The result set by the first tap stays on the activity; the second half checks only the
        // list and the no-result view.
        View noResult = activity.findViewById(R.id.tv_no_result);
        search.setText("甲乙丙丁市");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BackendLogin.waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    private void chooseTheCurrentLocation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySearchActivity.class)
                .putExtra("currentLocationCityName", "杭州")
                .putExtra("latitude", "30.27")
                .putExtra("longitude", "120.15");
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class, intent).setup().get();
        RecyclerView hotCities = activity.findViewById(R.id.rv_hot_city);
        // The location entry is listed once the hot-city request has answered, even with an error.
        tapFirstRow(hotCities);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(5001, shadow.getResultCode());
        assertEquals("杭州", shadow.getResultIntent().getStringExtra("locationName"));
        assertEquals(1, shadow.getResultIntent().getIntExtra("type", 0));
    }

    /** Waits for the list's first row, lays the list out and taps that row. */
    private static void tapFirstRow(RecyclerView list) throws Exception {
        // Rows arrive only after the server answers, so the count is polled first.
        BackendLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        // The list has no view holders until it is measured and laid out. The raw 1080 and 1920
        // work as measure specs in unspecified mode, since their mode bits are zero.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
