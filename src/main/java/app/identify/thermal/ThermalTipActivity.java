/*
 * Shows a guide prompt that offers a reward video for the thermal feature. A tap on the outer
 * layout or on the leave text closes the page. A tap on the inner content does nothing, and the
 * watch text calls loadAndShowAd with 14. Whatever the ad outcome, the guide preference is updated
 * and the page closes.
 */
package app.identify.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.module.R;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.ThermalGuidePrefs;

import app.ads7.AdCallbacks;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像使用引导页 广告触发
 */
public class ThermalTipActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchText;
    private TextView leaveText;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        findViews();
        setListeners();
        init();
    }

    private void init() {
    }

    private void findViews() {
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        watchText = (TextView) findViewById(R.id.tv_watch);
        leaveText = (TextView) findViewById(R.id.tv_leave);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(parentLayout, () -> {
            onDismissClicked();
        });

        // The empty handler lets taps inside the content area be taken here, so they do not reach
        // the parent layout's dismiss handler.
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {

        });

        QfqFunctionUtil.setClickEvent(watchText, () -> {
            showRewardVideo();
        });

        QfqFunctionUtil.setClickEvent(leaveText, () -> {
            onLeaveClicked();
        });
    }

    private void onDismissClicked() {
        finish();
    }

    private void onLeaveClicked() {
        finish();
    }

    private void showRewardVideo() {
        IdentifyFunctionHelper.getInstance()
                .loadAndShowAd(14,
                        this, new AdCallbacks.RewardVideoCallback() {
                            @Override
                            public void onResponse(boolean success, String msg) {
                                // This runs for both success and failure: showThermalGuide is
                                // called with false for this activity before the page closes, and
                                // the message string is not used.
                                ThermalGuidePrefs.getInstance().showThermalGuide(ThermalTipActivity.this, false);
                                finish();
                            }
                        });
    }
}
