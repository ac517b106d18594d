/*
 * Shows a full-width prompt with a rotating open button and a three-second countdown that opens
 * the prompt automatically when it runs out. The timer runs only while the fragment is resumed:
 * onResume builds a fresh timer from the remaining countdownMillis and onPause cancels it, so a
 * pause keeps the time left. Opening, by tap or by timeout, goes through releaseAndDismiss, which
 * calls the registered CloseListener before dismissing. The close icon dismisses without calling
 * it. Each of the two buttons and the timeout sends its own statistics event.
 */
package app.rare.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.R;

import listener.CloseListener;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包盒子弹窗模块
 */
public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();

    private ImageView closeView;
    private TextView timeView;

    //定时器
    private CountDownTimer countDownTimer;
    //剩余时间默认3S
    private long countdownMillis = 3000;
    /**
     * Created lazily the first time the rotation ends. It is bound to the thread that creates it,
     * and restarts the rotation after a one-second pause.
     */
    private Handler handler;
    //释放回调
    private CloseListener resourceHandle;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
        startEffects();
    }

    /**
     * 设置资源监听
     */
    public void setResourceHandle(CloseListener resourceHandle) {
        this.resourceHandle = resourceHandle;
    }

    private void findViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        timeView = contentView.findViewById(R.id.tv_time);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        // The countdown text view doubles as the open button.
        QfqFunctionUtil.setClickEvent(timeView, this::onOpenClicked);
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    private void startEffects() {

        startRotateAnimation();
    }

    private void startRotateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        animation.setRepeatCount(Animation.INFINITE); // 无限循环

        timeView.startAnimation(animation);

        // The listener is attached to the animation now running on timeView; whenever that
        // animation ends, the same animation is restarted on the view one second later through the
        // handler.
        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeView.startAnimation(animation);
                    }
                }, 1000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
        cancelCountdown();
        dismiss();
    }

    private void onOpenClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();

        releaseAndDismiss();
    }

    private void startCountdown() {
        if (countDownTimer != null) {
            cancelCountdown();
        }
        // Each call builds a new timer from the current countdownMillis with one-second ticks.
        // onTick stores the time left so that a restart after a pause resumes from it instead of
        // from three seconds.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // The shown seconds round up, e.g. 2400 ms left gives 2400/1000+1 = 3 and 200 ms
                // left gives 0+1 = 1.
                long seconds = countdownMillis / 1000 + 1;
                timeView.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), seconds));

            }

            @Override
            public void onFinish() {
                //倒计时结束自动点击按钮
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();

                // Timeout takes the same path as tapping open, so the listener is called either
                // way.
                releaseAndDismiss();
            }
        };

        countDownTimer.start();

    }


    /**
     * startCountdown cancels any existing timer first, so repeated resumes never leave two timers
     * ticking.
     */
    @Override
    public void onResume() {
        // 重新启动计时器
        startCountdown();
        super.onResume();
    }

    @Override
    public void onPause() {
        // 弹窗隐藏时，暂停计时器
        cancelCountdown();
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 重置时间
     */
    private void resetCountdown() {
        // Restores the full three seconds. Only onDestroy calls it, so a pause and resume keeps
        // the shortened time.
        countdownMillis = 3000;
        cancelCountdown();
    }

    /**
     * 取消计时器
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 释放资源,关闭弹窗
     */
    private synchronized void releaseAndDismiss() {
        if (resourceHandle != null) {
            resourceHandle.close();
        }
        cancelCountdown();
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Stops the timer and cancels the running rotation before the base class tears the
        // fragment down.
        resetCountdown();
        if (timeView != null && timeView.getAnimation() != null) {
            timeView.getAnimation().cancel();
        }
        super.onDestroy();
    }
}
