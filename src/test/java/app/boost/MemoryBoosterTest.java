/*
 * Before each test the shadow ActivityManager reports 8 GiB total and 4 GiB free; 8L << 30 is 8 ×
 * 2^30 bytes. One test drives the RAM scan screen until its status reads as released. It then
 * checks that a speed-up time was stored in the vipcSystem preferences. The other compares the
 * booster's estimate with no recent speed-up against one made just after a speed-up.
 */
package app.boost;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qlib.core.system.boost.activity.QfqScanRamActivity;

@RunWith(RobolectricTestRunner.class)
public class MemoryBoosterTest {

    @org.junit.Before
    public void phoneWith8GbHalfUsed() {
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        info.totalMem = 8L << 30;
        info.availMem = 4L << 30;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.ActivityManager.class)).setMemoryInfo(info);
    }

    @Test
    public void ramScreenBoostsAndRecordsTheSpeedUp() throws InterruptedException {
        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class).setup().get();
        android.widget.TextView status = (android.widget.TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // Polls up to 200 times, 25 ms apart, idling the main looper each time, so the screen has
        // about five seconds of wall time to finish.
        for (int i = 0; i < 200 && !status.getText().toString().startsWith("已释放"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(status.getText().toString().startsWith("已释放"));
        long last = activity.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0);
        assertTrue(last > 0);
    }

    @Test
    public void aRecentSpeedUpShrinksTheEstimate() {
        Context context = Robolectric.buildActivity(android.app.Activity.class).get();
        MemoryBooster booster = new MemoryBooster();
        // commit writes synchronously, so the next estimate reads the value just set.
        context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit().putLong("LAST_SPEED_UP", 0).commit();
        long fresh = 0;
        // The highest of twenty estimates is kept, so the later comparison holds even if single
        // estimates vary.
        for (int i = 0; i < 20; i++) {
            booster.estimateFreedMemory(context);
            fresh = Math.max(fresh, booster.getFreedBytes());
        }
        context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).commit();
        booster.estimateFreedMemory(context);

        assertTrue(booster.getFreedBytes() < fresh);
    }
}
