/*
 * Tests the memory boost code under Robolectric, covering three things. The first is the RAM
 * screen's final status and its stored last speed-up time. The second is the effect of a recent
 * speed-up on the freed-memory estimate. The third is how running services are grouped by process.
 * Before each test, the shadow ActivityManager reports 8 GiB total memory with 4 GiB available.
 * The last test swaps in a shadow whose per-process memory equals the pid, so each size shows
 * which process was counted.
 */
package app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.boost.activity.QfqScanRamActivity;

@RunWith(RobolectricTestRunner.class)
public class MemoryBoosterTest {

    @org.junit.Before
    public void phoneWith8GbHalfUsed() {
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        // 8L << 30 is 8 × 2^30 bytes, or 8 GiB; 4L << 30 is half of that.
        info.totalMem = 8L << 30;
        info.availMem = 4L << 30;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.ActivityManager.class)).setMemoryInfo(info);
    }

    @Test
    public void ramScreenBoostsAndRecordsTheSpeedUp() throws InterruptedException {
        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class).setup().get();
        android.widget.TextView status = (android.widget.TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // Polls at most 200 times with 25 ms sleeps, about 5 seconds in all. Each round idles the
        // main looper so the screen's posted updates can change the status text.
        for (int i = 0; i < 200 && !status.getText().toString().startsWith("已释放"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(status.getText().toString().startsWith("已释放"));
        // 0 is the default when the key is absent, so a positive value shows that the boost stored
        // its time.
        long last = activity.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0);
        assertTrue(last > 0);
    }

    @Test
    public void aRecentSpeedUpShrinksTheEstimate() {
        Context context = Robolectric.buildActivity(android.app.Activity.class).get();
        MemoryBooster booster = new MemoryBooster();
        // A stored time of 0 marks no recent speed-up; commit writes synchronously before the
        // estimates run.
        context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit().putLong("LAST_SPEED_UP", 0).commit();
        long fresh = 0;
        // Takes the largest of 20 estimates as the fresh figure.
        for (int i = 0; i < 20; i++) {
            booster.estimateFreedMemory(context);
            fresh = Math.max(fresh, booster.getFreedBytes());
        }
        // With a speed-up stamped now, the next estimate must fall below every one of the 20 fresh
        // ones.
        context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).commit();
        booster.estimateFreedMemory(context);

        assertTrue(booster.getFreedBytes() < fresh);
    }

    /** The system's report of a process's memory: its id in kB of private dirty pages. */
    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // Only pids[0] is answered, with one result per call.
            info.otherPrivateDirty = pids[0];
            return new Debug.MemoryInfo[]{info};
        }
    }

    @Test
    @Config(shadows = ProcessMemory.class)
    public void aProcessHostingSeveralServicesIsCountedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (String service : new String[]{"com.example.music/.Player", "com.example.music/.Sync", "com.example.mail/.Sync"}) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = ComponentName.unflattenFromString(service);
            // Both music services share pid 300, and the mail service has pid 500.
            info.pid = service.contains("music") ? 300 : 500;
            services.add(info);
            PackageInfo app = new PackageInfo();
            app.packageName = info.service.getPackageName();
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = app.packageName;
            // Each service's package is installed so the package manager can resolve it; the music
            // package is installed once per music service.
            shadowOf(context.getPackageManager()).installPackage(app);
        }
        shadowOf(context.getSystemService(ActivityManager.class)).setServices(services);

        RunningServiceCleaner cleaner = new RunningServiceCleaner(context);
        // running is set directly before collectTargets, and appItems is read right after it
        // returns.
        cleaner.running = true;
        cleaner.collectTargets();

        Map<String, Long> sizes = new HashMap<>();
        for (AppEntry entry : cleaner.appItems) {
            sizes.put(entry.packageName, entry.lastUsed);
        }
        // 300 rather than 600 shows that the two music services' shared process was counted once;
        // lastUsed carries the size in this test.
        assertEquals(Long.valueOf(300), sizes.get("com.example.music"));
        assertEquals(Long.valueOf(500), sizes.get("com.example.mail"));
    }
}
