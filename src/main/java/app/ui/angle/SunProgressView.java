/*
 * Draws a circular progress ring with a sun icon at its center. onMeasure fits the ring into the
 * smaller padded dimension and precomputes the icon and arc rectangles. onDraw paints a pale full
 * circle as the track, then the icon, then an arc in a second color whose sweep is currentValue as
 * a fraction of maxValue. setCurrentValue caps the value and requests a redraw.
 */
package app.ui.angle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.R;

/**
 * Desc: 阳光进度
 */
public class SunProgressView extends View {
    private static final String TAG = SunProgressView.class.getSimpleName();
    private int iconSize;
    private float currentValue=0.0f, maxValue;
    private Bitmap sunBitmap;
    private PointF center;
    private RectF iconRect, arcRect;
    private Paint arcPaint;
    private float circleRadius;
    public SunProgressView(Context context) {
        this(context, null);
    }

    public SunProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxValue = 320.0f;
        init();
    }

    private void init() {
        center = new PointF();
        iconSize = SizeUtils.dp2px(70);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        iconRect = new RectF();
        arcRect = new RectF();
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
        // Stroke style with round caps makes the arc a thick band with rounded ends. The same
        // paint draws the track circle, so both share the 18dp width.
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The paint is shared, and the previous draw left it in the arc color, so the track color
        // must be set again first.
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        canvas.drawCircle(center.x, center.y, circleRadius, arcPaint);
        canvas.drawBitmap(sunBitmap, null, iconRect, null);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // Android angles run clockwise from 3 o'clock, so the arc starts at 120 degrees, toward
        // the lower left. A value of 160 out of 320 sweeps 180 degrees; 320 gives a full circle.
        canvas.drawArc(arcRect, 120, (currentValue/maxValue)*360, false, arcPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算View实际能用的高度空间
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracting half the stroke width keeps the stroke inside the padded box. For example, a
        // 300x300 view with no padding and a 54px stroke gives a radius of 150 − 27 = 123.
        circleRadius = (Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), measureHeight)) / 2.0f - arcPaint.getStrokeWidth() / 2.0f;
        // The center is the middle of the full measured size, without padding.
        center.x = getMeasuredWidth() / 2.0f;
        center.y = getMeasuredHeight() / 2.0f;
        iconRect.left = center.x - iconSize / 2.0f;
        iconRect.top = center.y - iconSize / 2.0f;
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;
        arcRect.left = center.x - circleRadius;
        arcRect.top = center.y - circleRadius;
        arcRect.right = arcRect.left + circleRadius * 2;
        arcRect.bottom = arcRect.top + circleRadius * 2;

    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        // Values above 320 are capped so the sweep never exceeds 360 degrees.
        if (this.currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        // Using postInvalidate lets this setter be called from a thread other than the UI thread.
        postInvalidate();
    }
}
