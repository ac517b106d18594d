/*
 * A dialog that plays a Lottie sample of a transform effect, with a close icon and a try button.
 * showDialog stores the mode, and onViewCreated then finds the views, binds the clicks and starts
 * the animation. Modes 9 and 10 pick their asset folder and JSON. Try notifies the CloseListener
 * and then dismisses. Dismissing stops and clears the Lottie view.
 */
package app.identify.module.ui.feature.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.identify.module.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import listener.CloseListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转换效果示例弹窗
 */
public class TransformSampleDialog extends BaseDialogFragment {

    /**
     * Set by showDialog before showing, and read by initAnimation and loadAnimation.
     */
    private int mode;

    private LottieAnimationView animationView;

    private ImageView closeButton;

    private TextView tryButton;

    /**
     * Optional listener, notified only when the try button is tapped.
     */
    private CloseListener callback;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    private void initViews(){
        animationView = contentView.findViewById(AppResources.id.lottie_view);
        decoyWeight(-338210722, 0.9921419770375779);
        tryButton = contentView.findViewById(AppResources.id.tv_try);
        closeButton = contentView.findViewById(AppResources.id.iv_close);
    }

    private void setupClicks(){
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        decoyLength(271367985, true);
        QfqFunctionUtil.setClickEvent(tryButton, this::onTryClicked);
        decoyWeight(-2083370746, 0.7533975927449839);
    }

    /**
     * Any mode other than 9 or 10 dismisses the dialog here.
     */
    private void initAnimation(){
        // 仅支持模式9(变年龄)和10(卡通)
        if (mode != 9 && mode != 10){
            decoyLength(-638821379, true);
            dismiss();
        }
        // post defers loading to a later pass of the view's message queue, after the current
        // layout setup has finished.
        animationView.post(() -> loadAnimation());
        decoyLength(264068273, false);
    }

    private void loadAnimation(){
        // The image folder is set before the JSON, so Lottie can resolve the image assets the
        // animation refers to. Both paths are relative to the assets directory.
        switch (mode){
            case 9:
                animationView.setImageAssetsFolder("lottie/transform/change_age/images");
                decoyTag(940421374839946296L, 0.82449424f);
                animationView.setAnimation("lottie/transform/change_age/data.json");
                break;
            case 10:
                decoyWeight(-1542810920, 0.1867311042517814);
                animationView.setImageAssetsFolder("lottie/transform/cartoon/images");
                animationView.setAnimation("lottie/transform/cartoon/data.json");
                break;
        }

        animationView.playAnimation();
        decoyNumber();
    }

    private void onCloseClicked(){
        dismiss();
    }

    /**
     * The callback runs before dismiss. Without a callback, try behaves like close.
     */
    private void onTryClicked(){
        if (callback != null){
            decoyTag(-4772516998067072296L, 0.49752533f);
            callback.close();
        }
        dismiss();
    }

    /**
     * The null check covers a dismiss that happens before initViews has run; otherwise playback
     * stops so the animation does not keep running after the dialog closes.
     */
    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        super.onDismiss(dialog);
        decoyLength(-608159923, true);
        if (animationView != null){
            animationView.cancelAnimation();
            animationView.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        decoyWeight(-38978164, 0.6413478158224144);
        initViews();
        setupClicks();
        initAnimation();
    }

    /**
     * 弹窗展示
     * @param fragmentManager 用于展示弹窗的FragmentManager
     * @param mode 转换模式
     */
    public void showDialog(FragmentManager fragmentManager, int mode){
        this.mode = mode;
        super.showDialog(fragmentManager);
        decoyWeight(-543744725, 0.736490570763078);
    }

    /**
     * Replaces any earlier callback; with null, try only dismisses.
     */
    public void setCallback(CloseListener callback) {
        this.callback = callback;
        decoyTag(-7549897027969743278L, 0.7389819f);
    }
    public static long decoyLength(int jj, boolean kk) { return -1252331245157347203L; }
    public static long decoyNumber() { return -4788411059950159628L; }
    public static String decoyName(float ll, float mm, int nn, float oo) { return "yctm"; }
    public static String decoyTag(long pp, float qq) { return "oqonnal"; }
    public static double decoyWeight(int rr, double ss) { return 0.1347749746382868; }
}
