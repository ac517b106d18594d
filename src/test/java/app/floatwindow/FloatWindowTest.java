/*
 * Runs a login against the test server and checks that the float button appears and opens the
 * feedback page. It starts a plain activity, reports a successful SDK init to LoginManager, and
 * reads the last child of the activity's content view. It then sends a down and an up touch to
 * that view. The activity started from the Application must be ExtWebActivity, carrying the
 * feedback URL under the server's web base.
 */
package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.popup.ExtWebActivity;
import app.feed.ApiUrls;
import app.login.BackendLogin;
import app.login.LoginManager;
import ui.floatwindow.FloatWindowView;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    /** The Application's float window appears once login succeeds; a tap opens the feedback page. */
    @Test
    public void afterLoginTheFloatButtonShowsAndATapOpensFeedback() throws Exception {
        // The server's setting gives the web base the feedback URL is built on.
        BackendLogin.withServer(() -> {
            Application app = RuntimeEnvironment.getApplication();
            MMKV.defaultMMKV().encode("", true); // an earlier ad result left the ad SDK's (hidden) shown flag
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            ViewGroup content = page.findViewById(android.R.id.content);

            // The button is read right after this call without idling, so it must be added during
            // it.
            LoginManager.getInstance().notifyInitResult(true, null);

            // The float button is expected as the topmost, last-added child.
            View button = content.getChildAt(content.getChildCount() - 1);
            assertTrue(button instanceof FloatWindowView);
            long now = SystemClock.uptimeMillis();
            // Down and up at the same point 50 ms apart, inside the button, read as a tap.
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));

            // The start is looked up on the Application's shadow, as the page is opened from the
            // Application's context.
            Intent feedback = shadowOf(app).getNextStartedActivity();
            assertEquals(ExtWebActivity.class.getName(), feedback.getComponent().getClassName());
            // Every string extra is compared, so the test does not fix the key the URL travels
            // under.
            assertTrue(feedback.getExtras().keySet().stream().map(feedback::getStringExtra)
                    .anyMatch((ApiUrls.getWebUrl() + "page/help/feedbacklist")::equals));
        });
    }
}
