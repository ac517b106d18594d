/*
 * Lets the user choose which body part to scan. Each of the three choices logs a statistics event
 * and opens BodyScanActivity with a fixed body-part key in the "bodyPart" extra. When the SDK
 * service is enabled and an ad service exists, a banner ad is requested during setup and its
 * callbacks are forwarded to BannerAdEventHandler.
 */
package app.identify.bodyscan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.R;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择哪部分开始检测？
 */
public class SelectBodyPartActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvLeftHand;
    private TextView tvRightHand;
    private TextView tvRightFoot;

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {

        bindViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        tvLeftHand = findViewById(R.id.tv_left_hand);
        tvRightHand = findViewById(R.id.tv_right_hand);
        tvRightFoot = findViewById(R.id.tv_right_foot);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(tvLeftHand, () -> selectLeftHand());
        QfqFunctionUtil.setClickEvent(tvRightHand, () -> selectRightHand());
        QfqFunctionUtil.setClickEvent(tvRightFoot, () -> selectRightFoot());
    }

    private void onBackClick() {
        // The back event uses the scanbone_function_desc key, not the beginscan keys that the scan
        // screen sends.
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn").send();
        finish();
    }

    private void selectRightFoot() {
        // These three strings are the only body-part keys produced here. BodyScanActivity uses
        // them as MMKV flag keys and passes them on to the result screen.
        openBodyScan("RIGHT_FOOT");
    }

    private void selectRightHand() {
        openBodyScan("RIGHT_HAND");
    }

    private void selectLeftHand() {
        openBodyScan("LEFT_HAND");
    }

    /**
     * The statistics event is sent before the scan screen starts. This activity stays on the back
     * stack, so leaving the scan screen returns here.
     */
    private void openBodyScan(String bodyPart) {
        trackScanFunction(bodyPart);
        Intent intent = new Intent(this, BodyScanActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void init() {
        // Checks whether the SDK service is enabled first, and only then null-checks the ad
        // service. The banner slot is titled "selectposition_interaction", and loading-state
        // changes are ignored.
        if (ServiceManager.getSdkService().isEnabled()) {
            if (ServiceManager.getAdService() != null) {
                AdSlotBuilder builder = new AdSlotBuilder(this);
                builder.setTitle("selectposition_interaction");
                ServiceManager.getAdService().loadBannerAd(builder, new AdCallbacks.BannerAdCallback() {
                    @Override
                    public void onStateChanged(boolean loading) {
                        
                    }

                    @Override
                    public void onAdShow() {
                        BannerAdEventHandler.onBannerLoaded(this);
                    }

                    @Override
                    public void onAdClicked() {
                        BannerAdEventHandler.onBannerDisplay(this);

                    }
                
                    @Override
                    public void onError(int code, String message) {
                        BannerAdEventHandler.onBannerError(this, code, message);
                    }

                    @Override
                    public void onSkip() {
                        BannerAdEventHandler.onBannerClick(this);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        BannerAdEventHandler.notifyBanner(this, success, message);
                    }
                });
                
            }
        }
    }

    private void trackScanFunction(String bodyPart) {
        // Sends the function-type event only when the helper gives a non-empty hand-side name for
        // the chosen key.
        String handSideName = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        if (!StringUtils.isEmpty(handSideName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", handSideName).send();
        }
    }
}
