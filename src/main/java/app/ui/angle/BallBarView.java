/*
 * Draws a fixed marker graphic: a thin grey horizontal line at 30% of the view's height, a
 * vertical line down the horizontal center, and a round ball bitmap at the bottom center where
 * that vertical line ends. Sizes are fixed in dp at construction. All positions are recomputed
 * from the measured size on every draw.
 */
package app.ui.angle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.R;

public class BallBarView extends View {
    private int ballSize;
    private Bitmap ballBitmap;
    private Paint linePaint;
    private RectF ballRect;

    public BallBarView(Context context) {
        this(context, null);
    }

    public BallBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Decodes the ball image and sets up the line paint once, so onDraw only positions and paints.
     * ballSize is in pixels: 36dp scaled by screen density.
     */
    private void init() {
        ballSize = SizeUtils.dp2px(36);
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        ballRect = new RectF();
        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The vertical line stops at the ball's top edge. With a 300px-high view and a 108px ball,
        // the horizontal line sits at y=90, the vertical one runs from 0 to 192, and the ball
        // fills 192 to 300.
        canvas.drawLine(0, getMeasuredHeight() * 0.3f, getMeasuredWidth(), getMeasuredHeight() * 0.3f, linePaint);
        canvas.drawLine(getMeasuredWidth()/2.0f, 0, getMeasuredWidth() / 2.0f, getMeasuredHeight() - ballSize, linePaint);
        // ballRect is reused on every draw rather than allocated inside onDraw.
        ballRect.left = getMeasuredWidth() / 2.0f - ballSize / 2.0f;
        ballRect.top = getMeasuredHeight() - ballSize;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = getMeasuredHeight();
        canvas.drawBitmap(ballBitmap, null, ballRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
