/*
 * Draws a circular indicator with a movable ball: a translucent filled disc, a stroked outer ring
 * and a smaller stroked inner ring, all centred in the view, then a ball bitmap at the centre plus
 * an offset. onMeasure sets the outer radius from the padded content size, the inner radius at
 * 0.26 of it, and the centre point; onDraw reads all three. setXY stores the ball offset and calls
 * postInvalidate, so it can be called from a non-UI thread. The radius getters return 0 until the
 * first measure.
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

import app.AppResources;

/**
 * 小球指示控件
 */
public class BallIndicatorView extends View {

    private static final String TAG = BallIndicatorView.class.getSimpleName();
    /** 画笔 */
    private Paint paint;
    /** 小球大小 */
    private int ballSize;
    /** 控件中心点 */
    private PointF center;
    /** 外圆半径 */
    private float radius;
    /** 小圆半径，恒为外圆0.26 */
    private float indicatorCircleRadius;
    /**
     * Ball displacement in pixels from the centre, set by setXY; nothing here keeps it inside the
     * outer ring.
     */
    private float offsetX;
    private float offsetY;
    private Bitmap ballBitmap;
    private RectF bitmapRect;

    public BallIndicatorView(Context context) {
        this(context, null);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The 4dp stroke width is also read by onMeasure, which subtracts half of it from the
        // radius so the stroked outer ring fits inside the content area.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));
        ballBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_yellow_ball_icon);
        ballSize = SizeUtils.dp2px(36);
        bitmapRect = new RectF();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // 调试信息，未输出
        String widthInfo = "width--->" + width;
        String heightInfo = "height--->" + height;
        // For a 300x200 px content area and a 12 px stroke, radius is 100 - 6 = 94 and the inner
        // radius is 94 * 0.26 = 24.44.
        radius = Math.min(width, height) * 1.0f / 2 - paint.getStrokeWidth() / 2;
        indicatorCircleRadius = radius * 0.26f;
        // The centre uses the full measured size rather than the padded area, so uneven padding
        // moves the circles off the content centre.
        center.y = getMeasuredHeight() / 2.0f;
        center.x = getMeasuredWidth() / 2.0f;
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //最外层圈圈
        paint.setColor(getResources().getColor(AppResources.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);

        paint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);

        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);

        if (bitmapRect == null) {
            bitmapRect = new RectF();
        }
        // The ball rect is a ballSize square centred on centre plus offset, e.g. centre (150,100),
        // offset (10,-20) and a 108 px ball give 106,26 to 214,134; the null source rect scales
        // the whole bitmap into it.
        bitmapRect.left = center.x + offsetX -ballSize/2.0f;
        bitmapRect.top = center.y + offsetY - ballSize/2.0f;
        bitmapRect.right = bitmapRect.left + ballSize;
        bitmapRect.bottom = bitmapRect.top + ballSize;
        canvas.drawBitmap(ballBitmap, null, bitmapRect, null);
    }

    public void setXY(float x, float y) {
        offsetX = x;
        offsetY = y;
        postInvalidate();
    }
}
