/*
 * Checks that a battery-changed broadcast sent through the application reaches the battery monitor
 * the app registers, and that JunkManager passes the parsed status to its listener. The listener
 * keeps every non-null percent, and the last one must match the level that was sent.
 */
package battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.junk.JunkManager;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    /** The monitor the app starts hears a battery broadcast; JunkManager's listeners get the parsed level. */
    @Test
    public void batteryBroadcastReachesListenerThroughJunkManager() {
        List<Float> percents = new ArrayList<>();
        // Null statuses are skipped, so only parsed readings are collected.
        JunkManager.getInstance().setListener(status -> {
            if (status != null) {
                percents.add(status.getPercent());
            }
        });
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Delivery happens on the main looper, so the looper is drained before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Level 57 on scale 100 gives 57 percent; the last entry is compared because the list can
        // hold more than one reading.
        assertEquals(57f, percents.get(percents.size() - 1), 0.01f);
    }
}
