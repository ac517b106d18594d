/*
 * Checks that a humidity value handed to HumidityFragment while its tab is not showing appears
 * once the humidity radio button is checked. It also checks that a later value updates the same
 * TextView. The fragment is found among those the result activity added at setup, and the main
 * looper is idled after the tab switch so the queued change runs.
 */
package app.identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.citysearch.TemperatureResultActivity;

@RunWith(RobolectricTestRunner.class)
public class HumidityFragmentTest {

    @Test
    public void humidityArrivingWhileHiddenShowsWhenItsTabIsChosen() {
        TemperatureResultActivity activity = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        // Stays null if the activity added no HumidityFragment, in which case the setHumidity call
        // below throws NullPointerException.
        HumidityFragment humidity = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HumidityFragment) {
                humidity = (HumidityFragment) fragment;
            }
        }
        humidity.setHumidity("45%");

        ((RadioButton) activity.findViewById(R.id.rb_humidity)).setChecked(true);
        // Runs the main-looper tasks queued by the check change, so the tab switch has happened
        // before the view is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The same TextView is kept, so the second assertion shows that setHumidity writes into
        // the showing view directly, with no further idle.
        TextView value = humidity.getView().findViewById(R.id.tv_humidity_value);
        assertEquals("45%", value.getText().toString());
        // A reading with a decimal part shows as well.
        humidity.setHumidity("45.5%");
        assertEquals("45.5%", value.getText().toString());
    }
}
