/*
 * Moves a child view in straight diagonal runs inside a rectangle and bounces it off the
 * rectangle's edges. A show request (hide or setVisibility(VISIBLE)) places the view at the
 * top-right or at a random spot, then starts an animator that drives X linearly while Y is
 * computed from X and a random angle. When the animator ends, either at a left/right limit or
 * after being cancelled at the top/bottom, it restarts with new edge flags, so the motion loops
 * until stopBounce. Lifecycle pause/resume, detachment and non-visible states pause or stop the
 * loop.
 */
package app.client.main.ui.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.util.Random;

public class BouncingView extends RelativeLayout {

    /**
     * Picks each run's angle and random start positions.
     */
    private final Random random;
    private int bounceAngle;
    private long maxDuration;
    private ValueAnimator animator;
    private final Rect movingRange;
    /**
     * X where the current run starts and the X it animates towards; onBounceUpdate measures
     * horizontal progress from currentX.
     */
    private int currentX, targetX;
    /**
     * Y at the start of the current run; every frame's Y is an offset from it.
     */
    private int savedY;
    /**
     * 是否冲到了边界上（最右）
     */
    private boolean atRightEdge;
    /**
     * True while moving upward; flipped when the view reaches the bottom or top limit.
     */
    private boolean atBottomEdge;
    /**
     * Set by stopBounce so the end listener does not start another run.
     */
    private boolean stopped;
    /**
     * Guards hide against re-entry: show calls setVisibility(VISIBLE), which calls hide(false)
     * again and returns here because this is already true.
     */
    private boolean hidden;
    private LifecycleObserver lifecycleObserver;
    /**
     * Kept so stopBounce can unregister a show that is still waiting for layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        bounceAngle = 60;
        maxDuration = 5000;
        movingRange = new Rect();
        // z方向需要移动
        setTranslationZ(10);
    }

    /**
     * Falls back to the parent's visible rectangle only when no range was set; the parent must be
     * a ViewGroup.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Null or empty rectangles are ignored, so an earlier range stays in effect.
     */
    public void setMovingRange(Rect r) {
        if (r != null && !r.isEmpty()) {
            movingRange.set(r);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible schedules a show at the top-right; any other visibility stops the
        // motion.
        if (visibility == VISIBLE) {
            stopped = false;
            hide(false);
        } else {
            stopBounce();
        }
    }

    /**
     * Starts the show sequence once until stopBounce clears the hidden flag. With showNow the view
     * is made invisible first and later placed randomly; otherwise it goes to the top-right.
     */
    public void hide(boolean showNow) {
        if (hidden) {
            return;
        }
        hidden = true;
        stopped = false;

        if (showNow) {
            // Uses the superclass so the overridden setVisibility does not call stopBounce.
            super.setVisibility(INVISIBLE);
        }
        // With no range yet, waits for the next layout pass so the parent and this view have real
        // sizes; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutListener = null;
                    showDeferred(showNow);
                }
            };
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            show(showNow);
        }
    }

    private void show(boolean showNow) {
        ensureMovingRange();
        if (showNow) {
            setRandomPosition();
        } else {
            moveToTopRight();
        }
        setVisibility(VISIBLE);
        startBounce();
    }

    /**
     * Leaves an axis unchanged when the view does not fit along it. The random bound is right
     * minus width, e.g. right 1000, width 100 gives X in left..left+899.
     */
    private void setRandomPosition() {
        int w = getWidth();
        int h = getHeight();
        int remainingW = movingRange.right - w;
        int remainingH = movingRange.bottom - h;

        if (remainingW > 0) {
            int startX = movingRange.left + random.nextInt(movingRange.right - w);
            setX(startX);
        }
        if (remainingH > 0) {
            int startY = movingRange.top + random.nextInt(movingRange.bottom - h);
            setY(startY);
        }
    }

    /**
     * Replaces any earlier observer, removing it from the lifecycle passed in, so pause and resume
     * follow ON_PAUSE and ON_RESUME. A null lifecycle is ignored.
     */
    public void observeLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
                if (Lifecycle.Event.ON_RESUME == event) {
                    resumeBounce();
                } else if (Lifecycle.Event.ON_PAUSE == event) {
                    pauseBounce();
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void stopBounce() {
        stopped = true;
        hidden = false;
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (animator != null) {
            // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
            // would otherwise start a new run.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isBouncing() {
        // Paused animators still count as running, so they are excluded explicitly.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pauseBounce() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeBounce() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void showDeferred(boolean showNow) {
        show(showNow);
    }

    /**
     * 开始在边界上做直线运动
     */
    private void startBounce() {
        // 宽度或高度不足以运动一段距离
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        savedY = (int) getY();
        // Angle in degrees from 30 to 69, used with tan to turn horizontal progress into vertical
        // progress.
        bounceAngle = random.nextInt(40) + 30;
        updateEdgeTarget();

        // Animates plain ints; positions are applied in onBounceUpdate.
        animator = ObjectAnimator.ofInt(currentX, targetX);
        int totalMove = Math.abs(currentX - targetX);
        // 时长与移动距离成正比
        animator.setDuration((long) (totalMove / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> onBounceUpdate(totalMove, valueAnimator));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reached on natural end and on cancel; unless stopped, the next run starts from
                // the current position and flags.
                if (isStopped()) {
                    setHidden(false);
                } else {
                    restartBounce();
                }
            }
        });
        animator.start();
    }

    private void onBounceUpdate(int totalMove, ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();

        setX(value);

        // y值根据正切值而定
        int offset;
        // Offset is always the distance already travelled, whichever horizontal direction the run
        // has.
        if (atRightEdge) {
            offset = currentX - value;
        } else {
            offset = value - currentX;
        }
        int y;
        if (atBottomEdge) {
            y = (int) (savedY - (offset / Math.tan(Math.toRadians(bounceAngle))));
        } else {
            y = (int) (savedY + (offset / Math.tan(Math.toRadians(bounceAngle))));
        }
        setY(y);

        // 向上反弹
        if (!atBottomEdge && y >= movingRange.bottom - getHeight()) {
            atBottomEdge = true;
            animator.cancel();
        }
        // 向下反弹
        if (atBottomEdge && y <= movingRange.top) {
            atBottomEdge = false;
            animator.cancel();
        }
    }

    private boolean isStopped() {
        return stopped;
    }

    private void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    private void restartBounce() {
        startBounce();
    }

    /**
     * Decides the horizontal target of the next run. For example, left 0, right 1000, width 100:
     * at X 900 the flag turns on and the target is 0; at X 0 it turns off and the target is 900.
     */
    private void updateEdgeTarget() {
        int width = getWidth();
        float x = getX();

        // The horizontal direction flips only when x sits exactly on the left or right limit.
        // Otherwise the previous direction is kept.
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        if (x == movingRange.right - width) {
            atRightEdge = true;
        }
        currentX = (int) x;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    /**
     * The X value ignores movingRange.left, and Y is set to 0 rather than movingRange.top.
     */
    private void moveToTopRight() {
        int w = getWidth();
        int h = getHeight();
        int remainingW = movingRange.right - w;
        int remainingH = movingRange.bottom - h;

        if (remainingW > 0) {
            setX(remainingW);
        }
        if (remainingH > 0) {
            setY(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBounce();
    }

}
