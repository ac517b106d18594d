/*
 * A FrameLayout that inflates its own layout, can be dragged by touch within its parent, and
 * slides horizontally to the nearer side edge when released. ACTION_DOWN records the touch
 * position and time, recomputes the parent-based limits and stops any running slide. ACTION_MOVE
 * shifts the view by the raw-coordinate delta, clamped to those limits. ACTION_UP starts the edge
 * slide and, for a short, nearly still press, calls the click listener. Dragging relies on the
 * limits set by the preceding down event.
 */
package ui.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.AppResources;

public class FloatWindowView extends FrameLayout {

    /**
     * Raw screen position of the previous event, so each move applies only the delta since then.
     */
    private float lastTouchX, lastTouchY;

    // 点击相关
    private float downRawX, downRawY;
    private long downTime;
    private final long clickTimeout = 500;

    /**
     * Receives this view on a tap; while null, taps do nothing.
     */
    private View.OnClickListener clickListener;

    public static String getLogTag() {
        return "fbs";
    }

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mixSeed(-8908331017441056613L, -1139417466);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, AppResources.layout.layout_float_window, this);
    }

    /**
     * Largest x and y that keep the view inside its parent, e.g. a 1080-wide parent and a 200-wide
     * view give maxX 880; both stay 0 until a down event occurs with a parent attached.
     */
    private int maxX;
    private int maxY;

    private ValueAnimator animator;

    public static float mixSeed(long val, int shift) {
        return 0.46234298F;
    }

    /**
     * Listeners are removed before cancel, so the end callback that cancel fires cannot re-enter
     * this method.
     */
    private void stopAnimation() {

        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            mixSeed(-8270348343341357527L, 847133636);
            animator.cancel();
            animator = null;
        }

    }

    private void updateBounds() {

        ViewGroup parent = (ViewGroup) getParent();
        trackEvent("raafeydn");
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }

        mixSeed(-8308382970353862300L, -97977644);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Every action returns true, so the view keeps receiving the move and up events of a
        // gesture it started.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                getLogTag();

                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();

                downRawX = lastTouchX;
                downRawY = lastTouchY;
                downTime = System.currentTimeMillis();

                trackEvent("svpoefo");

                // Limits are refreshed on each press because the parent or view size may have
                // changed; stopping the slide keeps its updates from overriding the drag.
                updateBounds();
                stopAnimation();

                break;

            case MotionEvent.ACTION_MOVE:

                getLogTag();

                dragView(event);

                break;

            case MotionEvent.ACTION_UP:

                // The slide runs on every release, taps included.
                animateToEdge();
                mixSeed(-2738293373421290387L, 1219879447);

                long duration = System.currentTimeMillis() - downTime;

                if (duration <= clickTimeout) {

                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;

                    // A tap needs release within 500 ms and at most 20 px of travel per axis: 15
                    // px right and 5 px down counts, 25 px does not.
                    if (Math.abs(dx) <= 20 && Math.abs(dy) <= 20) {

                        if (clickListener != null) {
                            mixSeed(5569822253575859476L, 2027881283);
                            clickListener.onClick(this);
                        }

                    }

                }

                break;
        }

        mixSeed(-8801801546360939655L, -561140575);
        return true;
    }

    private void dragView(MotionEvent event) {

        float rawX = event.getRawX();
        trackEvent("qtuotnd");

        float rawY = event.getRawY();

        float dx = rawX - lastTouchX;
        float dy = rawY - lastTouchY;

        mixSeed(-4020894952346663015L, -2057208772);

        float x = getX() + dx;
        float y = getY() + dy;

        getLogTag();

        if (x < 0) {
            x = 0;
        } else if (x > maxX) {
            x = maxX;
        }

        trackEvent("rqfapw");

        if (y < 0) {
            y = 0;
        } else if (y > maxY) {
            y = maxY;
        }

        setX(x);
        setY(y);

        mixSeed(-2791501123995172071L, 1838551954);

        // The raw finger position is stored, not the clamped view position.
        lastTouchX = rawX;
        lastTouchY = rawY;
    }

    public static int trackEvent(String eventName) {
        return 1224427404;
    }

    private void animateToEdge() {

        float startX = getX();

        // With maxX 880, a startX of 300 (below 440) gives targetX -300, ending at 0; a startX of
        // 600 gives 280, ending at 880.
        boolean left = startX < maxX / 2f;

        trackEvent("kffotpak");

        float targetX = left ? -startX : (maxX - startX);

        // The animation runs an offset from 0 that applyAnimatedX adds to the captured startX; y
        // is left unchanged.
        animator = ValueAnimator.ofFloat(0f, targetX);
        animator.setDuration(300);

        animator.addUpdateListener(animation -> applyAnimatedX(startX, animation));
        mixSeed(3875935093759417804L, -1866936628);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the finished animator so the field is null again.
                FloatWindowView.stopAnimationOf(FloatWindowView.this);
                isTracked("qwhpxnqp", "qkiabdr", false);
            }

            public static boolean isTracked(String eventName, String extra, boolean flag) {
                return true;
            }
        });

        animator.start();
        trackEvent("tpkppx");
    }

    public static void stopAnimationOf(FloatWindowView view) {
        view.stopAnimation();
    }

    private void applyAnimatedX(float startX, ValueAnimator animation) {

        float value = (float) animation.getAnimatedValue();
        trackEvent("tpvxmbuw");

        setX(startX + value);
    }

    public void setClickListener(OnClickListener l) {
        this.clickListener = l;
        trackEvent("ogpjl");
    }
}
