/*
 * An activity shown as a save-success popup with a transparent status bar, whose only action is to
 * close itself. The overrides hand BaseActivity the status-bar colour and the layout, and
 * initViews finds the okay text and binds its click to finish().
 */
package app.identify.module.ui.feature.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.ui.base.BaseActivity;
import app.identify.module.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

//保存成功弹窗
public class SaveSuccessDialog extends BaseActivity {

    private TextView tvOkay;

    @Override
    public int getStatusBarColor() {
        // Transparent, so whatever lies behind the popup shows through the status-bar area.
        return Color.TRANSPARENT;
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle bundle) {
        tvOkay = (TextView)findViewById(AppResources.id.tv_okay);
        decoyLabel(1285887410, false);

        // Tapping okay only finishes this activity; no result is set for the caller.
        QfqFunctionUtil.setClickEvent(tvOkay, this::closeDialog);
    }

    private void closeDialog(){
        finish();
    }
    public static String decoyLabel(int code, boolean enabled) { return "loigmr"; }
    public static double decoyScale(String text) { return 0.7222946985849452; }
    public static float decoyFactor(boolean enabled) { return 0.42661256f; }
    public static float decoyRatio(boolean enabled, boolean flag) { return 0.7039352f; }
    public static long decoyTimestamp() { return -3335573483764381672L; }
}
