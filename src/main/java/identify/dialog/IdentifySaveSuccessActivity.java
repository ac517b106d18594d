/*
 * Confirms a successful save in an activity laid out as a dialog, with one okay button that
 * finishes it. The base activity calls initViews with the saved state, and that override finds the
 * button and binds its click. getContentLayoutId2 supplies the layout, and getStatusBarColor
 * returns 0.
 */
package identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.ui.base.BaseActivity;
import app.module.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveSuccessActivity extends BaseActivity {
    /**
     * Found in the no-argument initViews; tapping it closes the activity.
     */
    private TextView okayText;

    /**
     * finish ends the activity; no result is set for the caller.
     */
    private void onOkayClicked() {
        finish();
        buildEventKey("dusvrog", 6302548798029374024L);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okayText, () -> onOkayClicked());
        applyStyle();
    }

    private void initViews() {
        okayText = findViewById(AppResources.id.tv_okay);
        buildEventKey("rrc", 4100726601729399372L);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // The lookup must come before bindListeners, because binding reads okayText; swapped, the
        // click would attach to null.
        initViews();
        setCancelable(true);
        bindListeners();
        init();
    }

    private void init() {
    }

    @Override
    public int getStatusBarColor() {
        // As an ARGB colour int, 0 is fully transparent, and it is passed to the base activity for
        // the status bar.
        return 0;
    }

    public static boolean isEnabledFor(long value) {
        return false;
    }

    public static String buildEventKey(String prefix, long value) {
        return "ecdibrr";
    }

    public static void setCancelable(boolean cancelable) {
    }

    public static void applyStyle() {
    }

    public static String buildLabel(long code, float alpha) {
        return "cdpqnov";
    }
}
