/*
 * Asks the user to confirm a switch between the on-ground and not-on-ground measuring modes.
 * showWithGroundMode stores the current mode before showing, and onViewCreated builds the tip from
 * it. tv_change calls SwitchModeListener.onConfirm before dismissing, while tv_cancel only
 * dismisses.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.bmi.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchMeasureModeDialog extends BaseDialogFragment {

    private TextView tipText;
    private TextView cancelText;
    private TextView changeText;

    /**
     * The current mode; the tip names the opposite one, the mode the user would switch to.
     */
    private boolean onGround;
    private SwitchModeListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    private void initViews() {
        tipText = contentView.findViewById(R.id.tv_tip);
        cancelText = contentView.findViewById(R.id.tv_cancel);
        changeText = contentView.findViewById(R.id.tv_change);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, this::cancel);
        QfqFunctionUtil.setClickEvent(changeText, this::onChangeClick);
    }

    private void cancel() {
        dismiss();
    }

    private void updateTipText() {
        if (getContext() == null) return;

        String onGroundText;
        // When the current mode is on the ground, the tip offers the not-on-the-ground mode, and
        // the reverse.
        if (onGround) {
            onGroundText = getString(R.string.pub_identify_not_on_the_ground);
        } else {
            onGroundText = getString(R.string.pub_identify_on_the_ground);
        }

        String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), onGroundText);
        // The span assumes the first 【 in the formatted tip opens the bracket around the inserted
        // mode name and that the closing bracket follows right after that name. If the text has no
        // 【, tipText is not set here.
        int index = tip.indexOf("【");
        if (index != -1) {
            // highlight the mode name together with its surrounding brackets
            SpannableString ss = new SpannableString(tip);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
            // With 【 at index 5 and a 3-character mode name, the span covers 5 to 10 exclusive:
            // the opening bracket, the name and the closing bracket.
            ss.setSpan(span, index, index + onGroundText.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipText.setText(ss);
        }
    }

    private void onChangeClick() {
        // With no listener set, the change button only closes the dialog, like cancel.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        updateTipText();
    }

    public void setListener(SwitchModeListener listener) {
        this.listener = listener;
    }

    public void showWithGroundMode(FragmentManager manager, String tag, boolean onGround) {
        this.onGround = onGround;
        super.show(manager, tag);
    }

    public interface SwitchModeListener {

        void onConfirm();

    }

}
