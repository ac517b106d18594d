/*
 * Checks the junk cleaner end to end under Robolectric. Starting it through JunkManager must
 * launch QfqJunkActivity with the feed code and the reward. The screen must find a planted cache
 * file, show its size, and delete it when the clean button is tapped. awaitMain polls for states
 * that the screen reaches through background work.
 */
package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import qlib.core.system.junk.activity.QfqJunkActivity;

@RunWith(RobolectricTestRunner.class)
public class JunkManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startJunkActivityOpensTheJunkScreenWithItsReward() {
        JunkManager.getInstance().startJunkActivity(context, "feed1", 2, "video1", 30);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("feed1", intent.getStringExtra(ServerConfig.ExtraKeys.feedCode));
        assertEquals(30, intent.getIntExtra(ServerConfig.ExtraKeys.rewardCoin, 0));
        // The launch comes from an application context, which has no task of its own, so the
        // new-task flag must be set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void junkScreenFindsAnAppCacheAndCleansIt() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new android.content.pm.ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // Registering the package in the shadow package manager gives the screen an app whose
        // external cache it scans. The 1000-byte file below is the junk it must report.
        shadowOf(context.getPackageManager()).installPackage(game);
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache");
        assertTrue(cache.mkdirs());
        File junk = new File(cache, "a.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[1000]);
        }

        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        // The casts rely on the content root holding the status text at child 0 and the clean
        // button at child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView status = (TextView) root.getChildAt(0);
        Button clean = (Button) root.getChildAt(1);
        // Waiting for the button to become enabled marks the end of the scan, so the status text
        // is read only after it.
        awaitMain(clean::isEnabled);
        assertEquals("发现垃圾 " + android.text.format.Formatter.formatFileSize(activity, 1000), status.getText().toString());

        clean.performClick();
        awaitMain(() -> !junk.exists() && status.getText().toString().startsWith("已清理"));
    }

    /**
     * Polls up to 200 rounds of 25 ms, about five seconds. Each sleep gives background threads
     * time, and idling the main looper then runs what they posted. The final assert fails the test
     * if the condition never held.
     */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
