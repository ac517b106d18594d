/*
 * Test helper that taps views the way a finger would, but only after proving they are really on
 * screen. Both entry points run shown first. It drains the main looper so pending layout and
 * posted work finish, then asserts the view is shown, has a nonzero size and lies in the window,
 * scrolling it into view once if it does not. tap then calls performClick. tapText instead locates
 * the words in the text layout and sends a down and an up touch at their middle, so a clickable
 * span under them receives the touch.
 */
package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Taps a control as a user would: once its screen is laid out, and only while it shows with a
 * width and a height within the window (a control below a scrolling view's edge is scrolled to
 * first, as a user would).
 */
public final class Tap {

    /**
     * Holds only static helpers, so no instances are made.
     */
    private Tap() {
    }

    public static void tap(View control) {
        shown(control);
        control.performClick();
    }

    /** Touches the last place where a text shows the given words, as a finger on a link would. */
    public static void tapText(TextView control, String words) {
        shown(control);
        // When the words occur more than once the last occurrence is used; -1 fails the assertion
        // below.
        int at = control.getText().toString().lastIndexOf(words);
        assertTrue(words + " is not in " + control.getText(), at >= 0);
        Layout layout = control.getLayout();
        int line = layout.getLineForOffset(at);
        int end = at + words.length();
        // If the words wrap, only their part on the first line is used, up to that line's right
        // edge. Example: for words at offsets 10 to 18 where offset 18 starts the next line, right
        // is the line's right end.
        float right = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
        // Layout coordinates start inside the padding, so the total left padding is added.
        // Example: start 40, end 100 and padding 16 give 16 + 70 = 86.
        float x = control.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(at) + right) / 2;
        // Vertical middle of the line the words start on; the 2f keeps the half-pixel.
        float y = control.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share the same time and point with meta state 0, which the view treats
            // as a tap, not a drag.
            control.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // Runs what the tap posted, such as a span's click handler and any start it makes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shown(View control) {
        assertNotNull("no such control", control);
        // Idling first lets pending layout passes run; otherwise width and height could still read
        // 0.
        shadowOf(Looper.getMainLooper()).idle();
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " shows at " + control.getWidth() + "x" + control.getHeight(),
                control.getWidth() > 0 && control.getHeight() > 0);
        Rect visible = new Rect();
        // getGlobalVisibleRect is false when no part shows; the request with immediate true asks
        // the scrolling parents to bring the whole control in, and idling applies the scroll.
        if (!control.getGlobalVisibleRect(visible)) {
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after any scroll; a visible rect of zero area also fails.
        assertTrue(name + " lies outside the window", control.getGlobalVisibleRect(visible) && !visible.isEmpty());
    }
}
