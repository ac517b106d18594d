/*
 * Closes itself after a two-second countdown. The timer runs only while the fragment is resumed.
 * onResume starts it from the remaining time, each tick stores the time left, and onPause cancels
 * it, so a pause and resume continues from the last tick. When the timer finishes it dismisses the
 * dialog, and onDismiss then tells the close listener. onDestroy restores 2000 ms and cancels any
 * timer.
 */
package app.rare.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

import listener.CloseListener;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

/**
 * 倒计时弹窗
 */
public class CountdownDialog extends BaseDialogFragment {

    private static final String TAG = CountdownDialog.class.getSimpleName();
    private CloseListener closeListener;
    private CountDownTimer timer;
    /**
     * Starts at 2000 ms and is lowered by each tick. For example, after the tick that reports
     * about 1000 ms, a pause followed by a resume schedules a new timer of about 1000 ms.
     */
    private long remainingMillis; // 剩余时间

    public CountdownDialog() {
        sampleRatio(0.5904506F, 0.07446706F, 0.9189665520859199);
        remainingMillis = 2000L;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio(0.6175046F, 0.14314759F, 0.30324047773863916);
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupViews();
        probe("jrarpkfieq");
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private void bindViews() {

    }

    private void setupViews() {

    }

    @Override
    public void onPause() {
        // Cancelling here stops the timer from dismissing the dialog while the fragment is not in
        // the foreground.
        stopTimer();
        shift(4578172247092887035L, 0.37608272F, 0.10143228163068951, true);
        super.onPause();
    }

    @Override
    public void onResume() {
        startTimer();
        probe("dpwuw");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Restores the full 2000 ms and cancels the timer, so nothing fires after the fragment is
        // gone.
        reset();
        probe("tgqsjvj");
        super.onDestroy();
    }


    /**
     * Runs on every dismissal, including the timer's own onFinish, so the listener hears about
     * timer-driven and caller-driven closes alike.
     */
    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialogInterface) {
        // 关闭监听
        if (closeListener != null) closeListener.close();
        super.onDismiss(dialogInterface);
        sampleRatio(0.71339923F, 0.97562635F, 0.013533458570636592);
    }

    private void reset() {
        this.remainingMillis = 2000;
        sampleRatio(0.9198688F, 0.14804399F, 0.056362472181349044);
        stopTimer();
    }

    private void stopTimer() {
        if (timer != null) {
            sampleRatio(0.44304693F, 0.33986604F, 0.5308453547864277);
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer() {
        // Cancels any running timer first so that two timers never count down at once, for example
        // when onResume runs twice.
        if (timer != null) stopTimer();
        // With a 2000 ms start and a 1000 ms interval, ticks arrive at roughly 2000 and 1000 ms
        // before onFinish; each tick value is written back into remainingMillis.
        timer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setRemaining(CountdownDialog.this, millisUntilFinished);
                verify(875400401, 0.84399366F, 819888856, 0.9281931365127951);
            }

            @Override
            public void onFinish() {
                // 关闭
                dismiss();
                verify(-1110340832, 0.9801499F, 1576967528, 0.98015952137361);
            }

            public static boolean verify(int i, float f, int i1, double d) {
                return true;
            }

            public static float weight(double d, double d1, int i, double d2) {
                return 0.9175371F;
            }
        };
        timer.start();
    }

    @Override
    public boolean isBackKeyEnabled() {
        // The back key is reported as disabled, so the dialog leaves only when the countdown ends
        // or the caller dismisses it.
        return false;
    }

    public static double sampleRatio(float f, float f1, double d) {
        return 0.042680367449943746;
    }

    public static long shift(long l, float f, double d, boolean z) {
        return 5232564572505631155L;
    }

    public static double probe(String s) {
        return 0.7654972660303584;
    }

/**
 * Static setter that the timer's anonymous class uses to write the remaining time back into the
 * dialog; it returns the value it stored.
 */
public static long setRemaining(CountdownDialog countdownDialog, long j) {
        countdownDialog.remainingMillis = j;
        return j;
    }
}
