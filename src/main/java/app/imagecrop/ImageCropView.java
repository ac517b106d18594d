/*
 * Draws a darkened mask over an image area with a clear crop frame, and lets the user resize the
 * frame by its four corners and four edge midpoints or move it by dragging inside it. The image
 * area (originalRectF) is set either by layoutFrame, from the view size and the image matrix's
 * translation, or directly through setData(RectF, RectF). onTouchEvent first tries a handle hit:
 * handleTouchDown picks a dragMode on down, and resizeFrame turns each move into an updateFrame
 * call. Other touches near the frame go to a GestureDetector, whose scroll callback calls
 * moveFrame. Both paths clamp the frame to originalRectF minus framePadding, notify the listener
 * and redraw.
 */
package app.imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.R;

/*


图片裁剪界面，手势操作移动或拖动截图框的时候，截图框的位置不能超过
原始图片框的边界。

原始图片的Matrix是通过外部setData传入的。


 */
public class ImageCropView extends View {


    private static final String TAG = ImageCropView.class.getSimpleName();

    /**
     * Called on every resize or move with the view's own frameRect object, so a listener that
     * keeps it sees later changes.
     */
    private OnFrameChangeListener frameChangeListener;
    public interface OnFrameChangeListener{
        //截图框变化时回调
        void onFrameChanged(RectF newFrame);
    }
    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameChangeListener = listener;
    }


    //根据原始图片的Matrix来调整外框截图进度框
    public void layoutFrame(int measureWidth, int measureHeight) {
        // Default insets are 12% of the width and 5% of the height; a set image matrix can replace
        // them below.
        frameRect.left = (int) (measureWidth * 0.12);
        frameRect.top = (int) (measureHeight * 0.05);

        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int theWidth = (int) matrixValues[Matrix.MTRANS_X] + framePadding;
            int theHeight = (int) matrixValues[Matrix.MTRANS_Y] + framePadding;
            // theWidth >= framePadding holds exactly when the X translation is non-negative, so a
            // negative translation keeps the percentage inset; the same holds for Y below.
            if (theWidth >= framePadding) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + framePadding;
            }

            if (theHeight >= framePadding) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + framePadding;
            }
        }

        // Right and bottom mirror left and top about the view centre: a 1000x2000 view with no
        // matrix gives 120,100,880,1900, while translation 50,300 with padding 0 gives
        // 50,300,950,1700.
        frameRect.right = measureWidth - frameRect.left;
        frameRect.bottom = measureHeight - frameRect.top;

        // The frame starts out filling the image area, and originalRectF becomes the bound that
        // every later resize and move is clamped to.
        originalRectF.left = frameRect.left;
        originalRectF.top = frameRect.top;
        originalRectF.right = frameRect.right;
        originalRectF.bottom = frameRect.bottom;


        String originalRectStr = "originalRectF--->"+originalRectF.toString();
        String frameRectStr = "frameRect--->"+frameRect.toString();
    }


    public int cornerStrokeWidth = 6;
    /**
     * The inset kept from each side of originalRectF when clamping the frame, and added to the
     * matrix translation in layoutFrame.
     */
    public int framePadding = 0; //截图框距离图片边缘的距离
    /**
     * Half the side of the square hit area around a touch; it also sets the minimum frame size,
     * and initPaintsAndBitmaps replaces this value with 18dp.
     */
    public int touchRadius = 100;  //手势事件判断半径


    private Paint maskPaint; //蒙版Paint
    /**
     * Black at alpha 0xb4 (180 of 255), so the image stays partly visible outside the frame.
     */
    private int maskColor = Color.argb(0xb4, 0, 0, 0); //蒙版颜色

    private Paint clearPaint;  //镂空Paint
    private Paint linePaint; //中间框边框画笔

    private RectF frameRect;    //截图框大小
    /**
     * The image area: the extent of the mask and the bound for the frame.
     */
    private RectF originalRectF;
    private Bitmap cornerBitmap, rotatedMiddleBitmap, middleBitmap;
    private RectF handleRect;   //四个边中间手柄bitmap的绘制区域
    /**
     * Only its translation values are read, in layoutFrame.
     */
    private Matrix imageMatrix;

    private GestureDetector gestureDetector;

    private static final int MODE_DRAG_TOP_LEFT = 1;
    private static final int MODE_DRAG_TOP_RIGHT = MODE_DRAG_TOP_LEFT + 1;
    private static final int MODE_DRAG_BOTTOM_RIGHT = MODE_DRAG_TOP_RIGHT + 1;
    private static final int MODE_DRAG_BOTTOM_LEFT = MODE_DRAG_BOTTOM_RIGHT + 1;

    private static final int MODE_DRAG_LEFT = MODE_DRAG_BOTTOM_LEFT + 1;
    private static final int MODE_DRAG_TOP = MODE_DRAG_LEFT + 1;
    private static final int MODE_DRAG_RIGHT = MODE_DRAG_TOP + 1;
    private static final int MODE_DRAG_BOTTOM = MODE_DRAG_RIGHT + 1;



    /**
     * -1 means no handle is captured; it is set on down and cleared on up or cancel.
     */
    private int dragMode = -1;

    public ImageCropView(Context context) {
        super(context);
        initPaintsAndBitmaps();
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaintsAndBitmaps();
    }

    public ImageCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintsAndBitmaps();
    }

    /**
     * Draw sizes in pixels; the handle bitmaps are scaled to these, with middle handles swapped to
     * height x width on the left and right edges.
     */
    private int cornerWidth = SizeUtils.dp2px(10);
    private int cornerHeight = SizeUtils.dp2px(10);
    private int middleWidth = SizeUtils.dp2px(19);
    private int middleHeight = SizeUtils.dp2px(7);


    /**
     * Runs after all field initializers, so gestureListener and the size fields are already set
     * when it uses them.
     */
    private void initPaintsAndBitmaps() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        frameRect = new RectF();
        originalRectF = new RectF();
        handleRect = new RectF();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(cornerStrokeWidth);


        // A software layer gives the view its own offscreen buffer, so the CLEAR paint in onDraw
        // erases the mask to transparency there instead of painting over what lies beneath.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Rotated copy used for the handles on the left and right edges.
        rotatedMiddleBitmap = ImageUtils.rotate(middleBitmap, 90, middleBitmap.getWidth() / 2f, middleBitmap.getHeight() / 2f);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        touchRadius = SizeUtils.dp2px(18);
        cornerStrokeWidth = SizeUtils.dp2px(3);
    }


    /**
     * Reused buffer for Matrix.getValues in layoutFrame.
     */
    private float[] matrixValues = new float[9];
    /**
     * Reused by drawCorner so that onDraw does not allocate.
     */
    private RectF cornerDrawRect = new RectF();

    /**
     * At 2.4 x touchRadius, opposite edges are always farther apart than a hit square's 2 x
     * touchRadius side, so one touch cannot lie within reach of both; at density 2 the minimum is
     * 36 x 2.4 = 86.4 px.
     */
    private float getMinimumFrameHeight() {
        return touchRadius * 2.4f;
    }


    private float getMinimumFrameWidth() {
        return touchRadius * 2.4f;
    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The frame is rebuilt from the image on every size change, which discards any user
        // adjustment.
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame(w, h);
    }


    /**
     * The mask must be drawn before the clear pass, because clearing first would leave nothing to
     * punch out.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //蒙版层
        canvas.drawRect(originalRectF, maskPaint);

        //镂空层
        canvas.drawRect(frameRect, clearPaint);

        //绘制截图框和手柄
        drawHandles(canvas);
    }


    /**
     * Draws the corner bitmap scaled to cornerWidth x cornerHeight with its top-left at the given
     * point.
     */
    private void drawCorner(Canvas canvas, float left, float top) {
        if (cornerBitmap != null) {
            cornerDrawRect.left = left;
            cornerDrawRect.top = top;
            cornerDrawRect.right = left + cornerWidth;
            cornerDrawRect.bottom = top + cornerHeight;
            canvas.drawBitmap(cornerBitmap, null, cornerDrawRect, null);
        }
    }

    /**
     * Draws a line from the base point by the given offsets with linePaint.
     */
    private void drawGridLine(Canvas canvas, float baseX, float baseY, int addX, int addY) {
        canvas.drawLine(baseX, baseY, baseX + addX, baseY + addY, linePaint);
    }


    /**
     * Each bitmap is centred on its anchor point (corner or edge midpoint) by subtracting half its
     * drawn size.
     */
    private void drawHandles(Canvas canvas) {

        if (cornerBitmap != null) {
            drawCorner(canvas, frameRect.left - cornerWidth / 2.f, frameRect.top - cornerHeight / 2.f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2.f, frameRect.top - cornerHeight / 2.f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2.f, frameRect.bottom - cornerHeight / 2.f);
            drawCorner(canvas, frameRect.left - cornerWidth / 2.f, frameRect.bottom - cornerHeight / 2.f);
        }

        if (middleBitmap != null) {
            drawMiddleHandle(canvas, frameRect.left + frameRect.width() / 2f - middleWidth / 2f, frameRect.top - middleHeight / 2f, true);
            drawMiddleHandle(canvas, frameRect.left - middleHeight / 2f, frameRect.top + frameRect.height() / 2f - middleWidth / 2f, false);
            drawMiddleHandle(canvas, frameRect.left + frameRect.width() / 2f - middleWidth / 2f, frameRect.bottom - middleHeight / 2f, true);
            drawMiddleHandle(canvas, frameRect.right - middleHeight / 2f, frameRect.top + frameRect.height() / 2f - middleWidth / 2f, false);
        }


    }

    /**
     * A horizontal handle is middleWidth wide and middleHeight tall; a vertical one swaps these
     * and uses the rotated bitmap.
     */
    private void drawMiddleHandle(Canvas canvas, float left, float top, boolean horizontal) {
        handleRect.left = left;
        handleRect.top = top;
        if (horizontal) {
            handleRect.right = left + middleWidth;
            handleRect.bottom = top + middleHeight;
        } else {
            handleRect.right = left + middleHeight;
            handleRect.bottom = top + middleWidth;

        }

        Bitmap bitmap = horizontal ? middleBitmap : rotatedMiddleBitmap;
        canvas.drawBitmap(bitmap, null, handleRect, null);


    }

    /**
     * Applies the new edges with a per-axis size floor and then clamps them: with top 100, bottom
     * 400 and a minimum of 86.4, dragging the top to 350 gives height 50, so both Y edges stay at
     * 100 and 400.
     */
    private void updateFrame(float x1, float y1, float x2, float y2) {
        //小于最小尺寸时保持原来的边界
        if (y2 - y1 < getMinimumFrameHeight()) {
            y1 = frameRect.top;
            y2 = frameRect.bottom;
        }
        if (x2 - x1 < getMinimumFrameWidth()) {
            x1 = frameRect.left;
            x2 = frameRect.right;
        }
        // The clamp runs after the size check, so the frame can come out smaller than the minimum
        // only when the bounds themselves are smaller.
        x1 = Math.max(framePadding + originalRectF.left, x1);
        y1 = Math.max(framePadding + originalRectF.top, y1);
        x2 = Math.min(originalRectF.left + originalRectF.width() - framePadding, x2);
        y2 = Math.min(originalRectF.top + originalRectF.height() - framePadding, y2);
        frameRect.set(x1, y1, x2, y2);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * Edge modes move one coordinate to the pointer and corner modes move two; it returns false
     * when no handle is captured, so the move falls through to dragging.
     */
    private boolean resizeFrame(MotionEvent event) {
        switch (dragMode) {
            case MODE_DRAG_LEFT:  //左边的框界移动
                updateFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;
            case MODE_DRAG_TOP:  //顶部框界移动
                updateFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case MODE_DRAG_RIGHT:  //右边框界移动
                updateFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;
            case MODE_DRAG_BOTTOM:  //底部框界移动
                updateFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;

            case MODE_DRAG_TOP_LEFT://左上角框界移动
                updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;

            case MODE_DRAG_TOP_RIGHT://右上角框界移动
                updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;

            case MODE_DRAG_BOTTOM_LEFT://左下角框界移动
                updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;

            case MODE_DRAG_BOTTOM_RIGHT://右下角框界移动
                updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
        }
        return false;
    }

    /**
     * x and y are GestureDetector scroll distances (previous minus current position), so a
     * positive x moves the frame left; each is cut down so the frame stops at the padded bound.
     */
    private void moveFrame(float x, float y) {

        String xx = "x--->"+x;
        String yy = "y--->"+y;

        //x轴默认允许移动的最大距离
        if (x > 0) {
            // Example: left 130, bound 120, padding 0, distance 25; 130 - 25 = 105 is past the
            // bound, so x becomes 10 and the frame moves only 10 px left.
            if ((frameRect.left - x < framePadding + originalRectF.left)) {
                //左边的距离已经不够移动这么多了
                x = (frameRect.left - (framePadding + originalRectF.left));
            }
        } else {
            if ((frameRect.right - x > originalRectF.right - framePadding)) {
                //右边的距离已经不够移动这么多了
                x = (frameRect.right - (originalRectF.right) + framePadding);
            }
        }

        //y轴默认允许移动的最大距离
        if (y > 0) {
            // Same rule as X: a positive y moves the frame up, and a negative one is limited by
            // the bottom bound.
            if (frameRect.top - y < framePadding + originalRectF.top) {
                y = (frameRect.top - framePadding - originalRectF.top);
            }
        } else {
            if (frameRect.bottom - y > originalRectF.bottom - framePadding) {
                y = (frameRect.bottom - (originalRectF.bottom) + framePadding);
            }
        }

        // Shifts all four edges by the same amount, so the frame keeps its size.
        frameRect.offset(-x, -y);
        notifyFrameChanged();
        invalidate();
    }


    /**
     * Any scroll that reaches the detector moves the frame, with no check on where the gesture
     * began.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            dispatchScroll(ImageCropView.this, distanceX, distanceY);
            return true;
        }

    };

    /**
     * Reused hit square for each down event.
     */
    private RectF touchRect = new RectF();

    /**
     * Returns true only when a down hits a handle or a move resizes through a captured handle.
     */
    private boolean handleTouchDown(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                return resizeFrame(event);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the mode keeps the next gesture's moves from resizing unless its down
                // hits a handle again.
                dragMode = -1;
                break;
            case MotionEvent.ACTION_DOWN:
                float touchHandleRadius = touchRadius;
                // A square of side 2 x touchRadius centred on the touch; with radius 36, a touch
                // at 105,98 captures a top-left corner at 100,100.
                touchRect.set(event.getX() - touchHandleRadius, event.getY() - touchHandleRadius, event.getX() + touchHandleRadius, event.getY() + touchHandleRadius);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_DRAG_TOP_LEFT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = MODE_DRAG_TOP_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = MODE_DRAG_BOTTOM_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_DRAG_BOTTOM_LEFT;
                    return true;
                }

                // Midpoints are checked after corners, so in a small frame, where a corner and a
                // midpoint fall in the same square, the corner wins.
                if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = MODE_DRAG_LEFT;
                    return true;
                }
                if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top)) {
                    dragMode = MODE_DRAG_TOP;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = MODE_DRAG_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom)) {
                    dragMode = MODE_DRAG_BOTTOM;
                    return true;
                }

                break;
        }
        return false;
    }

    /**
     * Routes scroll distances from the gesture listener into moveFrame on the given view.
     */
    public static void dispatchScroll(ImageCropView view,float x,float y){
        view.moveFrame(x,y);
    }

    /**
     * Handle drags take priority; other touches within 60 px of the frame feed the gesture
     * detector, and touches outside that area that miss a handle return false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //优先处理四个角和四条边的手势操作
        boolean handled = handleTouchDown(event);

        // From a handle down onward, the parent must not steal the gesture, or the drag would be
        // cut off mid-resize.
        if (event.getAction() == (MotionEvent.ACTION_DOWN) && handled) {
            //截图框的手柄事件处理中
            // 不允许其他的父View获取拦截事件了
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        //如果有按下事件发生在截图框中，也必须让父View不能处理
        RectF abFrameRect = new RectF(frameRect.left - 60, frameRect.top - 60, frameRect.right + 60, frameRect.bottom + 60);
        // Returning true for touches inside the area keeps later events of that gesture coming to
        // this view, so the detector can report scrolls.
        if (handled || !abFrameRect.contains(event.getX(), event.getY())) {
            return handled;
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
    }

    /**
     * Returns a copy, so callers cannot change the live frame.
     */
    public RectF getFrameRect() {
        RectF aFrameRect = new RectF();
        aFrameRect.left = frameRect.left;
        aFrameRect.top = frameRect.top;
        aFrameRect.right = frameRect.right;
        aFrameRect.bottom = frameRect.bottom;
        return aFrameRect;
    }

    /**
     * Returns the live field, so changes a caller makes also change the mask and the clamping
     * bounds.
     */
    public RectF getOriginalRectF() {
        return originalRectF;
    }

    /**
     * Uses the measured size, so a call made before measuring is followed by a fresh layout from
     * onSizeChanged once the view gets a size.
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * Copies the given rects as they are, without clamping or notifying the listener; a null
     * argument leaves that rect unchanged.
     */
    public void setData(RectF oRect,RectF fRect){
        if(oRect!=null){
            originalRectF.left = oRect.left;
            originalRectF.top = oRect.top;
            originalRectF.right = oRect.right;
            originalRectF.bottom = oRect.bottom;
        }

        if(fRect!=null){
            frameRect.left = fRect.left;
            frameRect.top = fRect.top;
            frameRect.right = fRect.right;
            frameRect.bottom = fRect.bottom;
        }

        invalidate();
    }


}
