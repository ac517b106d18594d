/*
 * Draws a vertical humidity scale: 50 tick marks on the left edge and three right-aligned labels,
 * wet at the top, comfortable in the middle and dry at the bottom. onDraw calls initLines on every
 * pass to reset the tick coordinates, because the tick loop moves them upward as it draws.
 */
package app.identify.guide.ui.widget.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.guide.AppResources;

public class HumidityScaleView extends View {

    private Paint linePaint;

    private float strokeWidth = 5;

    private float lineStartX;
    private float lineEndX;
    private float lineY;
    private float lineEndY;

    /**
     * Tick lengths in pixels, set from 8 dp and 20 dp in the constructor.
     */
    private int shortTickEnd;
    private int longTickEnd;

    private Paint textPaint;

    private float textSize = 14.5f;

    private void initLines() {
        lineStartX = 0f;
        // The first tick sits half a stroke above the bottom, so the 5 px line is not cut off.
        lineY = getHeight() - strokeWidth / 2;
        lineEndX = SizeUtils.dp2px(8);
        lineEndY = lineY;
    }

    private Rect measureText(String label) {
        // An empty label returns null, and onDraw then skips drawing it.
        if (StringUtils.isEmpty(label)) return null;
        Rect bounds = new Rect();
        textPaint.getTextBounds(label, 0, label.length(), bounds);
        return bounds;
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff333333));
        // The size is given in sp and converted to pixels before use.
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void init(Context context) {
        initPaint();
    }

    public HumidityScaleView(Context context) {
        this(context, null);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickEnd = SizeUtils.dp2px(20);
        shortTickEnd = SizeUtils.dp2px(8);
        init(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        initLines();

        // 50 ticks from bottom to top, every fifth one longer
        float spacing = getHeight() / 50f;
        // With a height of 500, the spacing is 10 and the ticks run from y 497.5 up to 7.5; i = 5,
        // 10 and so on up to 50 are the long ones.
        for (int i = 1; i < 50 + 1; i++) {
            if (i % 5 == 0) {
                lineEndX = longTickEnd;
            } else {
                lineEndX = shortTickEnd;
            }
            canvas.drawLine(lineStartX, lineY, lineEndX, lineEndY, linePaint);
            lineY -= spacing;
            lineEndY = lineY;
        }

        Rect wetBound = measureText(getResources().getString(AppResources.string.pub_identify_wet));
        if (null != wetBound) {
            // Subtracting the text width right-aligns the label. drawText places text on a
            // baseline, so a y equal to the text height keeps the wet label just inside the top
            // edge.
            int x = getWidth() - wetBound.width();
            int y = wetBound.height();
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_wet), x, y, textPaint);
        }
        Rect dryBound = measureText(getResources().getString(AppResources.string.pub_identify_dry));
        if (null != dryBound) {
            int x = getWidth() - dryBound.width();
            // The baseline sits half a text height above the bottom edge.
            int y = getHeight() - dryBound.height() / 2;
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_dry), x, y, textPaint);
        }
        Rect comfortableBound = measureText(getResources().getString(AppResources.string.pub_identify_comfortable));
        if (null != comfortableBound) {
            int x = getWidth() - comfortableBound.width();
            // The baseline sits half a text height below the middle, which roughly centers the
            // label vertically.
            int y = getHeight() / 2 + comfortableBound.height() / 2;
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_comfortable), x, y, textPaint);
        }
    }
}
