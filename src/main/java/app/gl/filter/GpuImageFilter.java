/*
 * Converts each pixel of a bitmap to a grey level in 0..1 and finds which eighth of the grey range
 * it falls in. It then blends that eighth's start and end colours from the two tables into a new
 * opaque bitmap; the source bitmap is only read.
 */
package app.gl.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The thermal colour map of OesTextureFilter's preview shader, applied to a still picture: each
 * pixel's grey level picks a colour between deep blue (cold) and dark red (hot), so a saved photo
 * looks like the live preview.
 */
public final class GpuImageFilter {

    private static final float[][] COLORS = {
            {0f, 0f, 0.5f}, {0f, 0f, 1f}, {0f, 0.5f, 1f}, {0.5f, 1f, 0.5f},
            {1f, 1f, 0f}, {1f, 0.5f, 0f}, {1f, 0f, 0f}, {0.5f, 0f, 0f}
    };
    /** Start and end colour of each eighth of the grey range, as the preview shader mixes them. */
    private static final int[][] STEPS = {{0, 1}, {1, 2}, {3, 4}, {3, 4}, {4, 5}, {4, 5}, {5, 6}, {6, 7}};

    private GpuImageFilter() {
    }

    public static Bitmap applyColormap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float gray = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            // Example: gray 0.3 gives step 2 and t = (0.3 − 0.25) × 8 = 0.4. Gray 1.0 would give
            // step 8, so the step is capped at 7 and t at 1.
            int step = Math.min(7, (int) (gray * 8f));
            float t = Math.min(1f, (gray - step / 8f) * 8f);
            float[] from = COLORS[STEPS[step][0]];
            float[] to = COLORS[STEPS[step][1]];
            // Color.rgb sets full alpha, so any transparency in the source is dropped.
            pixels[i] = Color.rgb(mix(from[0], to[0], t), mix(from[1], to[1], t), mix(from[2], to[2], t));
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int mix(float from, float to, float t) {
        // Linear blend scaled to 0..255: blending from 0 to 1 at t 0.4 gives 102.
        return Math.round((from + (to - from) * t) * 255f);
    }
}
