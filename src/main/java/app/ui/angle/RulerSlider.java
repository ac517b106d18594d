/*
 * Shows a vertical millimetre ruler with two draggable markers and reports the distance between
 * them. onMeasure derives the tick count and spacing from the view height and places the markers
 * at 25% and 80% of the range. onDraw rotates the canvas so the ruler's axis runs down the screen,
 * then paints ticks, centimetre labels and both markers. onTouchEvent picks the marker near the
 * touch on press and moves it while dragging. Every position change goes through updateLength,
 * which recomputes the distance and pushes it to the VolumeCallback set by setResultListener.
 */
package app.ui.angle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.R;

import app.util12.TextMeasure;

import app.callback3.VolumeCallback;

/**
 * Desc: 尺子
 */
public class RulerSlider extends View {
    private static final String TAG = RulerSlider.class.getSimpleName();
    private Paint tickPaint, textPaint, indicatorPaint;
    private int totalMm; // 多少mm
    private float tickGap; // 每格的间距
    private int shortTickLength, longTickLength, midTickLength; // 刻度线长度
    /**
     * Marker positions are in tick units, not pixels. Drawing multiplies them by tickGap, while
     * touch handling sets them directly from TextMeasure.pxToMm of the touch y.
     */
    private float startPosition, endPosition; // 开始和结束位置
    private float currentLength; // 当前长度
    private Bitmap thumbBitmap;
    private int thumbSize;
    private RectF thumbRect;
    private VolumeCallback listener;

    /**
     * A press sets at most one of these flags, and ACTION_UP clears both. While either is set, the
     * view consumes the gesture.
     */
    private boolean draggingStart = false, draggingEnd=false;

    public RulerSlider(Context context) {
        this(context, null);
    }

    public RulerSlider(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerSlider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These starting values last only until the first onMeasure, which replaces both.
        startPosition = 50;
        endPosition = 100;
        init();
    }

