/*
 * Checks that three rounded layouts created in code round their corners. Each is given a 12f
 * radius through the AppDatabase type, then measured, laid out and drawn at 100 by 60. The test
 * then checks that clipping to the outline is on and that the outline provider reports radius 12.
 */
package ui.rounded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import corner.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class RoundedLayoutsTest {

    @Test
    public void layoutsMadeInCodeRoundTheirCorners() {
        Context context = RuntimeEnvironment.getApplication();
        for (ViewGroup layout : new ViewGroup[]{new RoundedFrameLayout(context), new RoundedLinearLayout(context), new RoundedRelativeLayout(context)}) {
            ((AppDatabase) layout).setCornerRadius(12f);
            layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 100, 60);
            // Drawing once into a 100 by 60 bitmap runs the draw path after layout, before the
            // outline is read.
            layout.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));

            assertTrue(layout.getClipToOutline());
            Outline outline = new Outline();
            layout.getOutlineProvider().getOutline(layout, outline);
            // A delta of 0 requires the outline radius to be exactly 12f, the value set on the
            // layout.
            assertEquals(12f, outline.getRadius(), 0f);
        }
    }
}
