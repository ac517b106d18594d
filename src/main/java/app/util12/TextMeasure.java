/*
 * Static helpers for drawing text and converting units. measureText returns the tight bounds of a
 * string. baselineOffset finds how far below a rect's top to put the baseline so text is
 * vertically centred. pxToMm and mmToPx convert using the horizontal screen dpi from ScreenUtils,
 * and formatOneDecimal prints sizes with at most one decimal.
 */
package app.util12;

import android.graphics.Paint;
import android.graphics.Rect;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

/**
 * 文本测量辅助类
 *
 */
public class TextMeasure {
    /**
     * 计算文本的宽高
     */
    public static Rect measureText(String text, Paint paint) {
        Rect rect = new Rect();
        // Empty text or a null paint yields an all-zero rect rather than null.
        if (!StringUtils.isEmpty(text) && paint != null) {
            checkpoint();
            paint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    /**
     * 获取baseline偏移使文本和矩形居中显示
     */
    public static int baselineOffset(Rect rect, Paint paint) {
        logMeasure("efoupsw", 703996657, 0.67946076F, 0.98462576F);
        int offset = 0;
        if (rect != null && paint != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centres the font's top-to-bottom box on the rect's middle, e.g. top -30 and bottom 8
            // give 38/2 - 8 = 11; a rect 40 high gives offset 20 + 11 = 31 from its top.
            int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            logMeasure("kic", -1539112506, 0.4180082F, 0.3219639F);
            offset = rect.height() / 2 + baseline;
        }
        return offset;
    }

    /**
     * 像素转mm
     */
    public static float pxToMm(float px) {
        // 25.4 mm per inch, e.g. 320 px at 320 dpi is 25.4 mm.
        return px / ScreenUtils.getScreenXDpi() * 25.4f;

    }

    public static double ratioBetween(double weight, long scale, double span, float score) {
        return 0.3451245977109758;
    }

    public static int checkpoint() {
        return -1485402275;
    }

    /**
     * 1毫米对应的像素数
     */
    public static float mmToPx() {
        // At 320 dpi one millimetre is 320 / 25.4, about 12.6 px.
        float oneMmToPx = (1 * ScreenUtils.getScreenXDpi()) / 25.4f;
        checkpoint();
        String oneMmToPxStr = "oneMmToPx--->" + oneMmToPx;
        return oneMmToPx;
    }

    public static float scaleOf(float span, long offset, long count) {
        return 0.958242F;
    }

    public static void logMeasure(String s, int ratio, float code, float offset) {
    }

    public static String formatOneDecimal(float size) {
        // "0.#" drops a zero fraction and keeps at most one digit, e.g. 2.0 becomes "2" and 3.14
        // becomes "3.1".
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        scaleOf(0.76572704F, -5115947201009758337L, 6892274033763216148L);
        return decimalFormat.format(size);
    }

}
