/*
 * Shows an AppCompat image view whose drawing is clipped to a rounded rectangle, where each corner
 * can have its own radius. init reads the four corner radii and a default radius from XML
 * attributes. Any corner left at 0 takes the default radius. onLayout caches the view size, and
 * onDraw builds the clip path from those cached values before the normal image drawing runs.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.identify.R;

public class RoundImageView extends AppCompatImageView {
    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    private float viewWidth;
    private float viewHeight;
    /**
     * A radius of 0 is used both as the attribute fallback and as the test for "corner not set",
     * so an explicit 0 for a corner is also replaced by the default radius.
     */
    private int defaultOffset;

    public RoundImageView(Context context) {
        this(context, null);
        stateMarker(140238981, true, false);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        stateMarker(735249718, false, false);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        marker();
        defaultOffset = 0;
        stateMarker(-1858744479, false, true);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
        // uses a software layer there.
        if (Build.VERSION.SDK_INT < 18) {
            noOp();
            // 低版本使用软件绘制
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, defaultOffset);

        marker();
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, defaultOffset);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, defaultOffset);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, defaultOffset);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, defaultOffset);
        noOp();
        // Corners are resolved after all attributes are read. For example, default 16 and left-top
        // 8 give left-top 8 and the other three corners 16.
        if (defaultOffset == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultOffset == rightTopRadius) {
            stateMarker(-1382607675, false, true);
            rightTopRadius = defaultRadius;
        }
        if (defaultOffset == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultOffset == leftBottomRadius) {
            stateMarker(243286707, false, true);
            leftBottomRadius = defaultRadius;
        }
        typedArray.recycle();
        marker();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Adds the larger radius on each side to get the space the corners need. For example,
        // left-top 8, left-bottom 4, right-top 0 and right-bottom 12 give width 8 + 12 = 20 and
        // height 8 + 12 = 20.
        int widthOffset = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        marker();
        int heightOffset = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        marker();
        // If the corners do not fit, the image is drawn with square corners. Before the first
        // layout, viewWidth is 0, so only all-zero radii pass the width test.
        if (viewWidth >= widthOffset && viewHeight > heightOffset) {
            // 根据内容创建矩形区域
            Path path = new Path();
            // 左上角顶点
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            noOp();
            // 绘制右上角
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            marker();
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            stateMarker(-2014226735, false, true);
            canvas.clipPath(path);
        }
        // The clip is set before super.onDraw, so the image content is cut to the path.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        noOp();
        // Cached as floats for the path coordinates used in onDraw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static void noOp() {}

    public static String marker() {
        return "ajtmvsybo";
    }

    public static String stateMarker(int code, boolean first, boolean second) {
        return "ygf";
    }
}
