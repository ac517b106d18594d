/*
 * Paints a thermometer card: a white rounded panel with an outlined edge, a tube-and-bulb body, a
 * 74-tick scale labelled from -20 to 40, a gradient liquid column and a sun image over the bulb.
 * onSizeChanged derives every anchor point from the view size and fixed dp offsets, and onDraw
 * reads those points, so drawing depends on a size pass having run first. The liquid height
 * follows currentTemp, which setCurrentTempValue animates from -24 to the target; each animation
 * frame goes through setMCurrentTempValue, which stores the value and schedules a redraw. Paints,
 * paths and points are created once in the constructor and then changed in place.
 */
package app.identify.guide.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.guide.R;

public class ThermometerView extends View {
    
    /**
     * Inset from the padding by half the outline stroke, which puts it a quarter-stroke inside
     * innerRect; it is filled white on top of the outline.
     */
    private RectF outerRect;
    /**
     * Inset by a quarter of the outline stroke; the outline is stroked along this rectangle.
     */
    private RectF innerRect;
    private Paint innerFillPaint;
    private Paint outlinePaint;
    private Path bodyPath;
    
    // 圆角矩形内部坐标
    private float centerX;
    private PointF topCenter;
    private PointF bulbBottom;
    private PointF leftShoulder;
    private PointF rightShoulder;
    private PointF leftNeck;
    private PointF rightNeck;
    private PointF leftCorner;
    private PointF rightCorner;
    private PointF bulbTop; // 中心上边界的点，实际不画
    
    /**
     * Control points for the quadratic and cubic segments that join the on-curve points above into
     * the body outline.
     */
    private PointF leftShoulderCtrl;
    private PointF rightShoulderCtrl;
    private PointF leftBulbCtrlUpper;
    private PointF rightBulbCtrlUpper;
    private PointF leftBulbCtrlLower;
    private PointF bulbLeftTop;
    private PointF bulbRightCtrlUpper;
    private PointF bulbRightCtrlLower;
    /**
     * Bottom tick positions, set 10dp outside the tube walls and 10dp above the neck; both anchors
     * share the same y, so either one gives the row height.
     */
    private PointF leftTickAnchor;
    private PointF rightTickAnchor;
    private PointF tickBottom;
    private PointF tickBottomRight;
    /**
     * The liquid-top points are recomputed on every onDraw from currentTemp, unlike the body
     * points, which change only on resize.
     */
    private PointF mercuryTop;
    private PointF mercuryLeftPoint;
    private PointF mercuryRightTop;
    private PointF mercuryCtrl;
    private PointF mercuryRightCtrl;
    
    private LinearGradient mercuryGradient;

    private Bitmap sunBitmap;
    private RectF bitmapRect;
    /**
     * Running label value, reset to -20 at the start of each onDraw and increased by 10 at each
     * major tick.
     */
    private int tickValue;
    
    private float bulbRadius;
    /**
     * Distance from a bulb edge point to its cubic control point, so that each of the two cubic
     * segments approximates a quarter circle of radius bulbRadius.
     */
    private float bulbKappaOffset;
    /**
     * tickRange is the vertical distance in pixels between the bottom and top ticks; tickSpacing
     * is that distance divided into 73 gaps, one per degree.
     */
    private float tickRange;
    private float tickSpacing;
    /**
     * Standard constant for approximating a quarter circle with one cubic Bézier: the control
     * points sit at radius times this value along the tangents.
     */
    private static final float KAPPA = 0.5522848f;

