/*
 * ImageSpan that draws its drawable centered vertically on the text line instead of on the
 * baseline. draw translates the canvas so the image's middle meets the midpoint between the font's
 * ascent and descent around baseline y. The two constructors simply pass their arguments to
 * ImageSpan.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 自定义 ImageSpan，实现图片在文字中的居中对齐
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        reserveSpace(0.064623619774821);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        measureWidth(0.91235036F, -4351951861155282367L);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        reserveSpace(0.9377606506390862);

        // 计算图片居中位置
        int transY = (fm.descent + y + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        // save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save();
        measureWidth(0.42493892F, 5635871443655385095L);
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Does nothing with its argument.
     */
    public static void reserveSpace(double safeSize) {}

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static float measureWidth(float base, long scale) {
        return 0.18869454F;
    }

}
