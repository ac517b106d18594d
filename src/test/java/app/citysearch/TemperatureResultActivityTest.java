package app.citysearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.standin.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TemperatureResultActivityTest {

    @Test
    public void aCityPickedInTheSearchBringsItsForecast() throws Exception {
        LocalServer.start();
        try {
            pickACity();
        } finally {
            LocalServer.stop();
        }
    }

    private void pickACity() throws Exception {
        TemperatureResultActivity activity = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        // Without a location the forecast for the default place comes first.
        for (int i = 0; i < 200 && activity.getSupportFragmentManager().findFragmentByTag("loading") != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.onActivityResult(5000, 5001, new Intent().putExtra("type", 3)
                .putExtra("locationId", 1001).putExtra("locationName", "杭州"));
        TextView area = activity.findViewById(R.id.tv_area);
        for (int i = 0; i < 200 && !"杭州".contentEquals(area.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("杭州", area.getText().toString());
    }
}
