/*
 * Process-wide coupon countdown driven by a repeating ValueAnimator that counts down to zero,
 * formats each animated value and pushes the text to registered TimeListener instances. Callers
 * take the single instance, add listeners, then call startTimer. Every 60 updates the remaining
 * value and the wall-clock time are saved to MMKV. After the first cycle, each repeat restarts the
 * countdown from 30 minutes. stopTimer cancels and drops the animator, so the next startTimer
 * builds a new one from its own start value.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.util12.TimeFormatter;

public class CouponTimer {

    private static final String TAG = "\u344a";

    public static CouponTimer getInstance() {
        return CouponTimer.SingletonHolder.getInstance();
    }

    private CouponTimer() {
    }

    public static class SingletonHolder {
        /**
         * Built when the holder class is first loaded, so one instance serves the process.
         */
        private static CouponTimer INSTANCE = new CouponTimer();

        private SingletonHolder() {
        }

        public static CouponTimer getInstance() {
            return INSTANCE;
        }
    }

    private ValueAnimator animator;
    private List<TimeListener> listeners;
    /**
     * Counts updates since the last save; the save branch resets it to 0 before the increment.
     */
    private int elapsedTicks = 0;

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void removeListener(TimeListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 添加时间监听器
     */
    public void addListener(TimeListener listener) {
        if (listeners == null) {
            // Created lazily, so removeListener and clearListeners do nothing until the first add;
            // a listener added twice gets each tick twice.
            listeners = new ArrayList<>();
        }
        if (listener != null) {
            listeners.add(listener);
        }
    }

    //停止计时器
    public void stopTimer() {
        if (animator != null) {
            animator.pause();
            animator.cancel();
            // Nulling the field makes the next startTimer create a fresh animator with the new
            // start value instead of reusing the old range.
            animator = null;
        }
    }


    public void startTimer(int time) {
        // A running countdown ignores the call, including its new time.
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (animator == null) {
            animator = ValueAnimator.ofInt(time, 0);
        }
        // time is both the start value and the duration in milliseconds, so the value drops one
        // unit per millisecond: startTimer(60000) counts from 60000 to 0 over one minute.
        animator.setDuration(time);  //时间
        animator.setRepeatCount(ValueAnimator.INFINITE); //循环模式
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator()); //插值器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                // ofInt yields an Integer, so parsing its string form gives the remaining count
                // for the formatter.
                int progress = Integer.parseInt(valueAnimator.getAnimatedValue().toString());
                String timeStr = TimeFormatter.formatDuration(progress);
                // persist the remaining time every 60 updates
                if (elapsedTicks % 60 == 0) {
                    // Saves land on updates 1, 61, 121 and so on, because the counter starts at 0
                    // and returns to 60 after 60 increments.
                    elapsedTicks = 0;
                    MMKV.defaultMMKV().encode("couponRemainTime", progress);
                    // The wall-clock time is stored beside the remaining value so both describe
                    // the same moment.
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                elapsedTicks++;
                if (listeners != null) {
                    // Listeners must not add or remove listeners inside onTick, since changing the
                    // list during this for-each loop throws ConcurrentModificationException.
                    for (TimeListener listener : listeners) {
                        listener.onTick(timeStr);
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (animator != null) {
                    // Every repeat after the first runs a fixed countdown from 1800000 to 0 over
                    // 1800000 ms, whatever the original time was.
                    animator.setDuration(30 * 60 * 1000);  //时间
                    animator.setIntValues(30 * 60 * 1000, 0);
                }
                if (animation != null) {
                    animation.setupStartValues();
                }
            }
        });
        animator.start();
    }
}
