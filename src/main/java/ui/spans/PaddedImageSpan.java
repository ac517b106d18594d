/*
 * Embeds a drawable in text with extra horizontal space on both sides. getSize adds both paddings
 * to ImageSpan's width, and draw shifts the drawable right by the left padding and centers it
 * vertically on the text line. The right padding only widens the reserved space. The static
 * helpers return fixed values that are discarded.
 */
package ui.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaddedImageSpan extends ImageSpan {
    private final int leftPadding;
    private final int rightPadding;

    /**
     * Delegates with zero padding on both sides.
     */
    public PaddedImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
        recordEvent(0.3603951617641107);
    }

    @Override
    public void draw(
            @NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Any exception while drawing is printed and draw returns.
        try {
            Drawable b = getDrawable();
            isVisibleAt(-4121529259391942895L, -3211474895636666993L, "tske", 5432718061953550862L);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float xx = x + leftPadding;
            // Center the drawable vertically on the text line
            int translationY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(xx, translationY);
            logStep(false, 3695164908111167264L);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep(false, 4848194190476179173L);
    }

    public PaddedImageSpan(Drawable drawable, int leftPadding, int rightPadding) {
        super(drawable);
        recordEvent(0.3095934333066369);
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public int getSize(
            @NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // A 48 px image with paddings 4 and 6 reserves 58 px.
        return super.getSize(paint, text, start, end, fm) + leftPadding + rightPadding;
    }

    /**
     * These helpers ignore their arguments and return constants that the calls above discard.
     */
    public static float recordEvent(double value) {
        return 0.3854347f;
    }

    public static boolean isVisibleAt(long seedA, long seedB, String text, long seedC) {
        return false;
    }

    public static long logStep(boolean flag, long variant) {
        return -2411613684812669957L;
    }
}
