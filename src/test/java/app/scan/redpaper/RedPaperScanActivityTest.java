package app.scan.redpaper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.standin.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class RedPaperScanActivityTest {

    private RedPaperScanActivity activity;

    @Before
    public void startServer() {
        LocalServer.start();
        MMKV.defaultMMKV().removeValueForKey("IMG_TOKEN_KEY");
        activity = Robolectric.buildActivity(RedPaperScanActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theFirstScanFindsARareThingAndAsksToBindAlipayBeforeTheAward() throws Exception {
        MMKV.defaultMMKV().removeValueForKey("FIRST_SCAN_RARE_THING");
        Fragment rare = scanUntil("rareItem");
        rare.requireView().findViewById(R.id.tv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("bindAlipay"));
    }

    @Test
    public void aLaterScanOfAThingRecognisedForSureIsCommon() throws Exception {
        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
        // Its curious index, 1 - score, is 0: below the rare goods limit.
        assertNotNull(scanUntil("commonItem"));
    }

    /** An album photo; the search countdown, the treasure box and its full-screen ad lead to the recognition. */
    private Fragment scanUntil(String dialogTag) throws Exception {
        File photo = new File(activity.getCacheDir(), "thing.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG);
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Fragment shown = null;
        for (int i = 0; i < 400 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            shown = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        }
        return shown;
    }
}
