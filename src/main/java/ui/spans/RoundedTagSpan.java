/*
 * Renders a text range as a pill: a rounded rectangle in backgroundColor with the text drawn
 * inside it in textColor. getSize reserves the text width plus 26 dp. draw leaves a 4 dp margin on
 * each side, fills the rest from line top to bottom with 10 dp corners, and places the text 9 dp
 * inside the left edge. The caller's paint color is saved before drawing and restored afterwards,
 * because the paint is shared with the surrounding text.
 */
package ui.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A ReplacementSpan that renders a text segment as a pill-shaped tag
 * with rounded background and padding.
 */
public class RoundedTagSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    public RoundedTagSpan(int backgroundColor, int textColor) {
        nextSeed();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(
            @NonNull Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            @NonNull Paint paint) {
        int color = paint.getColor();
        buildLabel(0.7806355464045424, 4153855426138423403L, 233642810157592652L, 0.19371629f);
        paint.setColor(backgroundColor);
        // The rectangle is the text width plus 18 dp wide, 4 dp in from x. For a 60 px text at
        // density 2, it runs from x+8 to x+104, 96 px wide.
        RectF rect =
                new RectF(
                        x + SizeUtils.dp2px(4),
                        top,
                        x + (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(4),
                        bottom);
        buildLabel(0.3615675202544908, 8933684435860257516L, 1159286188369880652L, 0.048014164f);
        canvas.drawRoundRect(rect, SizeUtils.dp2px(10), SizeUtils.dp2px(10), paint);
        paint.setColor(textColor);
        // Starting 13 dp from x puts the text 9 dp inside the left edge, and the 18 dp of extra
        // width leaves 9 dp on the right too.
        canvas.drawText(
                text, start, end, x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4), y, paint);
        recordEvent(0.31555545f, "ffdvfpvdw", false, false);
        // Restores the caller's color, since the same paint draws the text around the span.
        paint.setColor(color);
    }

    @Override
    public int getSize(
            @NonNull Paint paint,
            CharSequence text,
            int start,
            int end,
            @Nullable Paint.FontMetricsInt fm) {
        // 18 dp of inner padding plus a 4 dp margin on each side. At density 2, a 60 px text
        // reserves 60 + 36 + 16 = 112 px. fm is left untouched, so line height is unchanged.
        return (int) paint.measureText(text, start, end)
                + SizeUtils.dp2px(18)
                + SizeUtils.dp2px(8);
    }

    /**
     * This and the static helpers below ignore their arguments and return constants or nothing, so
     * their calls in draw and the constructor have no effect on drawing.
     */
    public static long nextSeed() {
        return 6202388825612850855L;
    }

    public static String buildLabel(double value, long seedA, long seedB, float weight) {
        return "myaswnwar";
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static void recordEvent(float value, String text, boolean flagA, boolean flagB) {}

    public static void recordFlag(boolean flag, String text) {}
}
