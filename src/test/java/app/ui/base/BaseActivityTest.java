/*
 * Uses NotificationGuideActivity to test what it gets from its base activity. A layout hook builds
 * the content and initViews binds the icon. A delayed close fires after five seconds. A task queue
 * runs one task at a time, only while the activity is resumed.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.permission.NotificationGuideActivity;
import com.scan.trumpmeasure.R;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** The layout hook fills the content, initViews binds the icon, and the guide closes itself after 5 s. */
    @Test
    public void guideScreenBuildsFromLayoutHookAndClosesItself() {
        NotificationGuideActivity activity = Robolectric.buildActivity(NotificationGuideActivity.class).setup().get();
        ImageView icon = activity.findViewById(R.id.notification_large_icon);
        assertNotNull(icon.getDrawable());
        assertFalse(activity.isFinishing());
        // Five seconds of looper time reach the guide's delayed close.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    /** Queued tasks run one at a time, 300 ms after scheduling, and only while resumed. */
    @Test
    public void queuedTasksRunInOrderOnlyWhileResumed() {
        ActivityController<NotificationGuideActivity> controller = Robolectric.buildActivity(NotificationGuideActivity.class).setup();
        NotificationGuideActivity activity = controller.get();
        List<String> ran = new ArrayList<>();
        // The first task schedules the next check itself; the second waits until that check runs
        // it.
        activity.enqueueTask(() -> { ran.add("first"); activity.scheduleTaskCheck(); });
        activity.enqueueTask(() -> ran.add("second"));
        controller.pause();
        // A full second passes while paused and no task runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ran.isEmpty());
        controller.resume();
        // Resuming leads to a check 300 ms later, which runs only the first task.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1, ran.size());
        // The check the first task scheduled comes 300 ms after it ran, inside these 400 ms, and
        // runs the second.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(2, ran.size());
        assertEquals("second", ran.get(1));
    }
}
