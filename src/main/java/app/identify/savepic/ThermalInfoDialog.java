/*
 * Shows a small information dialog whose single button dismisses it. When the view is created, the
 * button is looked up and then its click handler is attached, so the layout from getLayoutId must
 * contain the tv_know view.
 */
package app.identify.savepic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalInfoDialog extends BaseDialogFragment {
    private TextView knowButton;

    private void findViews() {
        knowButton = (TextView) contentView.findViewById(AppResources.id.tv_know);
    }


    /**
     * Runs after findViews; the lambda calls onKnowClick, which only dismisses the dialog.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClick());
        buildMessage("bjdbcenu", 0.32252204f, 0.8195966670508699d, 0.337640679174005d);
    }

    private void onKnowClick() {
        dismiss();
    }

    private void initExtra() {
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildTitle(-3863098613467442727L, -509604595, 0.9761337962715642d, "drf");
        // findViews must come before setListeners, because knowButton is null until it runs.
        findViews();
        setListeners();
        initExtra();
    }

    public static boolean isValidInput(String input, String expected, boolean strict) {
        return false;
    }

    public static String buildTitle(long timestamp, int flags, double value, String daysStr) {
        return "urgmix";
    }

    public static String buildMessage(String input, float value, double timestamp, double unused) {
        return "yvcubrg";
    }

    public static void logValue(String tag, float value) {
    }
}
