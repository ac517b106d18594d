/*
 * Renders a SplitCapsuleView into a bitmap under Robolectric and checks one pixel of what it drew.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Canvas drawing rasterize into the Bitmap, so getPixel reads what the
 * view actually painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplitCapsuleViewTest {

    /** In a layout, with no background of its own, the capsule paints its white bar. */
    @Test
    public void capsuleWithoutBackgroundPaintsItsBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new SplitCapsuleView(activity), new FrameLayout.LayoutParams(300, 200));
        // Exact 300×200 specs followed by layout give the child its full size before drawing;
        // without these two steps the child would keep zero size.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 200);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        // The point (10, 190) lies 10 px in from the left and bottom edges of the 300×200 area. A
        // new ARGB_8888 bitmap starts fully transparent, so white there can come only from the
        // view's drawing.
        assertEquals(Color.WHITE, bitmap.getPixel(10, 190));
    }
}
