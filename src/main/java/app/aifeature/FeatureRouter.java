/*
 * Routes home-screen feature picks to their screens. onFunctionSelected maps a title to a feature
 * id or a web page, and openFeature dispatches on that id. QR code and AI drawing are handled
 * first; every other local feature sits behind a camera-permission check. If the permission is
 * missing, a tip dialog is shown, and a positive result calls openFeature again with the same id.
 * AI drawing needs a configured SID, login state and a VIP check, and non-VIP users get a dialog
 * offering a rewarded video first. filterBannerItems prunes banner entries by login state and the
 * member-entry switch.
 */
package app.aifeature;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.home.model.BannerList;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.PermissionTipDialog;
import app.ui.identify.AdVipCommonTipDialog;
import app.identify.savepic.ThermalGuideDialog;
import app.vip.member.VipMemberActivity;
import app.qrcode.ui.GenerateQrCodeActivity;
import app.scan.redpaper.RedPaperScanActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album.OcrTakePhotoActivity;
import com.app.identify.ui.transform.activity.TransformCameraActivity;
import com.vision.identify.AppResources;

import java.util.Iterator;
import java.util.List;

import app.net2.ServiceManager;

import app.weburl.WebUrlChecker;

import app.webview.WebPageConfig;

import app.util.BooleanCallback;

import app.util7.AppConfig;

import app.ads7.AdCallbacks;

import app.ads7.VideoEventDispatcher;

import vch.qqf.common.QfqStatistics;

public class FeatureRouter {

    /**
     * Created once and then reused; its result listener is replaced on every show, so a grant
     * always reopens the most recently requested feature id.
     */
    private PermissionTipDialog cameraTipDialog;
    /**
     * Created once and then reused for non-VIP AI drawing access; its callback is rebound on every
     * show to capture the current activity.
     */
    private AdVipCommonTipDialog permissionDialog;

    private FeatureRouter() {
    }

    /**
     * The instance lives in a nested holder class, so it is created when the holder is first
     * touched, and JVM class initialization makes that creation thread-safe.
     */
    public static FeatureRouter getInstance() {

        return InstanceHolder.getInstance();
    }

    /**
     * 过滤主页banner入口
     * 未登入或未打开会员入口开关时，过滤掉banner中的会员中心
     * 未登入状态，banner中的AI绘画过滤掉
     */
    public void filterBannerItems(Context context, List<BannerList.BannerItemData> bannerList) {
        // The list is edited in place through its iterator, so callers see the pruned list without
        // any return value.
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        if (context == null) {
            return;
        }

        boolean isLogin = ServiceManager.getSdkService() != null && ServiceManager.getSdkService()
                .isLogin();

        // Filtering runs only when logged out or when the member switch is off. Logged in with the
        // switch off removes just the member center. Logged out removes both the member center and
        // AI drawing.
        if (!isLogin || !IdentifyFunctionConfig.getInstance()
                .isOpenMemberButton()) { // 未登入//未开启会员中心入口
            Iterator<BannerList.BannerItemData> iterator = bannerList.iterator();
            while (iterator.hasNext()) {
                BannerList.BannerItemData mBannerBean = iterator.next();
                // Entries with an empty URL are never removed.
                if (!StringUtils.isEmpty(mBannerBean.getUrl())) {
                    // The member-center entry is matched against a localized string resource
                    // rather than a fixed literal.
                    if (context.getString(AppResources.string.pub_identify_member_center)
                            .equals(mBannerBean.getUrl())) { // 去除banner中的会员中心
                        iterator.remove();
                        continue;
                    }
                    // The login test is needed here because this loop also runs for logged-in
                    // users whose member switch is off.
                    if ("AI绘画".equals(mBannerBean.getUrl()) && !isLogin) { // 去除未登入状态banner中的AI绘画
                        iterator.remove();
                        continue;
                    }
                }
            }
        }
    }

