/*
 * Shows a prompt screen that offers either a rewarded ad or a way out, and reports the choice to
 * the calling screen through a result code. initViews binds the two clickable views first, then
 * attaches their handlers. Each handler logs a scanCount_function statistics event with a
 * description of the button before acting. Result 701 follows the ad callback, and 702 follows the
 * close tap; both paths then finish the screen.
 */
package app.identify.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.identify.R;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;

import app.ads7.AdCallbacks;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        init();
    }

    private void init() {

    }

    private void bindViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainText = findViewById(R.id.tv_think_again);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onViewClick());
        QfqFunctionUtil.setClickEvent(thinkAgainText, () -> onCloseClick());
    }

    private void onViewClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn")
                .send();
        // When no ad service is available, the tap only logs the event. No result is set and the
        // screen stays open.
        if (ServiceManager.getAdService() != null) {
            IdentifyFunctionHelper.getInstance().loadAndShowAd(12, this, new AdCallbacks.RewardVideoCallback() {
                @Override
                public void onResponse(boolean isOk, String adSource) {
                    // 701 is set whatever isOk reports, so the caller receives the same code
                    // whether or not the ad succeeded.
                    setResult(701);
                    finish();
                }
            });
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn")
                .send();
        // 702 lets the caller tell a close apart from the ad path's 701.
        setResult(702);
        finish();
    }
}
