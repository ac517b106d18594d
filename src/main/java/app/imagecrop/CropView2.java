/*
 * Draws a translucent dark overlay across the whole view with a transparent rectangular window,
 * the crop frame, marked by white corner brackets. The user resizes the frame by dragging a
 * corner, or moves it by dragging inside it. onTouchEvent passes every event to handleTouch, which
 * picks a corner on ACTION_DOWN and resizes through handleDrag and setFrameBounds on moves; other
 * touches near the frame go to a GestureDetector whose onScroll calls moveFrame. Both paths keep
 * frameRect within borderPadding of the view edges, redraw, and report the shared frameRect to the
 * FrameChangeListener. The frame is laid out from the view size in onSizeChanged, or from an image
 * matrix given to setData.
 */
package app.imagecrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import app.util5.DensityUtils;

public class CropView2 extends View {

    private static final String TAG = CropView2.class.getSimpleName();
    // 遮罩颜色（半透明）
    private int overlayColor = Color.argb(180, 0, 0, 0);
    // 裁剪框的边距（距离四边）
    public int borderPadding = 20;
    // 裁剪框画笔
    private Paint framePaint;
    // 镂空画笔
    private Paint clearPaint;
    // 当前裁剪框的位置
    private RectF frameRect = new RectF();
    // 图片矩阵
    private Matrix imageMatrix;
    // 临时矩阵参数数组
    private float[] matrixValues = new float[9];
    // 回调接口：用于通知外部裁剪框的变化
    private FrameChangeListener frameChangeListener;
    // 手势检测器（用于移动裁剪框）
    private GestureDetector gestureDetector;
    // 手势监听器：处理拖动事件
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // GestureDetector reports distance as previous position minus current position, so a
        // finger moving right gives a negative distanceX; moveFrame offsets by the negated value
        // so the frame follows the finger.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrame(distanceX, distanceY);
            return true;
        }
    };
    // 当前拖动状态：1=左上角，2=右上角，3=右下角，4=左下角，-1=未拖动
    private int dragMode = -1;
    // 裁剪框四角标记的长度
    public int cornerLength = 100;
    // 裁剪框线条宽度
    public int strokeWidth = 6;
    /**
     * Values held by dragMode while a corner is being dragged; -1 means no corner is held.
     */
    private static final int CORNER_TOP_LEFT = 1;
    private static final int CORNER_TOP_RIGHT = 2;
    private static final int CORNER_BOTTOM_RIGHT = 3;
    private static final int CORNER_BOTTOM_LEFT = 4;

    // 触摸检测区域
    private RectF touchRect = new RectF();

    // 构造方法：初始化画笔
    public CropView2(Context context) {
        super(context);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A software layer gives the view its own bitmap, so the CLEAR paint in onDraw erases the
        // overlay to transparency and the content beneath shows through the frame.
        setLayerType(LAYER_TYPE_SOFTWARE, null);// 启用软件渲染
        framePaint.setColor(Color.WHITE); // 线条颜色
        framePaint.setStyle(Paint.Style.STROKE); // 空心矩形
        framePaint.setStrokeWidth(6); // 线宽
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // 镂空模式
        initialize();
    }

    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_SOFTWARE, null);// 启用软件渲染
        framePaint.setColor(Color.WHITE); // 线条颜色
        framePaint.setStyle(Paint.Style.STROKE); // 空心矩形
        framePaint.setStrokeWidth(6); // 线宽
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // 镂空
        initialize();
    }

    public CropView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_SOFTWARE, null);// 启用软件渲染
        framePaint.setColor(Color.WHITE); // 线条颜色
        framePaint.setStyle(Paint.Style.STROKE); // 空心矩形
        framePaint.setStrokeWidth(6); // 线宽
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // 镂空
        initialize();
    }

    /**
     * After initialize, cornerLength is 18dp, so a corner drag cannot make the frame narrower or
     * shorter than 43.2dp.
     */
    private float getMinimumFrameWidth() {
        return cornerLength * 2.4F;
    }

    private float getMinimumFrameHeight() {
        return cornerLength * 2.4F;
    }

    // 处理拖动事件：根据拖动的角调整裁剪框大小
    private boolean handleDrag(MotionEvent event) {
        // The dragged corner follows the finger while the opposite corner stays fixed;
        // setFrameBounds then applies the minimum size and the padding limits.
        switch (dragMode) {
            case CORNER_TOP_LEFT:
                setFrameBounds(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case CORNER_BOTTOM_RIGHT:
                setFrameBounds(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case CORNER_TOP_RIGHT:
                setFrameBounds(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case CORNER_BOTTOM_LEFT:
                setFrameBounds(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            default:
                return false;
        }
    }

    // 绘制四角标记：画四个角的线条
    private void drawCornerMarks(Canvas canvas) {
        framePaint.setStrokeWidth(strokeWidth);
        // 左上角
        drawSegment(canvas, frameRect.left - strokeWidth / 2, frameRect.top, cornerLength, 0);
        drawSegment(canvas, frameRect.left, frameRect.top, 0, cornerLength);
        // 右上角
        drawSegment(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -cornerLength, 0);
        drawSegment(canvas, frameRect.right, frameRect.top, 0, cornerLength);
        // 右下角
        drawSegment(canvas, frameRect.right, frameRect.bottom, 0, -cornerLength);
        drawSegment(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -cornerLength, 0);
        // 左下角
        drawSegment(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom, cornerLength, 0);
        drawSegment(canvas, frameRect.left, frameRect.bottom, 0, -cornerLength);
    }

    // 画线段
    private void drawSegment(Canvas canvas, float startX, float startY, int dX, int dY) {
        canvas.drawLine(startX, startY, startX + dX, startY + dY, framePaint);
    }

    // 处理触摸事件
    private boolean handleTouch(MotionEvent event) {
        // Returns true only for events of a corner drag: a DOWN that lands near a corner, or a
        // MOVE while dragMode is set.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 初始化检测区域：根据触摸点设置一个矩形区域，用于检测是否拖动某个角落
                float touchSize = cornerLength;
                // The test square extends cornerLength each way from the finger, so a corner is
                // hit when it lies within cornerLength both horizontally and vertically; corners
                // are tried top-left, top-right, bottom-right, bottom-left and the first hit wins.
                touchRect.set(
                        event.getX() - touchSize,
                        event.getY() - touchSize,
                        event.getX() + touchSize,
                        event.getY() + touchSize
                );
                // 判断触摸点在哪个角落，设置拖动模式
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = CORNER_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = CORNER_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = CORNER_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = CORNER_BOTTOM_LEFT;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                return handleDrag(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                return false;
        }
        return false;
    }

    // 移动裁剪框（通过拖动裁剪框区域）
    private void moveFrame(float dx, float dy) {
        // Each axis is limited only on the side the frame is moving toward. With borderPadding 20,
        // left 30 and dx 15 would give left 15, so dx becomes 10 and the frame stops at left 20.
        if (dx > 0) {
            if (frameRect.left - dx < borderPadding) {
                dx = frameRect.left - borderPadding;
            }
        } else {
            // Moving right, dx is zero or negative: with width 1080, right 1050 and dx -20, right
            // would reach 1070, past 1060, so dx becomes -10 and right ends at 1060.
            if (frameRect.right - dx > getWidth() - borderPadding) {
                dx = (frameRect.right - getWidth() + borderPadding);
            }
        }
        if (dy > 0) {
            if (frameRect.top - dy < borderPadding) {
                dy = frameRect.top - borderPadding;
            }
        } else {
            if (frameRect.bottom - dy > getHeight() - borderPadding) {
                dy = frameRect.bottom - getHeight() + borderPadding;
            }
        }
        frameRect.offset(-dx, -dy);
        invalidate();
        notifyFrameChanged();
    }

    // 调整裁剪框边界（根据拖动位置）
    private void setFrameBounds(float left, float top, float right, float bottom) {
        // A proposed size below the minimum, including an inverted one from dragging a corner past
        // the opposite edge, keeps the current edges on that axis only; e.g. top 100, bottom 300
        // and a minimum of 129.6 reject a new top of 200.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // Edges are then clipped to borderPadding inside the view bounds.
        left = Math.max(borderPadding, left);
        top = Math.max(borderPadding, top);
        right = Math.min(getWidth() - borderPadding, right);
        bottom = Math.min(getHeight() - borderPadding, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate(); // 重绘
        notifyFrameChanged();
    }

    // 通知裁剪框变化（调用回调接口）
    private void notifyFrameChanged() {
        // The listener receives the frameRect field itself, not a copy, so a reference it keeps
        // reflects later moves.
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    // 裁剪框变化监听器接口
    public interface FrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }

    // 设置裁剪框变化监听器
    public void setOnFrameChangeListener(FrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    // 根据视图尺寸初始化裁剪框（左右边距12%，上下边距5%）
    public void updateFrameFromSize(int w, int h) {
        // Without a matrix the frame gets insets of 12% of the width and 5% of the height,
        // truncated to whole pixels: 1000 by 2000 gives left 120, top 100, right 880, bottom 1900.
        // Nothing here redraws or notifies the listener.
        frameRect.left = (int) (0.12 * w);
        frameRect.top = (int) (0.05 * h);
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            // The test amounts to a non-negative integer translation; then the inset becomes the
            // image offset plus borderPadding, so a translation of 50.7 gives left 70.
            if ((int) matrixValues[Matrix.MTRANS_X] + borderPadding >= borderPadding) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + borderPadding;
            }
            if ((int) matrixValues[Matrix.MTRANS_Y] + borderPadding >= borderPadding) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + borderPadding;
            }
        }
        // Right and bottom mirror left and top, so the frame is always centred in w by h.
        frameRect.right = (w - frameRect.left);
        frameRect.bottom = (h - frameRect.top);
    }


    private void initialize() {
        this.gestureDetector = new GestureDetector(getContext(), gestureListener);
        // These replace the field defaults, so cornerLength also sets the minimum frame size and
        // the corner hit radius.
        cornerLength = DensityUtils.dpToPx(18);
        strokeWidth = DensityUtils.dpToPx(3);
    }

    // 外部获取裁剪框坐标（转换为Rect）
    public Rect getFrameRect() {
        // Each edge is truncated toward zero, so 120.9 becomes 120; the returned Rect is a new
        // object, detached from the frame.
        Rect r = new Rect();
        r.left = (int) frameRect.left;
        r.top = (int) frameRect.top;
        r.right = (int) frameRect.right;
        r.bottom = (int) frameRect.bottom;
        return r;
    }

    // 外部设置图片矩阵（用于初始化裁剪框）
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        // Before the first measure pass the measured size is 0 by 0; the matrix is kept, so
        // onSizeChanged rebuilds the frame with it once the real size is known.
        updateFrameFromSize(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 视图大小变化时更新裁剪框
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change discards the user's frame and rebuilds it from the new size and the
        // stored matrix.
        updateFrameFromSize(w, h);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the overlay fills the layer, the frame area is erased to transparent, and
        // the corner marks come last so the erase does not remove them.
        super.onDraw(canvas);
        // 绘制遮罩
        canvas.drawColor(overlayColor);
        // 裁剪透明区域
        canvas.drawRect(frameRect, clearPaint);
        // 绘制四角标记
        drawCornerMarks(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handleTouch sees every event first, so a corner drag takes priority over moving; while
        // it returns true the gesture detector is skipped.
        boolean isCorner = handleTouch(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isCorner) {
                // 告诉父容器不要拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // 扩展 frameTouchRect 的判区区域
        RectF frameTouchRect = new RectF(
                frameRect.left - 60, frameRect.top - 60,
                frameRect.right + 60, frameRect.bottom + 60
        );
        // 如果点击在裁剪框内部（移动状态）
        if (!isCorner&&frameTouchRect.contains(event.getX(), event.getY())) {
            // 锁定父容器的触摸事件
            getParent().requestDisallowInterceptTouchEvent(true);
            // Touches up to 60 pixels outside the frame also move it; only events inside this
            // expanded area reach the detector.
            gestureDetector.onTouchEvent(event);
            return true;
        }

        // Returning false on a DOWN that is neither near a corner nor inside the expanded area
        // means the view receives no further events of that gesture.
        return isCorner;
    }

}
