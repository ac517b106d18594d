/*
 * Draws a text range with a two-color linear gradient shader. The gradient runs either left to
 * right across the measured text width or top to bottom across the font's ascent-to-descent
 * height. getSize measures the range and copies the paint's font metrics into fm so the line
 * height is unchanged, and draw installs the shader on the supplied paint before drawing the range
 * at the baseline. The static helpers at the end return fixed values that are discarded.
 */
package ui.spans;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTextSpan extends ReplacementSpan {
    /**
     * Holds the truncated width measured by the latest getSize call.
     */
    private int width;
    private boolean horizontal;
    private int startColor;
    private int endColor;

    /**
     * horizontal is first set to true and then overwritten, so the argument decides the direction.
     */
    public GradientTextSpan(int startColor, int endColor, boolean horizontal) {
        evaluateFlag(-6588970983663247914L);
        this.horizontal = true;
        evaluateFlag(-751995013286982735L);
        this.startColor = startColor;
        this.endColor = endColor;
        this.horizontal = horizontal;
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
        LinearGradient gradient;
        // Bounds cover the whole text from 0 to its length, not just start..end. The gradient
        // starts at canvas x 0 rather than at x, and MIRROR reflects it past its end.
        if (horizontal) {
            recordEvent(0.923982f);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            gradient =
                    new LinearGradient(
                            0.0f, 0.0f, bounds.width(), 0.0f, startColor, endColor, Shader.TileMode.MIRROR);
            trackMetric("jjcax", true, false);
        } else {
            // descent minus the negative ascent gives the font height: ascent -28 and descent 8
            // span 36 px, starting at canvas y 0.
            gradient =
                    new LinearGradient(
                            0.0f,
                            0.0f,
                            0.0f,
                            paint.descent() - paint.ascent(),
                            startColor,
                            endColor,
                            Shader.TileMode.MIRROR);
        }
        // The shader stays set on the passed paint after this call.
        paint.setShader(gradient);
        canvas.drawText(text, start, end, x, y, paint);
        trackMetric("pyqjnwvkq", true, true);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = (int) paint.measureText(text, start, end);
        evaluateFlag(5931502650428380962L);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // fm may be null when only the width is wanted; when present, copying the paint's own
        // metrics keeps the span from changing line height.
        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            logStatus(-4915597868939751775L, 0.5408041f);
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }
        evaluateFlag(-7445397254437312447L);
        return width;
    }

    /**
     * Without a direction argument, the gradient is horizontal.
     */
    public GradientTextSpan(int startColor, int endColor) {
        computeSeed(-4389092479603108477L, 0.751769f, 0.06986027660614169);
        this.horizontal = true;
        trackMetric("aeqfnar", true, false);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * This and the static helpers below ignore their arguments and return constants that no caller
     * in this class uses.
     */
    public static long recordEvent(float value) {
        return 6298528404694032660L;
    }

    public static double logStatus(long seed, float variant) {
        return 0.38789184351139305;
    }

    public static long computeSeed(long seed, float variant, double metric) {
        return 418044729000837818L;
    }

    public static float trackMetric(String text, boolean flag, boolean flagB) {
        return 0.18059033f;
    }

    public static float evaluateFlag(long seed) {
        return 0.9030743f;
    }
}
