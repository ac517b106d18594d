package battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.junk.JunkManager;
import qlib.core.system.battery.QfqBatteryReceiver;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    /** A battery broadcast reaches the JunkManager's monitor and its listeners get the parsed level. */
    @Test
    public void batteryBroadcastReachesListenerThroughJunkManager() {
        List<Float> percents = new ArrayList<>();
        JunkManager.getInstance().setListener(status -> {
            if (status != null) {
                percents.add(status.getPercent());
            }
        });
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        new QfqBatteryReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        assertEquals(57f, percents.get(percents.size() - 1), 0.01f);
    }
}