    private ObjectAnimator tempAnimator;
    private Paint majorTickPaint;
    private Paint minorTickPaint;
    private Paint labelPaint;
    private Paint mercuryPaint;
    private Paint unitPaint;
    private Paint bodyPaint;
    private Path liquidPath;
    /**
     * Degrees Celsius; -24 maps to the bottom tick, index 0 on the scale.
     */
    private int currentTemp = -24;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The 25dp radius matches the ±25dp corner offsets used in onSizeChanged, so the bulb
        // curve meets the corners tangentially.
        bulbRadius = SizeUtils.dp2px(25);
        bulbKappaOffset = bulbRadius * KAPPA;
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        // The rects, points and paths must exist before onSizeChanged writes into them; the paints
        // are created last here.
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPaints() {
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // The shadow is offset 2dp upward, so the panel's glow shows mainly above the edge.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2),  getResources().getColor(R.color.pub_identify_ff9fa9b9));

        innerFillPaint = new Paint();
        innerFillPaint.setAntiAlias(true);
        innerFillPaint.setStyle(Paint.Style.FILL);
        innerFillPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        bodyPaint = new Paint();
        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));

        mercuryPaint = new Paint();
        mercuryPaint.setAntiAlias(true);
        // This shader is replaced on every onDraw with a gradient that spans from the current
        // liquid top to the bulb bottom.
        mercuryPaint.setShader(mercuryGradient);
        // 设置阴影/发光效果
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    private void initRects() {
        outerRect = new RectF();
        innerRect = new RectF();
        bitmapRect = new RectF();
    }

    private void initPoints() {
        bulbTop = new PointF();
        topCenter = new PointF();
        bulbBottom = new PointF();
        
        leftShoulder = new PointF();
        rightShoulder = new PointF();
        leftNeck = new PointF();
        rightNeck = new PointF();
        
        leftCorner = new PointF();
        rightCorner = new PointF();
        leftShoulderCtrl = new PointF();
        rightShoulderCtrl = new PointF();
        
        leftBulbCtrlUpper = new PointF();
        rightBulbCtrlUpper = new PointF();
        leftBulbCtrlLower = new PointF();
        
        bulbLeftTop = new PointF();
        bulbRightCtrlUpper = new PointF();
        bulbRightCtrlLower = new PointF();

        leftTickAnchor = new PointF();
        rightTickAnchor = new PointF();
        tickBottom = new PointF();
        tickBottomRight = new PointF();
        mercuryTop = new PointF();
        mercuryLeftPoint = new PointF();
        mercuryRightTop = new PointF();
        mercuryCtrl = new PointF();
        mercuryRightCtrl = new PointF();
    }

    private void initPaths() {
        bodyPath = new Path();
        liquidPath = new Path();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        // Half the stroke width keeps the whole outline stroke inside the padding; the null check
        // covers a size change arriving before the paints exist.
        float halfStrokeWidth = 0f;
        float quarterStrokeWidth;
        if (outlinePaint != null) {
            halfStrokeWidth = outlinePaint.getStrokeWidth() / 2f;
            quarterStrokeWidth = halfStrokeWidth / 2f;
        } else {
            quarterStrokeWidth = 0f;
        }

        if (outerRect == null) {
            outerRect = new RectF();
        }
        outerRect.left = getPaddingLeft() + halfStrokeWidth;
        outerRect.top = getPaddingTop() + halfStrokeWidth;
        outerRect.right = w - halfStrokeWidth - getPaddingRight();
        outerRect.bottom = h - halfStrokeWidth - getPaddingBottom();

        if (innerRect == null) {
            innerRect = new RectF();
        }
        innerRect.left = getPaddingLeft() + quarterStrokeWidth;
        innerRect.top = getPaddingTop() + quarterStrokeWidth;
        innerRect.right = w - quarterStrokeWidth - getPaddingRight();
        innerRect.bottom = h - quarterStrokeWidth - getPaddingBottom();

        // Uses the full width rather than the padded width, so unequal left and right padding
        // shifts the panel but not the thermometer.
        centerX = w / 2f;
        topCenter.x = centerX;
        // Vertical layout from top to bottom: topCenter, the shoulders 12dp lower, the top tick
        // 40dp below topCenter, the bottom tick 10dp above the neck, the neck 50dp above
        // bulbBottom, the corners 25dp above bulbBottom, then bulbBottom 34dp above the inner
        // rect's bottom.
        topCenter.y = innerRect.top + SizeUtils.dp2px(32);
        bulbBottom.x = centerX;
        bulbBottom.y = innerRect.bottom - SizeUtils.dp2px(34);
        
        // The tube is 23dp wide; its walls run straight down from the shoulders to the necks.
        leftShoulder.x = centerX - SizeUtils.dp2px(11.5f);
        rightShoulder.x = centerX + SizeUtils.dp2px(11.5f);
        float shoulderYOffset = SizeUtils.dp2px(12); 
        leftShoulder.y = topCenter.y + shoulderYOffset;
        rightShoulder.y = topCenter.y + shoulderYOffset;
        
        leftNeck.x = leftShoulder.x;
        rightNeck.x = rightShoulder.x;
        float neckBottomOffset = SizeUtils.dp2px(50);
        float neckBulbOffset = SizeUtils.dp2px(25);
        leftNeck.y = bulbBottom.y - neckBottomOffset;
        rightNeck.y = bulbBottom.y - neckBottomOffset;

        // The corners are the widest points of the bulb, at the left and right ends of its circle,
        // whose centre is 25dp above bulbBottom.
        leftCorner.x = centerX - SizeUtils.dp2px(25);
        leftCorner.y = bulbBottom.y - neckBulbOffset;
        rightCorner.x = centerX + SizeUtils.dp2px(25);
        rightCorner.y = bulbBottom.y - neckBulbOffset;

        // Placing each shoulder control point level with topCenter and directly above the shoulder
        // rounds the top of the tube into a cap.
        leftShoulderCtrl.x = leftShoulder.x;
        leftShoulderCtrl.y = topCenter.y;
        rightShoulderCtrl.x = rightShoulder.x;
        rightShoulderCtrl.y = topCenter.y;
        
        // raw pixels, not converted from dp
        float controlOffsetElse = 23f;
        // The quadratic segment from the neck flares out to the corner, with its control point
        // vertically aligned with the corner and 23 pixels below the neck.
        leftBulbCtrlUpper.x = leftCorner.x;
        leftBulbCtrlUpper.y = leftNeck.y + controlOffsetElse;
        rightBulbCtrlUpper.x = rightCorner.x;
        rightBulbCtrlUpper.y = rightNeck.y + controlOffsetElse;
        
        float bulbRadius = SizeUtils.dp2px(25);
        bulbTop.x = centerX;
        bulbTop.y = bulbBottom.y - bulbRadius;
        
        // With these controls, corner → bulbBottom → corner traces the lower half of a 25dp circle
        // using two kappa cubics.
        leftBulbCtrlLower.x = leftCorner.x;
        leftBulbCtrlLower.y = leftCorner.y + bulbKappaOffset;
        
        bulbLeftTop.x = bulbBottom.x - bulbKappaOffset;
        bulbLeftTop.y = bulbBottom.y;
        bulbRightCtrlUpper.x = bulbBottom.x + bulbKappaOffset;
        bulbRightCtrlUpper.y = bulbBottom.y;
        bulbRightCtrlLower.x = rightCorner.x;
        bulbRightCtrlLower.y = rightCorner.y + bulbKappaOffset;

        leftTickAnchor.x = leftNeck.x - SizeUtils.dp2px(10);
        leftTickAnchor.y = leftNeck.y - SizeUtils.dp2px(10);
        rightTickAnchor.x = rightNeck.x + SizeUtils.dp2px(10);
        rightTickAnchor.y = rightNeck.y - SizeUtils.dp2px(10);

        // tickBottom is the topmost tick on screen; its name does not match its position, since
        // smaller y values are higher.
        tickBottom.x = leftTickAnchor.x;
        tickBottom.y = topCenter.y + SizeUtils.dp2px(40);
        tickBottomRight.x = rightTickAnchor.x;
        tickBottomRight.y = tickBottom.y;
        tickRange = leftTickAnchor.y - tickBottom.y;
        // With 73 gaps there are 74 tick rows, numbered 0 to 73, and row 0 sits at the anchors.
        tickSpacing = tickRange / 73f;
        // The sun image fills the bulb's bounding box from the neck down to the bulb bottom, 50dp
        // wide.
        bitmapRect.top = rightNeck.y;
        bitmapRect.bottom = bulbBottom.y;
        bitmapRect.left = leftCorner.x;
        bitmapRect.right = rightCorner.x;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Labels are recalculated from -20 on every draw because tickValue is incremented inside
        // the loop.
        tickValue = -20;
        // The stroke is drawn first, then the fill is drawn over it on the rectangle inset by half
        // the stroke. With a 4dp stroke, the fill covers the inner 1dp of the stroke and leaves a
        // 3dp visible ring.
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), innerFillPaint);

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setStrokeWidth(SizeUtils.dp2px(6));

        // The closed outline runs from the top cap down the left wall, around the bulb, and back
        // up the right wall to the start.
        bodyPath.reset();
        bodyPath.moveTo(topCenter.x, topCenter.y);
        bodyPath.quadTo(leftShoulderCtrl.x, leftShoulderCtrl.y, leftShoulder.x, leftShoulder.y);
        bodyPath.lineTo(leftNeck.x, leftNeck.y);
        bodyPath.quadTo(leftBulbCtrlUpper.x, leftBulbCtrlUpper.y, leftCorner.x, leftCorner.y);
        bodyPath.cubicTo(leftBulbCtrlLower.x, leftBulbCtrlLower.y, bulbLeftTop.x, bulbLeftTop.y, bulbBottom.x, bulbBottom.y);
        bodyPath.cubicTo(bulbRightCtrlUpper.x, bulbRightCtrlUpper.y, bulbRightCtrlLower.x, bulbRightCtrlLower.y, rightCorner.x, rightCorner.y);
        bodyPath.quadTo(rightBulbCtrlUpper.x, rightBulbCtrlUpper.y, rightNeck.x, rightNeck.y);
        bodyPath.lineTo(rightShoulder.x, rightShoulder.y);
        bodyPath.quadTo(rightShoulderCtrl.x, rightShoulderCtrl.y, topCenter.x, topCenter.y);
        
        canvas.drawPath(bodyPath, bodyPaint);

        // Each row i represents one degree, with value i - 24. Row 0 is -24 and row 73 is 49.
        for (int i = 0; i < 74; i++) {
            // Rows whose index ends in 4 are major ticks. These are rows 4, 14, …, 64, seven in
            // all, labelled -20, -10, 0 … 40; row 24 is 0°C.
            if (i % 10 - 4 == 0) {
                canvas.drawLine(leftTickAnchor.x,
                        leftTickAnchor.y - tickSpacing * i,
                        leftTickAnchor.x - SizeUtils.dp2px(11),
                        leftTickAnchor.y - tickSpacing * i,
                        majorTickPaint);
                canvas.drawLine(rightTickAnchor.x,
                        rightTickAnchor.y - tickSpacing * i,
                        rightTickAnchor.x + SizeUtils.dp2px(11),
                        rightTickAnchor.y - tickSpacing * i,
                        majorTickPaint);
                String text = "" + tickValue;
                // Adding this offset to the tick's y centres the text vertically on the tick line.
                float baseY = getCenteredBaseline(labelPaint);
                Rect bounds = measureTextBounds(text, labelPaint);
                
                // The left label is right-aligned by subtracting its measured width, leaving a 4dp
                // gap after the 11dp major tick.
                canvas.drawText(text, leftTickAnchor.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - bounds.width(), leftTickAnchor.y - tickSpacing * i + baseY, labelPaint);
                canvas.drawText(text, rightTickAnchor.x  + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), leftTickAnchor.y - tickSpacing * i + baseY, labelPaint);

                tickValue += 10;
            } else {
                canvas.drawLine(leftTickAnchor.x,
                        leftTickAnchor.y - tickSpacing * i,
                        leftTickAnchor.x - SizeUtils.dp2px(7),
                        leftTickAnchor.y - tickSpacing * i,
                        minorTickPaint);
                canvas.drawLine(rightTickAnchor.x,
                        rightTickAnchor.y - tickSpacing * i,
                        rightTickAnchor.x + SizeUtils.dp2px(7),
                        rightTickAnchor.y - tickSpacing * i,
                        minorTickPaint);
            }
        }

        String unit = "°C";
        Rect bounds = measureTextBounds(unit, unitPaint);
        // The unit sits 5dp right of the tube's right wall, with its baseline one text height
        // below topCenter, so its top lines up with the top of the tube.
        canvas.drawText(unit, centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), topCenter.y + bounds.height(), unitPaint);
        int i = currentTemp;
        // Both branches reduce to currentTemp + 24, the scale row. For example, -10 becomes row 14
        // (the -10 label) and 30 becomes row 54.
        if (i < 0) i = 24 - Math.abs(i);
        else i += 24;
        mercuryTop.x = centerX;
        mercuryTop.y = leftTickAnchor.y - i * tickSpacing;
        // Smaller y is higher, so max stops the liquid top from rising above topCenter, the top of
        // the cap, for large temperatures.
        mercuryTop.y = Math.max(mercuryTop.y, topCenter.y);

        // The liquid cap has the same shape as the body cap: its sides sit 12dp below mercuryTop
        // on the tube walls, with control points level with mercuryTop.
        mercuryLeftPoint.x = leftShoulder.x;
        mercuryLeftPoint.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryRightTop.x = rightShoulder.x;
        mercuryRightTop.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryCtrl.x = mercuryLeftPoint.x;
        mercuryCtrl.y = mercuryTop.y;
        mercuryRightCtrl.x = mercuryRightTop.x;
        mercuryRightCtrl.y = mercuryTop.y;

        float startX = mercuryTop.x;
        float startY = mercuryTop.y;
        float endX = bulbBottom.x;
        float endY = bulbBottom.y;

        // The gradient is rebuilt on each draw because its start follows the liquid top, so the
        // full colour range always spans the visible column.
        mercuryGradient = new LinearGradient(startX, startY, endX, endY,
                getResources().getColor(R.color.pub_identify_ff1eaaff), getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        mercuryPaint.setShader(mercuryGradient);
        liquidPath.reset();
        liquidPath.moveTo(mercuryTop.x, mercuryTop.y);
        liquidPath.quadTo(mercuryCtrl.x, mercuryCtrl.y, mercuryLeftPoint.x, mercuryLeftPoint.y);
        // From the neck down, the liquid path follows exactly the same segments as bodyPath, so
        // the liquid fills the bulb edge to edge.
        liquidPath.lineTo(leftNeck.x, leftNeck.y);
        liquidPath.quadTo(leftBulbCtrlUpper.x, leftBulbCtrlUpper.y, leftCorner.x, leftCorner.y);
        liquidPath.cubicTo(leftBulbCtrlLower.x, leftBulbCtrlLower.y, bulbLeftTop.x, bulbLeftTop.y, bulbBottom.x, bulbBottom.y);
        liquidPath.cubicTo(bulbRightCtrlUpper.x, bulbRightCtrlUpper.y, bulbRightCtrlLower.x, bulbRightCtrlLower.y, rightCorner.x, rightCorner.y);
        liquidPath.quadTo(rightBulbCtrlUpper.x, rightBulbCtrlUpper.y, rightNeck.x, rightNeck.y);
        liquidPath.lineTo(mercuryRightTop.x, mercuryRightTop.y);
        liquidPath.quadTo(mercuryRightCtrl.x, mercuryRightCtrl.y, mercuryTop.x, mercuryTop.y);
        canvas.drawPath(liquidPath, mercuryPaint);

        if (sunBitmap != null) {
            // Drawn last, the sun image sits on top of the liquid in the bulb area. A null bitmap
            // source rect means the whole image is scaled into bitmapRect.
            canvas.drawBitmap(sunBitmap, null, bitmapRect, null);
        }
    }


    /**
     * Reuses one animator. Each call resets it to run from -24 to the given temperature over 2000
     * ms.
     */
    private ObjectAnimator buildTempAnimator(int temperature) {
        if (tempAnimator == null) {
            // ObjectAnimator turns the property name "mCurrentTempValue" into the setter
            // setMCurrentTempValue, which it calls by reflection on each frame.
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        // setIntValues replaces the start value given when the animator was created, so every
        // animation restarts from the bottom of the scale.
        tempAnimator.setIntValues(-24, temperature);
        return tempAnimator;
    }

    /**
     * ascent is negative, so (descent - ascent)/2 - descent is half the text height less the
     * descent. For example, ascent -11 and descent 3 give 7 - 3 = 4, so the baseline goes 4px
     * below the line.
     */
    public static float getCenteredBaseline(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (fm.descent - fm.ascent) / 2f - fm.descent;
        return baseline;
    }
    
    private Rect measureTextBounds(String text, Paint paint) {
        // Returns null for empty text or a null paint. Callers here pass non-empty strings and
        // paints set up in the constructor.
        if (StringUtils.isEmpty(text) || paint == null) return null;
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        
        return rect;
    }

    public void setCurrentTempValue(int val) {
        // Targets below -24 are raised to -24, the bottom row, so the animation never goes below
        // the scale.
        buildTempAnimator(Math.max(-24, val)).start();
    }

    public void setMCurrentTempValue(int val) {
        this.currentTemp = val;
        // postInvalidate can be called from any thread. The actual redraw takes place on a later
        // frame.
        postInvalidate();
    }
}
