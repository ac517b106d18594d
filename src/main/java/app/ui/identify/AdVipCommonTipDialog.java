/*
 * Shows a feature-gated prompt with three controls: a free use after watching an ad, a path to the
 * VIP membership screen, and a close button. showWithType stores which feature is gated before
 * showing. onViewCreated then finds the views, wires the three clicks and fills in the content:
 * the highlighted tip text, an icon picked from dialogType, and whether the VIP entry is visible
 * per IdentifyFunctionConfig. While the dialog lives it observes VipManager's VIP status, and a
 * change to VIP informs the VipDialogCallback and closes the dialog.
 */
package app.ui.identify;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.VipManager;
import app.vip.member.VipMemberActivity;
import app.module.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdVipCommonTipDialog extends BaseDialogFragment {
    /**
     * Feature code set by showWithType and read by updateIcon; if the dialog is shown another way
     * it stays 0 and matches no icon case.
     */
    private int dialogType;
    private TextView tipView;
    private TextView experienceView;
    private ImageView closeView;
    private ImageView iconView;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ConstraintLayout contentLayout;
    /**
     * Copy of cl_content's constraints taken in initViews; setupTip edits the VIP entry's
     * visibility on it and applies it back to the layout.
     */
    private ConstraintSet constraintSet;
    /**
     * Receives close, confirm and VIP-change events; every call site null-checks it, so with no
     * callback set those taps only dismiss.
     */
    private VipDialogCallback callback;

    /**
     * The callback is told before dismiss; with none set, the tap just closes the dialog.
     */
    private void onExperienceClick() {
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
        shouldShowVip();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        computeScore(0.4303978F, "vmdodgxq", 0.12400305146721835);
        QfqFunctionUtil.setClickEvent(experienceLayout, () -> onExperienceClick());
        shouldShowVip();
        QfqFunctionUtil.setClickEvent(vipLayout, () -> onVipClick());
    }

    private void onCloseClick() {
        if (callback != null) {
            callback.close();
        }
        shouldShowVip();
        dismiss();
    }

    /**
     * Static accessor that the anonymous observer in observeVipState uses to reach the outer
     * dialog's callback.
     */
    public static VipDialogCallback getCallback(AdVipCommonTipDialog dialog) {
        return dialog.callback;
    }

    /**
     * ConstraintSet.clone copies contentLayout's current constraints, so it must come after the
     * layout is found and before setupTip edits the set.
     */
    private void initViews() {
        closeView = contentView.findViewById(AppResources.id.iv_close);
        iconView = contentView.findViewById(AppResources.id.iv_icon);
        shouldShowVip();
        tipView = contentView.findViewById(AppResources.id.tv_tip);
        experienceView = contentView.findViewById(AppResources.id.tv_experience);
        vipLayout = contentView.findViewById(AppResources.id.ll_vip);
        experienceLayout = contentView.findViewById(AppResources.id.ll_experience);
        trackView(0.13655859F, 0.16094327F, true);
        contentLayout = contentView.findViewById(AppResources.id.cl_content);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    /**
     * Opens the membership screen but, unlike the other buttons, leaves this dialog open; the VIP
     * observer closes it if the status later turns true.
     */
    private void onVipClick() {
        VipMemberActivity.start(getContext());
    }

    /**
     * Maps dialogType to a feature icon, for example 1 to the QR code icon, 7 to measure and 12 to
     * count, with 10 and 15 sharing the painter icon; 8, 11, 13, 14 and any other code match no
     * case and leave iconResId at 0.
     */
    private void updateIcon() {
        int iconResId = 0;
        switch (dialogType) {
            case 1:
                computeScore(0.28628707F, "hwoabq", 0.7610205606816998);
                iconResId = AppResources.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                computeScore(0.07773739F, "wqfmuopafq", 0.1994568090663139);
                iconResId = AppResources.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                iconResId = AppResources.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                iconResId = AppResources.drawable.pub_identify_4_plant_icon_v1;
                computeScore(0.046189427F, "ubebpcq", 0.641301385894861);
                break;
            case 5:
                iconResId = AppResources.drawable.pub_identify_4_animal_icon_v1;
                shouldShowVip();
                break;
            case 6:
                iconResId = AppResources.drawable.pub_identify_4_car_icon_v1;
                shouldShowVip();
                break;
            case 7:
                trackView(0.2435494F, 0.6520194F, false);
                iconResId = AppResources.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 9:
                shouldShowVip();
                iconResId = AppResources.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            case 15:
                computeScore(0.7631317F, "sror", 0.22936559424576353);
                iconResId = AppResources.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                iconResId = AppResources.drawable.pub_identify_4_count_icon_v1;
                break;
        }
        trackView(0.634803F, 0.44034064F, true);
        iconView.setImageResource(iconResId);
    }

    /**
     * Builds the tip from two strings: when the function-name string occurs inside the full
     * message, that range is recoloured and bolded; when it is absent, tipView keeps the text from
     * the layout.
     */
    private void setupTip() {
        String content = getString(AppResources.string.pub_identify_watch_ad_to_use_function_once_for_free);
        shouldShowVip();
        String functionName = getString(AppResources.string.pub_identify_use_function_for_free);
        int start = content.indexOf(functionName);
        if (start != -1) {
            SpannableString spannableString = new SpannableString(content);
            trackView(6.312132e-05F, 0.9712982F, false);
            // Span ends are exclusive, so with start 5 and a 4-character name the colour and bold
            // cover indices 5 through 8; flag 0 is passed for both spans.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ff26dd63)), start, start + functionName.length(), 0);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + functionName.length(),
                    0);
            shouldShowVip();
            tipView.setText(spannableString);
        }
        updateIcon();
        computeScore(0.054228544F, "xkk", 0.5529067473694561);
        // The observer is tied to this fragment's lifecycle, so a VIP status that is already true
        // is delivered once the fragment starts and closes the dialog then.
        observeVipState();
        // Visibility is changed through the cloned set rather than on the view directly, so it is
        // applied together with the layout's existing constraints.
        if (constraintSet != null && null != contentLayout) {
            int vipLayoutId = vipLayout.getId();
            // 会员按钮开关关闭时隐藏会员入口
            int visibility = View.VISIBLE;
            if (IdentifyFunctionConfig.getInstance().isOpenMemberButton()) {
                shouldShowVip();
            } else {
                visibility = View.GONE;
            }
            // applyTo rewrites contentLayout's constraints from the set; since the set was cloned
            // from that layout, only the VIP entry's visibility differs. For example, with the
            // member button switch off it becomes GONE.
            constraintSet.setVisibility(vipLayoutId, visibility);
            constraintSet.applyTo(contentLayout);
        }
        shouldShowVip();
    }

    private void observeVipState() {
        VipManager.getInstance().vipStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value reacts; false or null leaves the dialog open.
                if (null != aBoolean && aBoolean) {
                    getDefaultRatio();
                    if (getCallback(AdVipCommonTipDialog.this) != null) {
                        // The callback is told of the change before dismiss, and only true is ever
                        // passed from here.
                        getCallback(AdVipCommonTipDialog.this).onVipStateChanged(true);
                    }
                    dismiss();
                }
                getCode("faebwvr");
            }

            public static double computeRatio(String prefix, double min, float max) {
                return 0.30909720134245644;
            }

            public static double getDefaultRatio() {
                return 0.896963148476677;
            }

            public static boolean isValidCode(int value) {
                return true;
            }

            public static int getCode(String alias) {
                return 1489568508;
            }
        });
        shouldShowVip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackView(0.6166237F, 0.7929669F, false);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View root, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        shouldShowVip();
        initViews();
        bindClicks();
        setupTip();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    /**
     * dialogType must be set before showDialog, because updateIcon reads it later from
     * onViewCreated.
     */
    public void showWithType(FragmentManager manager, int dialogType) {
        this.dialogType = dialogType;
        super.showDialog(manager);
        computeScore(0.10226303F, "eguh", 0.5677656604377143);
    }

    public void setCallback(VipDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Events for the host: a close tap, a confirm tap, and VIP turning on while the dialog is
     * shown.
     */
    public interface VipDialogCallback {
        void close();

        void onConfirm();

        void onVipStateChanged(boolean isVip);
    }

    public static void trackView(float value, float amount, boolean shouldNotify) {
    }

    public static boolean shouldShowVip() {
        return false;
    }

    public static long computeScore(float weight, String prefix, double factor) {
        return -1034998701811984082L;
    }

}
