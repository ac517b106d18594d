/*
 * Lets the user drag this view's parent sideways and, past a threshold, slide it off to the right,
 * then tells an OnSlideListener. Drags are caught in onInterceptTouchEvent, and onTouchEvent moves
 * the parent with scrollBy. On release it picks a fling, a settle-out or a snap-back animation,
 * which computeScroll then runs frame by frame. The parent and width used by every step are
 * captured in onLayout, so touches only work after a changed layout pass.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.build3.StringDecryptor;

public class SwipeDismissLayout extends RelativeLayout {

    private int lastX;
    private int downX;
    private int downY;
    private int touchSlop;
    private int contentWidth;
    private boolean dragging;
    private boolean scrolling;
    private ViewGroup content;
    private OnSlideListener listener;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    private int pointerId;
    private int velocityX;
    private int maxFlingVelocity;

    /**
     * Measured in pixels per second, because velocity is computed with units of 1000.
     */
    private final int flingVelocityThreshold = 300; // 触发fling的滑动速度
    /**
     * Compared against raw screen X, so drags must start within 800 px of the left screen edge.
     */
    private final int edgeLimit = 800;              // 边缘滑动限制

    public SwipeDismissLayout(Context context) {
        this(context, null);
    }

    public SwipeDismissLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public SwipeDismissLayout(Context context, AttributeSet attr, int styleAttr) {
        super(context, attr, styleAttr);
        initScroller(context);
    }

    private void initScroller(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        maxFlingVelocity = conf.getMaximumFlingVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Intercepts only a mostly horizontal move, meaning more than the touch slop in X
                // and less than it in Y, and only when it started inside the edge limit.
                if (downX <= edgeLimit && Math.abs((int) ev.getRawX() - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    // 横向拖拽，拦截事件
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 超过拖拽范围了 让出控制权(也就是我们不处理了)
        if (downX > edgeLimit)
            return super.onTouchEvent(e);

        // Returning true for every event, including ACTION_DOWN, keeps the MOVE and UP events of
        // the gesture coming here.
        trackVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = e.getPointerId(0);
                break;

            case MotionEvent.ACTION_UP:
                // 回弹
                dragging = false;
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                // A rightward release faster than 300 px/s flings out; otherwise the parent
                // settles out only if it has moved past half its width, e.g. scrollX -600 against
                // width 1080 meets -540.
                if (velocityX > flingVelocityThreshold) {
                    flingOut();
                } else if (content.getScrollX() <= -contentWidth / 2) {
                    settleOut();
                } else {
                    settleBack();
                }
                // The tracker is recycled on every release and obtained again by trackVelocity on
                // the next event.
                resetVelocityTracker();
                break;

            case MotionEvent.ACTION_MOVE:
                int cx = (int) e.getRawX();
                // A finger moving right gives a negative delta, so scrollBy makes scrollX more
                // negative and the parent content shifts right.
                int deltaX = lastX - cx;
                lastX = cx;
                // 被判定为滑动了
                if (Math.abs(cx - downX) > touchSlop && Math.abs((int) e.getRawY() - downY) < touchSlop)
                    dragging = true;
                // 滑动
                if (cx - downX >= 0 && dragging) {
                    // This keeps the velocity read on ACTION_UP current; it is only updated on
                    // moves that scroll.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    content.scrollBy(deltaX, 0);
                }
                break;
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is the view that gets scrolled, and this view's own width is the full
            // slide distance.
            content = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String leftText = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + contentWidth;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY()); //在这里处理你的个性操作，比如平移等
            postInvalidate();
            // computeScrollOffset returns true once more on the frame where the scroll finishes,
            // so the listener fires a single time, and only for slide-out animations.
            if (scroller.isFinished() && listener != null && scrolling)
                listener.onSlideComplete();
        }
    }

    private void settleOut() {
        int startX = content.getScrollX();
        // For example, startX -600 with width 1080 gives distance 480, so the scroll runs 479 px
        // over 480 ms and stops at -1079.
        int distance = startX + contentWidth; // 让content再移动一点就到结束了
        scrolling = true;

        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            postInvalidate();
        }
    }

    private void settleBack() {
        int startX = content.getScrollX();
        scrolling = false;

        if (scroller != null) {
            // Scrolls back to 0 over |startX| ms; scrolling stays false, so the listener is not
            // called.
            scroller.startScroll(content.getScrollX(), 0, -startX, 0, Math.abs(startX));
            postInvalidate();
        }
    }

    private void flingOut() {
        int startX = content.getScrollX();
        int distance = startX + contentWidth; // 让content再移动一点就到结束了
        scrolling = true;

        if (scroller != null) {
            // Reaches the same end point as settleOut, but in a fixed 200 ms.
            scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0, 200);
            postInvalidate();
        }
    }

    private void trackVelocity(MotionEvent e) {
        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(e);
    }

    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void setOnSlidingListener(OnSlideListener l) {
        this.listener = l;
    }

    public interface OnSlideListener {
        void onSlideComplete();
    }

    /**
     * These helpers ignore their arguments; traceFloat returns a fixed constant, traceState
     * returns false and traceText returns true.
     */
    public static void traceFlag(boolean z, float f2) {
    }

    public static void traceValue(double d2) {
    }

    public static float traceFloat() {
        return 0.3696512F;
    }

    public static boolean traceState(double d2, boolean z) {
        return false;
    }

    public static boolean traceText(String prefixStringLine1, double numberLine10, String split) {
        return true;
    }
}