    /**
     * 功能选择
     *
     * @param title 功能标题
     */
    public void onFunctionSelected(FragmentActivity activity, String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (activity == null) {
            return;
        }
        // 根据标题跳转到不同页面
        switch (title) {
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
            case "文字识别":
                openFeature(activity, 2);
                break;
            case "动物识别":
                openFeature(activity, 5);
                break;
            case "测高测距":
                openFeature(activity, 7);
                break;
            case "拍照计数":
                openFeature(activity, 12);
                break;
            case "AI绘画":
                // There is no break here, so after openFeature runs, the same title is also passed
                // to the web URL check below.
                openFeature(activity, 15);
                // 继续执行网页判断
            default:
                // 跳转网页
                if (WebUrlChecker.isWebUrl(title)) {
                    WebPageConfig config = new WebPageConfig();
                    config.setUrl(title);
                    config.setHasRefresh(false);
                    // The page is handed to the full-screen ad service together with its config
                    // rather than started directly.
                    ServiceManager.getFullScreenAdService().checkAd(activity, config);
                }
                break;
        }
    }

    /**
     * 路由到指定功能
     *
     * @param featureId 功能ID
     */
    public void openFeature(FragmentActivity activity, int featureId) {
        if (activity == null) {
            return;
        }
        // Ids 1 and 15 return inside this switch, so they never reach the camera-permission check
        // below.
        switch (featureId) { //每次打开都判断权限，不局限于第一次时判断
            case 1:// 二维码
                activity.startActivity(new Intent(activity, GenerateQrCodeActivity.class));
                return;
            case 15:    // AI绘画
                // A missing or empty SID shows a centered toast and stops before any login or VIP
                // logic runs.
                String aiDrawSid = AppConfig.getConfigValue(activity, "APP_SID");
                if (StringUtils.isEmpty(aiDrawSid)) {
                    // 未配置SID认为是功能未完成
                    ToastUtils.getDefaultMaker()
                            .setGravity(Gravity.CENTER, 0, 0)
                            .show("功能正在开发中，敬请期待");
                    return;
                }
                // Logged-in users go through the asynchronous VIP check; logged-out users open
                // drawing directly.
                if (ServiceManager.getSdkService().isLogin()) {
                    VipManager.getInstance()
                            .checkVip(isVip -> routeAfterPermission(activity, isVip));
                } else {
                    openAiDrawing(activity);
                }
                return;
            default:
                break;
        }
        // 所有本地功能 (必须放在具体功能处理之后)
        if (!isCameraGranted()) {// 检查相机权限，没有权限时弹框，并在有权限时自动开启功能
            showCameraPermissionTip(activity, featureId);
            return;
        }
        // Ids not listed here, such as 8 or 11, do nothing even after the permission check passes.
        switch (featureId) {
            case 9:
            case 10:
                TransformCameraActivity.start(activity, featureId);
                break;
            case 3:
            case 4:
            case 5: // 动物识别
            case 6:
                IdentifyFunctionHelper.getInstance().launchIdentifyWithTypes(activity, featureId,
                        IdentifyFunctionHelper.guideTypeIds);

                break;
            case 7: // 测量
                IdentifyFunctionHelper.getInstance().showMeasureSelectDialog(activity);
                break;
            case 2: // 文字
                // 文字识别
                OcrTakePhotoActivity.start(activity);
                break;
            case 12: // 拍照计数
            case 1201:
            case 1202:
            case 1203:
                // 拍照计数本身不记录计数类型
                if (featureId != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE", featureId);
                }
                IdentifyFunctionHelper.getInstance().openGuidePage(activity);
                break;
            case 14: // 红外测温图转正
                // When the guide should be shown, the dialog appears; otherwise showThermalGuide
                // is called directly with true.
                if (ThermalGuidePrefs.getInstance()
                        .shouldShowThermalGuide()) {
                    ThermalGuideDialog mThermalGuideDialog = new ThermalGuideDialog();
                    // Showing a fragment on a destroyed manager would throw, so the method returns
                    // silently instead.
                    if (activity.getSupportFragmentManager()
                            .isDestroyed()) {
                        return;
                    }
                    if (!mThermalGuideDialog.isAdded()) {
                        mThermalGuideDialog.show(activity.getSupportFragmentManager(),
                                "thermalImageGuide");
                    }
                } else {
                    ThermalGuidePrefs.getInstance()
                            .showThermalGuide(activity, true);

                }
                break;
            case 13: //红包助手
                activity.startActivity(new Intent(activity, RedPaperScanActivity.class));
                return;
            default:
                break;
        }
    }


    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private void showCameraPermissionTip(FragmentActivity activity, int featureId) {
        if (cameraTipDialog == null) {
            cameraTipDialog = new PermissionTipDialog();
        }
        // A true result re-runs openFeature, which re-checks the permission; a false result does
        // nothing.
        cameraTipDialog.setResultListener(new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    openFeature(activity, featureId);
                }
            }
        });
        // The listener is set before this check, so it is updated even when the dialog cannot be
        // shown.
        if (activity.getSupportFragmentManager()
                .isDestroyed()) {
            return;
        }
        // The isAdded guard stops the same fragment from being shown twice when the user taps
        // again while it is visible.
        if (!cameraTipDialog.isAdded()) {
            cameraTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    private void openAiDrawing(Context context) {
        if (context == null) {
            return;
        }
        // The statistics event is sent on every launch, whether the user arrives directly or
        // through VIP or rewarded video.
        QfqStatistics.create("AIdraw_function")
                .send();
        context.startActivity(new Intent(context, BaiduMobAIMainActivity.class));
    }


    private void showPermissionDialog(FragmentActivity activity) {
        if (permissionDialog == null) {
            permissionDialog = new AdVipCommonTipDialog();
        }
        permissionDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
            @Override
            public void onConfirm() { // 加载并展示激励视频，响应后打开AI绘画
                IdentifyFunctionHelper.getInstance()
                        .loadAndShowAd(15, activity, new AdCallbacks.RewardVideoCallback() {
                            @Override
                            public void onRewardVerify() {
                                VideoEventDispatcher.onVideoStart(this);
                            }

                            @Override
                            public void onResponse(boolean success, String data) {
                                openAiDrawing(activity);
                            }

                            @Override
                            public void onVideoSkip() {
                                VideoEventDispatcher.onVideoComplete(this);
                            }

                            @Override
                            public void onVideoShow(String adUnitId) {
                                VideoEventDispatcher.onVideoError(this, adUnitId);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                VideoEventDispatcher.onVideoClose(this);
                            }
                        });
            }

            @Override
            public void onVipStateChanged(boolean isVip) { // 会员状态变化  回调该方法
                if (isVip) {
                    openAiDrawing(activity);
                }
            }

            @Override
            public void close() {
            }
        });
        if (activity.getSupportFragmentManager()
                .isDestroyed()) {
            return;
        }
        if (!permissionDialog.isAdded()) {
            // Type 15 ties the dialog content to the AI drawing feature id used in openFeature.
            permissionDialog.showWithType(activity.getSupportFragmentManager(), 15);
        }
    }

    /**
     * Called from the VipManager check callback. VIP users skip the dialog; everyone else sees the
     * reward prompt.
     */
    private void routeAfterPermission(FragmentActivity activity, boolean isVip) {
        if (isVip) { // 会员直接跳转
            openAiDrawing(activity);
            return;
        }
        showPermissionDialog(activity);
    }

    private static class InstanceHolder {
        /**
         * Created eagerly when the holder class is initialized, which first happens inside
         * getInstance.
         */
        private static FeatureRouter instance = new FeatureRouter();

        public static FeatureRouter getInstance() {
            return instance;
        }

    }
}
