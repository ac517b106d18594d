/*
 * Runs a right-foot body scan from launch to result. The activity starts with bodyPart RIGHT_FOOT,
 * and the two tip dialogs it shows on first launch are dismissed in order. Start-scan is then
 * pressed, and the test waits for BodyScanResultActivity to be started with the same body part.
 * The result screen must show the right-foot result drawable, and its restart button must finish
 * it.
 */
package app.identify.bodyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.Tap;

@RunWith(RobolectricTestRunner.class)
public class BodyScanActivityTest {

    @Test
    public void aFootScanShowsTheFootXRayAndScanAgainCloses() throws Exception {
        // The body part travels as a string extra; the result intent must carry the same string
        // back.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BodyScanActivity.class).putExtra("bodyPart", "RIGHT_FOOT");
        BodyScanActivity scan = Robolectric.buildActivity(BodyScanActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first launch's X-ray tip closes on its word, and the foot's help queued behind it
        // comes, closing on its own word.
        DialogFragment xRayTip = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("xRayTip");
        Tap.tap(xRayTip.requireView().findViewById(R.id.tv_know));
        // Idled after each dismissal so the fragment removal, and the dialog queued behind it, are
        // processed before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(scan.getSupportFragmentManager().findFragmentByTag("xRayTip"));
        DialogFragment help = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("xRayHandHelpTip");
        Tap.tap(help.requireView().findViewById(R.id.tv_okay));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(scan.getSupportFragmentManager().findFragmentByTag("xRayHandHelpTip"));

        scan.findViewById(R.id.tv_start_scan).performClick();
        Intent result = null;
        // Polls at most 100 times. Each pass moves the main-looper clock on by 100 ms and sleeps
        // 10 ms of real time, which lets both delayed main-thread steps and background work
        // finish. That allows up to 10 s of simulated time before the null check fails.
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            result = shadowOf(scan).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(BodyScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("RIGHT_FOOT", result.getStringExtra("bodyPart"));

        BodyScanResultActivity shown = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup().get();
        ImageView xRay = shown.findViewById(R.id.iv_result);
        // getCreatedFromResId compares the drawable's source resource, so an image set for any
        // other body part fails here.
        assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(xRay.getDrawable()).getCreatedFromResId());
        shown.findViewById(R.id.tv_restart_scan).performClick();
        // isFinishing turns true as soon as finish() is called, without driving the lifecycle any
        // further.
        assertTrue(shown.isFinishing());
    }
}
