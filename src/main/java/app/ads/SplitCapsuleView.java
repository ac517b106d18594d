/*
 * A ConstraintLayout that draws its own backdrop: a white circle with a thin grey outline at the
 * top center, and a white bar from barTop to the bottom. The bar's top edge carries the same grey
 * line except across the circle's width, so the circle appears to rise out of the bar. onMeasure
 * caches the measured size that onDraw uses.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util10.ScreenUtils2;

/**
 * 胶囊型控件，中间圈和背景圈剪切控件
 */
public class SplitCapsuleView extends ConstraintLayout {
    //画笔
    private final Paint fillPaint;
    /**
     * Shared by the circle outline and the bar's top line, so both get the same 0.5dp grey.
     */
    private final Paint strokePaint;

    private final int strokeWidth;
    private final int circleRadius;
    private final int barTop;

    private int measuredWidth;
    private int measuredHeight;

    public SplitCapsuleView(Context context) {
        this(context, null);
    }

    public SplitCapsuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplitCapsuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SplitCapsuleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw unless this is cleared.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        //光圈先按照直径42计算
        int dp42 = ScreenUtils2.dpToPx(context, 42);
        int dp5 = ScreenUtils2.dpToPx(context, 5);
        // Half of 42dp plus 5dp. At 3x density that is 126 / 2 + 15 = 78px, about 26dp.
        circleRadius = dp42 / 2 + dp5;

        // The bar starts at 23dp, above the circle's center at about 26dp. The bar covers the
        // lower part of the circle and its outline.
        barTop = ScreenUtils2.dpToPx(context, 23);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the circle and its outline are painted first, then the bar fill hides the
        // part below barTop, leaving only the upper arc.
        float centerX = measuredWidth / 2f;

        //绘制背景圆形
        canvas.drawCircle(
                centerX,
                circleRadius,
                circleRadius,
                fillPaint);

        //绘制边缘线条

        canvas.drawCircle(
                centerX,
                circleRadius,
                circleRadius,
                strokePaint);

        //绘制BAR背景
        canvas.drawRect(0,
                barTop,
                measuredWidth,
                measuredHeight,
                fillPaint
        );

        // Offset by half the stroke width so the whole line lies inside the bar. The two segments
        // stop at centerX plus or minus circleRadius, which leaves a gap where the circle crosses
        // the bar.
        float y = barTop + strokeWidth / 2f;
        //绘制直线
        //左侧
        canvas.drawLine(
                0,
                y,
                centerX - circleRadius,
                y,
                strokePaint
        );

        //右侧
        canvas.drawLine(
                centerX + circleRadius,
                y,
                measuredWidth,
                y,
                strokePaint
        );
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw. Both values stay zero until the first measure pass.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
