/*
 * Draws a semicircular protractor, with its pivot at the bottom center of the view, and a needle
 * the user drags between 0 and 180 degrees. onSizeChanged derives the outer radius from the width.
 * onDraw paints the rings, the baseline, the 181 ticks, the needle and its knob on one canvas
 * whose rotation is changed step by step. onTouchEvent claims presses inside the view, converts
 * each move into a clamped needle angle, sends it to the VolumeCallback and redraws. The only
 * state shared between touch handling and drawing is angle.
 */
package app.ui.angle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.common.base.R;

import app.callback3.VolumeCallback;

public class AngleGaugeView extends View {

    private static final String TAG = AngleGaugeView.class.getSimpleName();

    private Paint ringPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint needlePaint;

    private Bitmap knobBitmap;
    private RectF knobRect;

    private int knobHeight;
    private int knobWidth;

    /**
     * Set only from the width, so the ring fits horizontally; the ticks themselves are drawn from
     * the top edge, which lies getHeight() above the pivot.
     */
    private float outerRadius;

    private int longTickLength;
    private int shortTickLength;

    /**
     * The needle angle: 0 points left, 90 up and 180 right. It starts upright.
     */
    private float angle = 90;

    private VolumeCallback resultListener;

    public AngleGaugeView(Context context) {
        this(context, null);
    }

    public AngleGaugeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleGaugeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        knobRect = new RectF();
        init();
    }

    private void init() {
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        knobBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        knobHeight = knobWidth = SizeUtils.dp2px(35);
        initPaints();
    }

    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        needlePaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Subtracts half the tick stroke so the ring stays inside the view; for a 300 px width at
        // 1 dp = 3 px, the radius is 148.5.
        outerRadius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 外环
        canvas.drawCircle(getWidth() / 2f, getHeight(), outerRadius, ringPaint);

        // 内环
        float innerRadius = longTickLength + SizeUtils.dp2px(4);
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        // The inner ring lies longTickLength plus 4 dp inside the outer one, just clear of the
        // long ticks. The white reset afterwards keeps the next outer ring white.
        canvas.drawCircle(getWidth() / 2f, getHeight(), outerRadius-innerRadius, ringPaint);
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        // 底部直线
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        // The diameter along the bottom edge closes the semicircle.
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        // 旋转至180度，开始画刻度
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // After the -90 turn, a tick drawn at the top center points to 9 o'clock, so the first
        // tick marks 0 on the left.
        float lineWidth;
        int tickLength = 0;
        for (int i = 0; i < 181; i++) {
            tickLength = 0;
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                tickLength = longTickLength;
                lineWidth = getWidth() / 2f;
                // Every tick starts just below the outer ring stroke, at the top edge, and runs
                // inward by its length.
                canvas.drawLine(lineWidth, ringPaint.getStrokeWidth(), lineWidth, ringPaint.getStrokeWidth() + tickLength, tickPaint);

                // 0 and 180 lie on the baseline, so only 10 through 170 are labelled.
                if (i != 0 && i != 180) {
                    String textContent = "" + i;
                    Rect rect = measureTextBounds(textContent);
                    int textBaselineOffset = textBaselineOffset(rect);
                    // The label sits 5.8 dp below the long tick, and the baseline offset shifts it
                    // down so the glyphs start there.
                    canvas.drawText(textContent, lineWidth - rect.width() / 2f, ringPaint.getStrokeWidth() + tickLength + SizeUtils.dp2px(5.8f) + textBaselineOffset, textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                tickLength = shortTickLength;
                lineWidth = getWidth() / 2f;
                canvas.drawLine(lineWidth, ringPaint.getStrokeWidth(), lineWidth, ringPaint.getStrokeWidth() + tickLength, tickPaint);
            }

            // Only 180 rotations are made, so the canvas ends at +90; the following -90 returns it
            // to upright.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }

        }

        // 转回到正向
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        // 画指针
        canvas.rotate(angle-90, getWidth() / 2f, getHeight());
        // Turning by angle-90 maps 0 to the left, 90 to upright and 180 to the right; the needle
        // runs from the top edge down to the pivot.
        canvas.drawLine(getWidth() / 2f, ringPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), needlePaint);

        // 指针上的旋钮
        float top = getHeight() / 2f - knobHeight;
        // The knob is centered on the needle with its bottom at half the height, so it rotates
        // with the needle.
        float left = getWidth() / 2f - knobWidth / 2f;
        knobRect.top = top;
        knobRect.left = left;
        knobRect.right = left + knobWidth;
        knobRect.bottom = knobRect.top + knobHeight;
        canvas.drawBitmap(knobBitmap, null, knobRect, null);
    }

    /**
     * Empty text returns an empty Rect, so its width and height are 0.
     */
    private Rect measureTextBounds(String text) {
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private int textBaselineOffset(Rect rect) {
        int offsetY = 0;
        if (rect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            int delta = fontMetricsInt.bottom - fontMetricsInt.top;
            // Example: top -20 and bottom 5 give delta 25 and 12 - 5 = 7; a glyph height of 14
            // adds 7, for an offset of 14.
            offsetY = (delta / 2 - fontMetricsInt.bottom) + rect.height() / 2;
        }
        return offsetY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the bounds returns true to claim the gesture; one outside falls
                // through to the superclass.
                if (event.getX() < 0 || event.getX() > getWidth() || event.getY() < 0 || event.getY() > getHeight()) {
                    break;
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // Right half: atan2 gives the elevation above the baseline, and 180 minus it maps
                // right to 180. Example: 45 degrees up and to the right gives 135.
                if (event.getX() > getWidth() / 2f) {
                    float x = event.getX() - getWidth() / 2f;
                    float y = event.getY();
                    double radina = Math.atan2(getHeight() - y, x);
                    angle = 90 - (float) Math.toDegrees(radina) + 90;
                } else {
                    // Left half: the elevation is used directly. A point straight left on the
                    // baseline gives 0, and one straight above the pivot gives atan2(gap, 0) = 90.
                    float x = getWidth() / 2f - event.getX();
                    float y = event.getY();
                    float gap = getHeight() - y;
                    double angelRad = Math.atan2(gap, x);
                    double angelDeg = Math.toDegrees(angelRad);
                    angle = (float) angelDeg;
                }

                // Points below the bottom edge give a negative elevation: on the left it becomes
                // 0, and on the right it goes past 180, which is clamped to 180.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }

                // Reports the needle angle itself on every move, before the redraw is posted.
                if (resultListener != null) {
                    resultListener.updateVolume(angle);
                }
                postInvalidate();

                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(VolumeCallback resultListener) {
        this.resultListener = resultListener;
    }
}
