/*
 * Draws a half dial, pivoted on the view's left edge and graduated from 0 to 180 degrees, with two
 * draggable handles, and reports the angle between them. onMeasure sizes the dial from the
 * measured width and height and places the pivot, the arc bounds and the thumb rectangle. onDraw
 * paints the sector between the handles, then the rings, the ticks and the handles. onTouchEvent
 * grabs the handle nearest to a press and moves it while the finger drags. After each move the
 * sector angle is recomputed, sent to the VolumeCallback and returned by getCurrentAngle.
 */
package app.ui.angle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.common.base.R;

import app.util12.TextMeasure;

import app.callback3.VolumeCallback;

public class AngleDialView extends View {

    private static final String TAG = AngleDialView.class.getSimpleName();

    private RectF arcRect;

    /**
     * Both handle angles are in degrees, clockwise from straight above the pivot, which is the
     * convention computeAngle produces: 0 points up, 90 right and 180 down.
     */
    private float angleA; // 第一个指针角度
    private float angleB; // 第二个指针角度
    /**
     * Always |angleA - angleB|, recomputed in init and after every move, so with the defaults it
     * starts at 90.
     */
    private float sweepAngle; // 扇形角度

    private Paint sweepPaint;
    private Paint strokePaint;
    private Paint textPaint;
    private int radius;
    private int topOffset;
    private int shortTickLength;
    private int longTickLength;
    private int thumbSize;
    /**
     * x stays 0, so the pivot sits on the left edge and only the right half of the circle is
     * visible.
     */
    private Point center;
    /**
     * Set on ACTION_DOWN for at most one handle and cleared on ACTION_UP; ACTION_MOVE reads them
     * to decide which angle to update.
     */
    private boolean draggingA;
    private boolean draggingB;
    private Bitmap thumbBitmap;
    private RectF thumbRect;

    private VolumeCallback resultListener;

    public AngleDialView(Context context) {
        this(context, null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        angleA = 0;
        angleB = 90;
        draggingA = false;
        draggingB = false;
        init();
    }

    private void init() {
        sweepAngle = Math.abs(angleA - angleB);
        // Decoded once here and scaled into thumbRect on every draw, so the thumb size comes from
        // thumbSize rather than the image.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(32);
        thumbRect = new RectF();
        initPaints();
        initCenter();
    }

    private void initCenter() {
        // Only allocated here; onMeasure fills in its coordinates, so it must exist before the
        // first measure.
        center = new Point();
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));

