/*
 * Shows a fixed result picture for the scanned body part named by the "bodyPart" Intent extra, and
 * reports user steps as "scanbone_function" statistics. initViews reads the extra before init, so
 * both init and the click handlers see it. init sends a "showResult" event and picks the drawable;
 * the back and scan-again handlers each send their own event and then finish. showContinueScanAd
 * loads a banner ad through the ad service and closes the page when the ad reports a state change.
 */
package app.identify.bodyscan;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.identify.module.AppResources;

import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.annotations3.ParamNullable;

/**
 * 检测结果页面
 */
public class BodyScanResultActivity extends BaseActivity {
    //检测部位
    private String bodyPart;

    private ImageView resultImage;
    private ImageView backButton;
    private TextView restartScanButton;

    private void init() {
        //处理上报数据
        String name = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", name)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }
        // The empty check also guards the switch, which would throw on a null string.
        if (!StringUtils.isEmpty(bodyPart)) {
            int drawId = -1;
            // Only three values map to a picture; any other, such as "LEFT_FOOT", leaves drawId at
            // -1.
            switch (bodyPart) {
                case "LEFT_HAND":
                    drawId = AppResources.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    drawId = AppResources.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    drawId = AppResources.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            // The -1 sentinel keeps an unmatched part from calling setImageResource, so the
            // layout's image stays.
            if (drawId != -1) {
                resultImage.setImageResource(drawId);
            }
        }
    }

    /**
     * 继续检测广告
     */
    private void showContinueScanAd() {
        // With no ad service nothing loads and the page stays open.
        if (ServiceManager.getAdService() != null) {
            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setTitle("continueScan_interaction");
            ServiceManager.getAdService().loadBannerAd(builder, new AdCallbacks.BannerAdCallback() {
                @Override
                public void onStateChanged(boolean flag) {
                    // Closes the page whatever the flag says, so any state change ends the screen.
                    BodyScanResultActivity.this.finish();
                }

                @Override
                public void onAdShow() {
                    // Inside the anonymous callback, this is the callback object, not the
                    // Activity, so the handler receives the callback.
                    BannerAdEventHandler.onBannerDisplay(this);
                }

                @Override
                public void onAdClicked() {
                    BannerAdEventHandler.onBannerClick(this);
                }

                @Override
                public void onSkip() {
                    BannerAdEventHandler.onBannerClick(this);
                }

                @Override
                public void onError(int code, String msg) {
                    BannerAdEventHandler.onBannerError(this, code, msg);
                }

                @Override
                public void onResponse(boolean isLoadSuccess, String adId) {
                    BannerAdEventHandler.notifyBanner(this, isLoadSuccess, adId);
                }
            });
        }
    }

    /**
     * 重新检测点击事件
     */
    private void onScanAgainClicked() {
        // The name is looked up again rather than cached, from the same bodyPart read in
        // initViews.
        String partName = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        //先统计，再关闭页面
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        // Finishing after the event keeps the statistics call ahead of the page closing.
        finish();
    }

    /**
     * 查找view
     */
    private void findViews() {
        resultImage = (ImageView) findViewById(AppResources.id.iv_result);
        backButton = (ImageView) findViewById(AppResources.id.iv_back);
        restartScanButton = (TextView) findViewById(AppResources.id.tv_restart_scan);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked() {
        String partName = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        // The two handlers differ only in the desc value sent: "showResult_backBtn" versus
        // "scanagainBtn".
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(restartScanButton, () -> onScanAgainClicked());
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read here rather than in init so bodyPart is set before init and before any click
            // can call getHandSideName; a missing extra leaves it null.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        findViews();
        setClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
