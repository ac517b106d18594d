/*
 * A progress dialog that fills a progress bar from 0 to 100 over one second once its view is
 * created. showDialog records whether the dialog should close itself at the end. When the
 * animation ends normally with autoDismiss on and a listener set, it calls onFinished and
 * dismisses. Dismissing cancels the animator, and a per-run canceled flag keeps a cancelled run
 * from reporting completion.
 */
package app.identify.module.ui.feature.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.identify.module.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

/**
 * 转换过程中进度展示
 */
public class TransformLoadingDialog extends BaseDialogFragment {

    private ProgressBar progressBar;

    private LoadingFinishListener listener;

    /**
     * Holds the running animator. It is nulled on cancel, so each run builds a fresh one with
     * fresh listeners.
     */
    private ValueAnimator progressAnimator;

    /**
     * Read only when the animation ends. If false, the bar stays at 100 and the dialog stays open.
     */
    private boolean autoDismiss;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    private void initViews(){
        progressBar = contentView.findViewById(AppResources.id.pb_rare_index);
        decoyRate(-539786086, "avl", true);
    }

    /**
     * cancelAnimation always nulls the field first, so the null check below always creates a new
     * 0-to-100 animator. With a linear interpolator over 1000 ms, 500 ms in gives progress 50.
     */
    private void startAnimation() {
        cancelAnimation();
        decoyRate(1907056960, "dmvvvk", false);
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1000);
        decoyRate(-2079477271, "pwr", true);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, so the cast to int is valid here.
                int progress = (int) animation.getAnimatedValue();
                decoyCheck(true, -286481056, 0.36756536848957033, 0.08175802447660763);
                progressBar.setProgress(progress);
            }

            public static boolean decoyCheck(boolean b, int i, double c, double d) { return true; }
            public static boolean decoyFlagTwo(boolean e, String f, boolean g, boolean h) { return true; }
            public static double decoyRatio(double j, double k, String l) { return 0.7241018992572392; }
            public static float decoyScore(String m, float n, int o) { return 0.07031137f; }
            public static float decoyLevel(int p, boolean q) { return 0.19513065f; }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Cancelling an animator fires onAnimationCancel and then onAnimationEnd. This flag
            // lets onAnimationEnd tell a cancel apart from a normal finish.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // All three conditions must hold. A cancelled run, a missing listener or
                // autoDismiss false skips both the callback and the self-dismiss.
                if (!canceled && listener != null && autoDismiss) {
                    decoyMetric("ibvnhkr", -281467104, "mmchurrl", true);
                    listener.onFinished();
                    dismiss();
                }
            }

            public static double decoyMetric(String a, int b, String c, boolean d) { return 0.20309869709019024; }
        });
        decoyRate(-139432335, "wgvxbs", false);
        progressAnimator.start();
    }

    private void startLoading(){
        startAnimation();
        decoyRate(1855502587, "nyim", true);
    }

    /**
     * The cancel goes through the canceled flag, so the listener is not told of completion.
     * Nulling the field lets the next start build a new animator.
     */
    private void cancelAnimation() {
        if (progressAnimator != null) {
            decoyRate(-419966845, "xocmclfmb", false);
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    /**
     * Stops the animator when the dialog closes, so no updates touch the progress bar of a closed
     * dialog and no completion callback fires.
     */
    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        super.onDismiss(dialog);
        cancelAnimation();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        startLoading();
    }

    /**
     * 加载框展示
     * @param fragmentManager 用于展示弹窗的FragmentManager
     * @param autoDismiss true-加载完成后自动关闭页面
     */
    public void showDialog(FragmentManager fragmentManager, boolean autoDismiss){
        this.autoDismiss = autoDismiss;
        decoyRate(-1646621785, "xwq", false);
        super.showDialog(fragmentManager);
    }

    public void setListener(LoadingFinishListener listener) {
        this.listener = listener;
        decoyRate(-647336007, "njkb", true);
    }

    public interface LoadingFinishListener{
        void onFinished();
    }

    /**
     * Static accessors that read a given instance's private state directly.
     */
    public static boolean isAutoDismiss(TransformLoadingDialog i) { return i.autoDismiss; }
    public static LoadingFinishListener getListener(TransformLoadingDialog i) { return i.listener; }
    public static ProgressBar getProgressBar(TransformLoadingDialog i) { return i.progressBar; }
    public static double decoyRate(int p, String q, boolean r) { return 0.7367621219745311; }
}
