/*
 * Renders GuideOverlayView into a bitmap after moving it to step two and checks the dim mask pixel
 * by pixel. The pixel at the centre of the highlighted view must be fully transparent, and one
 * near the overlay's bottom edge must not be. NATIVE graphics mode makes Robolectric really draw,
 * so pixel alpha values mean something.
 */
package app.identify.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideOverlayViewTest {

    /** From step 2 the dim mask has a hole over the highlighted view. */
    @Test
    public void stepTwoCutsTheHighlightOutOfTheMask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        View target = new View(activity);
        // A 200 by 100 target at left 80, top 300 puts its centre about 180, 350 from the page's
        // corner, away from the bottom-middle sample point.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        params.topMargin = 300;
        params.leftMargin = 80;
        page.addView(target, params);
        activity.setContentView(page);
        GuideOverlayView guide = new GuideOverlayView(activity);
        guide.setStepTwoView(target);
        guide.setOtherStepView(target);
        guide.showIn(page);
        // showIn begins at the first step, and one nextStep moves the overlay to step two, the
        // step that cuts the hole.
        guide.nextStep();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap bitmap = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(bitmap));
        Rect hole = new Rect();
        target.getGlobalVisibleRect(hole);
        // The target's on-screen rect locates the hole: its centre must have alpha 0, while a
        // point 5 px above the overlay's bottom middle lies outside it and must stay dimmed.
        assertEquals(0, Color.alpha(bitmap.getPixel(hole.centerX(), hole.centerY())));
        assertNotEquals(0, Color.alpha(bitmap.getPixel(guide.getWidth() / 2, guide.getHeight() - 5)));
    }
}
