/*
 * Tests the SplashAdManager instance returned by getInstance under Robolectric. Each test runs
 * inside BackendLogin.withServer, sets LocalServer's turn to 1 and logs in before it touches the
 * manager. One test counts observers on the process lifecycle across a show, dismiss, show
 * sequence. The other two post the background timer, change or destroy the tracked activity, call
 * dismiss, and then check the main looper queue for the manager's background task with isQueued.
 */
package app.splash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.login.BackendLogin;
import app.standin.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    /** After dismiss, a later request to show the check-in watches the app's background and foreground again. */
    @Test
    public void aShowRequestAfterDismissWatchesTheAppLifecycleAgain() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            BackendLogin.logIn("5f3a9c21d0e47b68");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            // The count is read before any show, so the assertion measures only what the manager
            // adds. For example, 3 before must become 4. If both shows were still registered the
            // count would be 5, and if the second show registered nothing it would be 3.
            int before = process.getObserverCount();
            SplashAdManager manager = SplashAdManager.getInstance();

            manager.fetchAndShow(activity, null);
            manager.dismiss();
            manager.fetchAndShow(activity, null);

            assertEquals(before + 1, process.getObserverCount());
            manager.dismiss(); // the process lifecycle outlives the test
        });
    }

    /** A new activity does not strand the background timer: dismiss still cancels what was posted before it. */
    @Test
    public void dismissAfterAnotherActivityStartsCancelsTheBackgroundTimer() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            BackendLogin.logIn("5f3a9c21d0e47b68");
            SplashAdManager manager = SplashAdManager.getInstance();
            manager.onActivityCreated(Robolectric.buildActivity(Activity.class).setup().get());
            manager.startBackgroundTimer();
            // The timer was posted while the first activity was tracked. A second
            // onActivityCreated runs before dismiss, so dismiss must still reach the task posted
            // earlier.
            manager.onActivityCreated(Robolectric.buildActivity(Activity.class).setup().get());

            manager.dismiss();

            // isQueued matches by reference, so this passes only when the exact Runnable that
            // obtainBackgroundTaskOf returns is no longer in the queue.
            assertFalse(isQueued(SplashAdManager.obtainBackgroundTaskOf(manager)));
        });
    }

    /** Once the tracked activity is gone, dismiss still cancels the background timer it started. */
    @Test
    public void dismissAfterTheActivityIsDestroyedCancelsTheBackgroundTimer() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            BackendLogin.logIn("5f3a9c21d0e47b68");
            SplashAdManager manager = SplashAdManager.getInstance();
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            manager.onActivityCreated(controller.get());
            manager.startBackgroundTimer();
            // Runs the activity through pause, stop and destroy so that the activity the manager
            // tracked is gone by the time dismiss runs.
            controller.pause().stop().destroy();

            manager.dismiss();

            assertFalse(isQueued(SplashAdManager.obtainBackgroundTaskOf(manager)));
        });
    }

    /**
     * Walks the main looper's MessageQueue as a linked list, reading the private fields mMessages
     * and next by reflection. It compares each message's callback to the task by identity. An
     * empty queue leaves mMessages null and gives false.
     */
    private static boolean isQueued(Runnable task) {
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
            if (message.getCallback() == task) return true;
        }
        return false;
    }
}
