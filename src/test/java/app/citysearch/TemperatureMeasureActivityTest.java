/*
 * Grants fine location, opens the temperature measure screen and clicks measure. It then advances
 * the main looper two seconds of simulated time and expects the temperature result screen to have
 * been started.
 */
package app.citysearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TemperatureMeasureActivityTest {

    @Test
    public void measuringOpensTheTemperatureResult() {
        // Granted before the screen is built, so measuring meets no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TemperatureMeasureActivity activity = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();

        activity.findViewById(R.id.tv_temprature_measure).performClick();
        // idleFor runs everything posted up to two seconds ahead, so a delayed start is included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(TemperatureResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