        sweepPaint = new Paint();
        sweepPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        sweepPaint.setAntiAlias(true);
        sweepPaint.setStyle(Paint.Style.FILL);
        sweepPaint.setStrokeWidth(10);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: 300x500 gives radius 240, which fits because 480 <= 500; 300x400 gives 240, but
        // 480 > 400, so it becomes (400/2)*0.8 = 160.
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            radius = (int) ((getMeasuredHeight() / 2) * 0.8f);
        }

        // Centers the circle vertically; with 300x400 and radius 160 this gives topOffset 40 and a
        // pivot at y 200.
        topOffset = (getMeasuredHeight() - radius * 2) / 2;
        center.x = 0;
        center.y = topOffset + radius;
        // The bounding box of the full circle; its left half lies at negative x, outside the view.
        arcRect = new RectF(-radius, topOffset, radius, center.y + radius);

        // One rectangle centered on the vertical radius, halfway between the pivot and the rim;
        // drawHandle rotates the canvas so the same rectangle serves both handles.
        thumbRect.left = -thumbSize / 2f;
        thumbRect.top = topOffset + radius / 2f - thumbSize / 2f;
        thumbRect.right = thumbSize / 2f;
        thumbRect.bottom = thumbRect.top + thumbSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 两个指针之间的扇形
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        // Canvas arcs start at 3 o'clock, so subtracting 90 moves 0 to the top. Example: A=30 and
        // B=100 give start -60 and sweep 70, filling the sector between the handles.
        float startAngel = Math.min(angleA, angleB);
        canvas.drawArc(arcRect, startAngel - 90, sweepAngle, true, sweepPaint);
        canvas.restore();

        // 外环
        canvas.drawCircle(center.x, center.y, radius, strokePaint);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        // A fainter ring drawn inside the long ticks, 10 px clear of their inner ends.
        canvas.drawCircle(center.x, center.y, radius - longTickLength - 10, strokePaint);

        // 画刻度，一度一个
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        int tickLength = shortTickLength;
        // Draws 181 ticks, degree 0 through 180. Each one is drawn at the top of the circle, then
        // the canvas turns 1 degree about the pivot; the save and restore around the loop undo all
        // 181 rotations.
        for (int i = 0; i <= 180; i++) {
            tickLength = shortTickLength;
            strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
            // Every tenth degree gets a thicker, longer tick and a number; the other ticks reset
            // to the short length and the thin stroke.
            if (i % 10 == 0) {
                strokePaint.setStrokeWidth(SizeUtils.dp2px(2));
                tickLength = longTickLength;

                String textContent = "" + i;
                Rect rect = TextMeasure.measureText(textContent, textPaint);
                int textBaselineOffset = TextMeasure.baselineOffset(rect, textPaint);
                // The label is centered on x 0 and sits 15 px inside the long tick; it turns with
                // the canvas, so it lines up along its tick.
                canvas.drawText(textContent, -rect.width() / 2f, topOffset + tickLength + textBaselineOffset + 15, textPaint);
            }
            canvas.drawLine(0, topOffset, 0, topOffset + tickLength, strokePaint);
            canvas.rotate(1, center.x, center.y);
        }
        canvas.restore();

        // 手柄
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        // Sets the handle color. onDraw ends with this color, which is why the start of onDraw
        // sets white again.
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        drawHandle(canvas, angleA);
        drawHandle(canvas, angleB);
    }

    private void drawHandle(Canvas canvas, float angle) {
        if (canvas == null) {
            return;
        }
        canvas.save();
        // Rotating about the pivot lets the line and thumb be drawn as if the handle pointed
        // straight up.
        canvas.rotate(angle, center.x, center.y);
        canvas.drawLine(center.x, center.y, 0, topOffset, strokePaint);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float mX = event.getX();
        // Makes the touch point relative to the pivot; x needs no shift because the pivot is at x
        // 0.
        float mY = event.getY() - center.y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float angle = computeAngle(mY, mX);
                // Picks the handle whose angle is closer to the touch, with ties going to A, and
                // grabs it only within 5 degrees. Example: A=0 and B=90 with a touch at 87 grabs
                // B; a touch at 80 grabs nothing.
                if (Math.abs(angle - angleA) > Math.abs(angle - angleB)) {
                    if (angle > angleB - 5 && angle < angleB + 5) {
                        draggingB = true;
                    }
                } else {
                    if (angle > angleA - 5 && angle < angleA + 5) {
                        draggingA = true;
                    }
                }

                // Returning true keeps the rest of the gesture coming to this view.
                if (draggingA || draggingB) {
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                draggingA = false;
                draggingB = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Touches left of the pivot are ignored, because computeAngle would give values
                // outside 0 to 180 there.
                if (event.getX() < 0) {
                    return false;
                }
                float angle = computeAngle(mY, mX);
                if (draggingA) {
                    angleA = angle;
                } else if (draggingB) {
                    angleB = angle;
                }
                // The listener gets the span between the handles, not the handle's own angle. It
                // is called on every move, even when no handle is held.
                sweepAngle = Math.abs(angleA - angleB);
                if (resultListener != null) {
                    resultListener.updateVolume(sweepAngle);
                }
                postInvalidate();
                return true;
            }
            default:
                break;
        }


        return super.onTouchEvent(event);
    }

    // 以圆心正上方为0度，顺时针为正
    private float computeAngle(float mY, float mX) {
        // atan2 is measured from the +x axis with y down, so adding 90 puts 0 at the top. Example:
        // straight up, atan2(-r, 0) = -90 gives 0; right gives 90; straight down gives 180.
        float atan = (float) Math.atan2(mY, mX);
        return (float) Math.toDegrees(atan) + 90;
    }

    public void setResultListener(VolumeCallback resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Returns the sector span, the same value the listener receives.
     */
    public float getCurrentAngle() {
        return sweepAngle;
    }
}
