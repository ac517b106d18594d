package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

/**
 * Taps a control as a user would: once its screen is laid out, and only while it shows with a
 * width and a height within the window (a control below a scrolling view's edge is scrolled to
 * first, as a user would).
 */
public final class Tap {

    private Tap() {
    }

    public static void tap(View control) {
        assertNotNull("no such control", control);
        shadowOf(Looper.getMainLooper()).idle();
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " shows at " + control.getWidth() + "x" + control.getHeight(),
                control.getWidth() > 0 && control.getHeight() > 0);
        Rect visible = new Rect();
        if (!control.getGlobalVisibleRect(visible)) {
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(name + " lies outside the window", control.getGlobalVisibleRect(visible) && !visible.isEmpty());
        control.performClick();
    }
}
