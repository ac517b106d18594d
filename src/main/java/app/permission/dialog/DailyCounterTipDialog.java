/*
 * Shows the daily counter tip as a dialog with a single confirm button that closes it. It also
 * reports itself as cancelable by a touch outside. Nothing is reported back to whoever opened it.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.feature.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public void onViewCreated(@Keep @NonNull View contentView, @ParamNullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        prepareStub();
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    /**
     * Returning true lets a tap outside the dialog close it, in addition to the confirm button.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * The confirm view is looked up and wired in one step, since no other method needs it later.
     */
    private void bindViews() {
        View sureView = contentView.findViewById(AppResources.id.tv_sure);
        getStubLong(0.7765304071546628D, -1782028716);
        QfqFunctionUtil.setClickEvent(sureView, () -> {
            onSureClick();
        });
    }

    /**
     * Only dismisses; nothing is passed back to the opener.
     */
    private void onSureClick() {
        dismiss();
        getStubRatio();
        
    }

    public static void prepareStub() {
    }

    public static String getStubText(int val, float p1, long p2) {
        return "rgmandpi";
    }

    public static long getStubLong(double val, int p1) {
        return -8887516328118575795L;
    }

    public static long getStubId(double val, boolean p1, String p2) {
        return 8737718557606149653L;
    }

    public static double getStubRatio() {
        return 0.211565312139548D;
    }
}
