package app.citysearch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.BackendLogin;

@RunWith(RobolectricTestRunner.class)
public class TemperatureResultActivityTest {

    @Test
    public void aCityPickedInTheSearchBringsItsForecast() throws Exception {
        BackendLogin.withServer(this::pickACity);
    }

    private void pickACity() throws Exception {
        TemperatureResultActivity activity = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        // Without a location the forecast for the default place comes first.
        BackendLogin.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
        activity.onActivityResult(5000, 5001, new Intent().putExtra("type", 3)
                .putExtra("locationId", 1001).putExtra("locationName", "杭州"));
        TextView area = activity.findViewById(R.id.tv_area);
        BackendLogin.waitFor(() -> "杭州".contentEquals(area.getText()));
        assertEquals("杭州", area.getText().toString());
    }
}