    private void init() {
        // This runs before any listener can be attached, so here it only fills currentLength.
        updateLength();
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(35);
        thumbRect = new RectF();
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        initPaints();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        indicatorPaint = new Paint();
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    private void updateLength() {
        // Taking the absolute difference gives the same result whichever marker is higher, e.g.
        // start 20 and end 64 give 44. When a listener is set, it receives every recomputed value,
        // including the one from each measure pass.
        currentLength = Math.abs(startPosition - endPosition);
        if (listener != null) {
            listener.updateVolume(currentLength);
        }
    }

    private void drawMarker(Canvas canvas, float value) {
        if (canvas == null) {
            return;
        }
        // Uses the same value-to-pixel mapping as the tick loop, so a marker at 30 lies exactly
        // over tick 30, the one labelled "3".
        float x = value * tickGap + getPaddingTop();

        // In the rotated canvas the second coordinate runs across the view, so on screen this line
        // spans the content width horizontally.
        canvas.drawLine(x, 0,
                x, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f,
                indicatorPaint
        );

        /**
         * 绘制滑块
         */
        thumbRect.left = x - thumbSize/2.0f;
        // A rotated y of half the measured width is the horizontal middle of the view on screen,
        // so the thumb is centered on the marker line there.
        thumbRect.top = getMeasuredWidth()/2.0f - thumbSize/2.0f;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = thumbRect.top + thumbSize;
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
    }

    /**
     * 获取当前长度
     */
    public float getCurrentLength() {
        // Before the first measure this is 50, from the constructor's starting positions.
        return currentLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // save is paired with the restore at the end so the translate and rotate do not affect
        // later drawing. After translating by the width W and rotating 90 degrees, a rotated point
        // (x, y) lands on screen at (W − y, x). So each tick starts at the right edge and extends
        // left, and tick i sits at screen height i·tickGap + paddingTop.
        canvas.save();
        // 将Canvas移到一边，以便绘制垂直刻度
        canvas.translate(getMeasuredWidth(), 0);
        // 旋转画布90度，使刻度垂直
        canvas.rotate(90);

        // The inclusive bound gives totalMm + 1 ticks, so both ends of the range are marked.
        for (int i = 0; i <= totalMm; i++) {
            int lineLength = shortTickLength;
            // 每隔5个刻度，绘制一个中刻度
            if (i % 5 == 0) {
                lineLength = midTickLength;
                // 每隔10个刻度，绘制一个长刻度
                if (i % 10 == 0) {
                    lineLength = longTickLength;
                    // The label is the tick index in tens, e.g. tick 30 is labelled "3".
                    int cm = i/10;
                    String text = cm +"";
                    // Each label's bounds are measured here, and the baseline offset below places
                    // the text 10dp beyond the long tick's end.
                    Rect bounds = TextMeasure.measureText(text, textPaint);
                    // Subtracting half the text width centers the label over its tick.
                    float textX = i * tickGap + getPaddingTop() - bounds.width() / 2f;
                    // 绘制文字的y坐标（基线）
                    int textY = TextMeasure.baselineOffset(bounds, textPaint);
                    // 绘制刻度值
                    canvas.drawText(cm+"", textX, lineLength + SizeUtils.dp2px(10) + textY, textPaint);
                }
                // 绘制刻度线
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), lineLength, tickPaint);
            } else {
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), lineLength, tickPaint);
            }
        }
        // 绘制开始和结束标记
        drawMarker(canvas, startPosition);
        // The markers are drawn after the ticks so they paint over them.
        drawMarker(canvas, endPosition);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The tick count is whatever TextMeasure.pxToMm returns for the content height, truncated
        // to an int. tickGap then spreads those ticks evenly across that height.
        totalMm = (int)TextMeasure.pxToMm(measureHeight);
        tickGap = measureHeight * 1.0f / totalMm; // 计算每个刻度的间隔
        // Every measure pass resets both markers to 25% and 80% of the tick count, discarding any
        // dragged positions. For example, 80 ticks give 20 and 64.
        startPosition = totalMm * 0.25f;
        endPosition = totalMm * 0.8f;
        updateLength();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is the raw y in view pixels. It is converted to marker units before being compared
        // with the positions.
        float touchPoint = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float touchPointY = TextMeasure.pxToMm(touchPoint);
                // The nearer marker is chosen first, with ties going to the start marker, and a
                // drag begins only if the touch is within 5 units of it. Example: with start 20
                // and end 64, a touch at 62 is nearer the end and 2 away from it, so draggingEnd
                // is set; a touch at 40 grabs neither marker.
                if (Math.abs(touchPointY-startPosition) > Math.abs(touchPointY-endPosition)) {
                    if (touchPointY > endPosition - 5 && touchPointY < endPosition + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (touchPointY > startPosition - 5 && touchPointY < startPosition + 5) {
                        draggingStart = true;
                    }
                }
                if (draggingStart || draggingEnd) {
                    // Returning true on the down event keeps the following move and up events
                    // coming to this view.
                    return true;
                }
                return super.onTouchEvent(event);

            case MotionEvent.ACTION_MOVE:
                // Moves outside the content height are dropped without changing either marker.
                if (event.getY() < 0 || event.getY() > getHeight() - getPaddingTop() - getPaddingBottom()) {
                    return false;
                }
                float point = TextMeasure.pxToMm(touchPoint);
                if (draggingStart) {
                    startPosition = point;
                } else if (draggingEnd) {
                    endPosition = point;
                }
                // This runs on every in-range move, even when no marker is being dragged, so the
                // listener may receive an unchanged length.
                updateLength();
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Clearing both flags means the next press must pick a marker again.
                draggingStart = false;
                draggingEnd = false;
                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Attach the listener before the first layout to receive the initial length computed in
     * onMeasure.
     */
    public void setResultListener(VolumeCallback listener) {
        this.listener = listener;
    }
}
