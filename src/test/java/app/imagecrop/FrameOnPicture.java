/*
 * Locates a crop frame over its picture in screen coordinates, asserts that the frame is non-empty
 * and lies inside the shown picture, then maps the frame back to the picture's own pixels.
 * assertCutOf then compares a cut image with that region.
 */
package app.imagecrop;

import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

/** Where a crop screen's frame lies over the picture it shows, as a user sees both on screen. */
public final class FrameOnPicture {

    private FrameOnPicture() {
    }

    /**
     * Checks that the frame's corners lie on the picture shown and returns the part of the
     * picture (in its own pixels) that the frame covers.
     */
    public static RectF regionUnderFrame(CropView picture, CropView2 overlay, int pictureWidth, int pictureHeight) {
        int[] at = new int[2];
        picture.getLocationOnScreen(at);
        RectF shown = new RectF(0, 0, pictureWidth, pictureHeight);
        picture.getMatrix().mapRect(shown);
        shown.offset(at[0], at[1]);
        overlay.getLocationOnScreen(at);
        RectF frame = new RectF(overlay.getFrameRect());
        frame.offset(at[0], at[1]);
        assertTrue("frame " + frame + " off the picture " + shown, !frame.isEmpty() && shown.contains(frame));
        // The scale comes from the width alone, so both axes are taken to scale equally: a
        // 1000-pixel picture shown 500 wide gives 0.5, and a frame edge 100 screen pixels in maps
        // to picture pixel 200.
        float scale = shown.width() / pictureWidth;
        return new RectF((frame.left - shown.left) / scale, (frame.top - shown.top) / scale,
                (frame.right - shown.left) / scale, (frame.bottom - shown.top) / scale);
    }

    /** Checks that a cut picture has the size of the region under the frame, to the pixel. */
    public static void assertCutOf(RectF region, int width, int height) {
        // One pixel of slack on each side absorbs rounding of the float region.
        assertTrue(width + "x" + height + " cut for " + region,
                Math.abs(width - region.width()) <= 1 && Math.abs(height - region.height()) <= 1);
    }
}
