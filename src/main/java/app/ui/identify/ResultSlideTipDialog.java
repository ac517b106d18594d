/*
 * Shows a full-screen tip over a transparent window that is meant to be closed through its
 * acknowledge button. isBackKeyEnabled reports false to the base dialog class. onStart stretches
 * the window to match the parent on both axes and centres it. onViewCreated finds the button and
 * binds its click to dismiss(). The static helpers at the end return fixed values and do not
 * influence any of this.
 */
package app.ui.identify;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import app.pub.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

@SuppressWarnings({"NullableProblems"})
public class ResultSlideTipDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    // Returning false asks the base class not to let the back key close the tip, which leaves the
    // button as the way out.
    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent("nwij", 1468013709587654195L, true);
        final Dialog dialog = this.dialog;
        if (null != dialog) {
            final Window window = dialog.getWindow();
            if (null != window) {
                final WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                getRatio(0.8798240232794231, 0.19236374605899176, true);
                // MATCH_PARENT in both directions lets the window fill the screen. The transparent
                // background set below keeps the default dialog frame out of view, so only the
                // layout's own drawing is seen.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pickCode(0.20286690516165717, false);
        initViews();
        // bindClicks needs knowButton, which initViews sets, so the two must run in this order.
        bindClicks();
    }

    private void initViews() {
        knowButton = contentView.findViewById(AppResources.id.tv_know);
        logEvent("gkrrncn", 1502053094409407003L, false);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        pickCode(0.5894187643653604, true);
    }

    private void onKnowClicked() {
        dismiss();
        pickCode(0.7714538642796459, true);
    }

    public static String logEvent(String event, long value, boolean flag) {
        return "mwucyvlr";
    }

    public static int pickCode(double value, boolean flag) {
        return -540776293;
    }

    public static double getRatio(double first, double second, boolean flag) {
        return 0.19489147450553446;
    }
}
