package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupAdViewTest {

    /** A popup with no ad code has no ad to show: it is built, and leaves the screen it is added to. */
    @Test
    public void aPopupWithNoAdCodeLeavesItsParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);

        PopupAdView popup = new PopupAdView(activity, null, "", false);
        screen.addView(popup);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, popup.getParent());
        assertEquals(0, screen.getChildCount());
    }
}
