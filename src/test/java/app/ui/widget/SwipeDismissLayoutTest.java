/*
 * Feeds a hand-built touch sequence into a SwipeDismissLayout held in a 1000 by 1000 page. It then
 * lets the main looper run for one second and steps the scroll once. The test expects the page's
 * horizontal scroll to be back at 0 and the sliding listener never to fire.
 */
package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissLayoutTest {

    /** A drag to the right, taken back with a quick flick to the left, springs back and stays. */
    @Test
    public void flickBackToTheLeftSettlesInsteadOfDismissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        SwipeDismissLayout layout = new SwipeDismissLayout(activity);
        // The page is never attached to the activity's window, so it is measured and laid out by
        // hand to give the layout its 1000 px size.
        page.addView(layout, new FrameLayout.LayoutParams(1000, 1000));
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        page.measure(exactly, exactly);
        page.layout(0, 0, 1000, 1000);
        boolean[] dismissed = {false};
        layout.setOnSlidingListener(() -> dismissed[0] = true);

        long down = SystemClock.uptimeMillis();
        // Each pair is {ms after down, x}, with y fixed at 500. Over 80 ms x rises from 100 to
        // 300. After a 220 ms pause it falls to 180 within 40 ms, and the up comes at 345 ms. The
        // net move is 80 px right, but the last motion is a fast move to the left.
        int[][] path = {{0, 100}, {20, 140}, {40, 200}, {60, 260}, {80, 300}, {300, 260}, {320, 220}, {340, 180}, {345, 180}};
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + path[i][0], action, path[i][1], 500, 0));
        }
        // One second on the main looper lets posted settle work run. computeScroll is then called
        // directly because the detached page is never drawn, and drawing is what would normally
        // call it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.computeScroll();

        // The scroll is read from the parent page, so the settle is measured where the layout
        // scrolls, not on the layout itself.
        assertEquals(0, page.getScrollX());
        assertFalse(dismissed[0]);
    }
}
