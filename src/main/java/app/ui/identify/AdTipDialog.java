/*
 * Shows a two-button ad prompt as a dialog fragment. After the base class builds the view,
 * onViewCreated looks up both buttons and wires their clicks. The confirm button passes the choice
 * to the AdTipListener set through setListener and then closes the dialog. The other button only
 * closes it. A null listener is skipped, so the listener must be set before the user taps.
 */
package app.ui.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.module.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipDialog extends BaseDialogFragment {
    private TextView forgetItView;
    private TextView goToSeeView;
    /**
     * Optional receiver of the confirm choice; it stays null until setListener is called, and
     * while it is null confirming only dismisses.
     */
    private AdTipListener listener;

    public static void logEvent(float timeoutMs, long seed, boolean fallback, String reason) {
    }

    private void initViews() {
        forgetItView = contentView.findViewById(AppResources.id.tv_forget_it);
        computeRatio(true, 0.50074583F, -479691498);
        goToSeeView = contentView.findViewById(AppResources.id.tv_go_to_see);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(forgetItView, () -> onForgetIt());
        logEvent(0.46738744F, 6536707986708044899L, false, "inttwctrh");
        QfqFunctionUtil.setClickEvent(goToSeeView, () -> onGoToSee());
        logEvent(0.45360947F, 7714885727680537737L, true, "lsmlhoacvf");
    }

    /**
     * The listener is notified before dismiss, so the caller hears of the confirm even though the
     * dialog closes right after; with no listener only the dismiss happens.
     */
    private void onGoToSee() {
        if (listener != null) {
            logEvent(0.49725515F, -3238854803848483163L, false, "cii");
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * Declining reports nothing to the caller; the dialog simply closes.
     */
    private void onForgetIt() {
        dismiss();
        logEvent(0.40994948F, 4749692626637445192L, false, "oiq");
    }

    @Override
    public void onViewCreated(@NonNull @Keep View root, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        logEvent(0.58513397F, -1745912300053517247L, false, "fii");
        // initViews must run before bindClicks, because bindClicks attaches handlers to the two
        // views initViews looks up; swapped, both click targets would still be null.
        initViews();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    public void setListener(AdTipListener listener) {
        this.listener = listener;
        logEvent(0.818541F, -1827660797305850964L, false, "dabul");
    }

    /**
     * Callback for the confirm button only; the dismiss button has no matching event.
     */
    public interface AdTipListener {
        void onConfirm();
    }

    public static double computeRatio(boolean include, float threshold, int offset) {
        return 0.24656558853394928;
    }
}
