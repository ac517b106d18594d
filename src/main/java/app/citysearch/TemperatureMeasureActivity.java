/*
 * Runs a temperature-measure screen: a camera preview with a scan line that sweeps by animating a
 * vertical bias, and a measure button that logs a statistics event, shows a "detecting" dialog for
 * one second, then plays a reward video when the SDK service is ready or otherwise opens the
 * result screen. A location tip banner is shown unless fine-location permission is granted and GPS
 * is on. Tapping the banner requests permission or opens app permission settings (request 5000) or
 * location source settings (request 2000), and onActivityResult rechecks state to hide it. Every
 * layout change is made on one ConstraintSet cloned from the root layout and then applied back to
 * it.
 */
package app.citysearch;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import app.identify.pub.AppResources;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.locationdialog.LocationPermissionDialog;
import app.module.identify.feature.identify.ui.loading.MessageDialog;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.PermissionSettingsHelper;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.ads7.AdCallbacks;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 体温测量界面
 */
public class TemperatureMeasureActivity extends BaseActivity {

    private static final String PAGE_NAME = "TemperatureMeasure";

    private TextView temperatureText;
    private CameraPreviewView cameraView;
    private ImageView closeView;
    private ConstraintLayout rootLayout;
    private TextView watchAdTipView;
    private ImageView scanView;
    private ValueAnimator scanAnimator;
    /**
     * Cloned from rootLayout in bindViews; visibility and bias edits all accumulate on this one
     * copy, so each applyTo pushes every earlier change as well.
     */
    private ConstraintSet constraintSet;

    private LinearLayout locationTipLayout;
    private ImageView locationTipCloseView;

    /**
     * Created lazily and then reused.
     */
    private LocationPermissionDialog locationTipDialog;

    private LocationManager locationManager;

    /**
     * Created on the first measure tap and reused on later taps.
     */
    private MessageDialog loadingDialog;


    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Must run first, since init and the click listeners read the fields it sets and would hit
        // null views otherwise.
        bindViews();
        bindClickListeners();
        init();

        // A missing loadInterAd extra defaults to false, so the interstitial shows only when the
        // launcher asks for it.
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            showInterstitialAd();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_temprature_measure;
    }


    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        //判断GPS是否正常启动
        boolean isGPSProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //判断网络定位是否正常开启
        boolean isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        String gpsState = "gps--->" + isGPSProviderEnabled;
        String netWorkState = "netWork--->" + isNetWorkEnabled;

        // Sets the watch-ad tip from the SDK service state before the location tip is decided
        // below.
        updateLocationTip();


        // Both checks must pass; network location alone does not count. For example, permission
        // granted with GPS off still shows the tip.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }

        // Pushes the location tip choice to the layout; updateLocationTip already applied the ad
        // tip.
        constraintSet.applyTo(rootLayout);
    }


    private void bindViews() {
        cameraView = (CameraPreviewView) findViewById(AppResources.id.camera_view);
        closeView = (ImageView) findViewById(AppResources.id.iv_close);
        temperatureText = (TextView) findViewById(AppResources.id.tv_temprature_measure);

        scanView = findViewById(AppResources.id.iv_scan_view);

        rootLayout = findViewById(AppResources.id.cl_parent);
        watchAdTipView = findViewById(AppResources.id.tv_watch_ad_tip);

        locationTipLayout = findViewById(AppResources.id.ll_location_tip);
        locationTipCloseView = findViewById(AppResources.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        // rootLayout must be bound before cloning, because the clone captures its current
        // constraints.
        constraintSet.clone(rootLayout);
    }


    private void bindClickListeners() {
        //关闭按钮
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        //测量按钮
        QfqFunctionUtil.setClickEvent(temperatureText, this::onMeasureClick);

        //定位提示
        QfqFunctionUtil.setClickEvent(locationTipLayout, this::onLocationTipClick);
        QfqFunctionUtil.setClickEvent(locationTipCloseView, this::onLocationTipCloseClick);
    }


    /**
     * With permission granted it hides the tip when GPS is on, otherwise opens location settings.
     * Without permission it asks through PermissionUtils.
     */
    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                //跳转定位设置界面
                openLocationSettings();
            }
        } else {
            // Read before the request so onDenied can compare. It is false both before the first
            // request and after the user chose not to be asked again.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                    //判断GPS是否开启，未开启，跳转至开启界面，开启后回调
                    if (isGpsEnabled()) {
                        hideLocationTip();
                    } else {

                        //调转到定位设置界面
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
                    // A plain denial does nothing and leaves the tip visible. Only a permanent
                    // denial can lead to the settings screen.
                    if (permissionsDeniedForever.size() > 0) {
                        //打开设置界面
                        //禁止后不再询问
                        if (!showRationale) {
                            // Request code 5000 brings control back to onActivityResult when the
                            // user returns from settings.
                            PermissionSettingsHelper.getInstance().openPermissionSettings(
                                    TemperatureMeasureActivity.this, 5000
                            );
                        }
                    }
                }
            }).request();
        }


    }

    /**
     * 判断GPS是否正常启动
     */
    private boolean isGpsEnabled() {
        // Returns false instead of failing when init has not yet set locationManager.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    private void updateLocationTip() {
        // Same condition onLoadingDone uses to choose the reward video, so the tip is shown
        // exactly when a video would be offered.
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isReady()) {
            constraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The user may leave app settings without granting, so permission is checked again. If it
        // is still missing nothing changes and the tip stays.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (granted) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            //已获取定位权限
            //检测gps是否已开启，开启则关闭提示
            if (isGpsEnabled()) {
                // Returning from location settings with GPS still off leaves the tip shown.
                hideLocationTip();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            //恢复预览
            cameraView.stopPreview();
        }
        startScanAnimation();
    }


    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Built once and kept across resumes. The bias moves from 0.3 to 0.6 of the free
            // vertical space.
            scanAnimator = ValueAnimator.ofFloat(0.3F, 0.6F);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Linear over 2400 ms with RESTART, so at 1200 ms the bias is 0.45, and after 2400 ms it
        // jumps back to 0.3.
        scanAnimator.setDuration(2400L);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    // Each frame re-applies the whole set to rootLayout, which also re-applies the
                    // current tip visibilities.
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * 暂停扫描动画
     */
    private void pauseScanAnimation() {
        // Does nothing before the animator exists or while it is not running.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            //暂停预览
            cameraView.startPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanAnimation();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further update frames, and nulling the field keeps a destroyed screen
        // from reusing this animator.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    /**
     * 隐藏
     */
    private void hideLocationTip() {
        // Guards against a call before bindViews has created the set.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(rootLayout);
        }
    }

    /**
     * 关闭定位提示
     */
    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    /**
     * 定位提示点击事件
     */
    private void onLocationTipClick() {
        // Returns early if init has not run, since the checks below need the manager.
        if (locationManager == null) {
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //已获取定位权限
            //检测gps是否已开启
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //已开启gps
                return;
            }
        }
        // Reached when permission is missing or GPS is off. When both are fine the method returns
        // above without touching the tip.
        requestLocationPermission();
    }

    private void showLocationPermissionTip() {
        if (locationTipDialog == null) {
            locationTipDialog = new LocationPermissionDialog();
            locationTipDialog.setResultListener(new LocationPermissionDialog.ResultListener() {
                @Override
                public void onResult(boolean result) {

                }
            });
        }

        // Skipped if the fragment manager is destroyed or the dialog is already added, so repeated
        // calls never add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !locationTipDialog.isAdded()) {
            locationTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }


    /**
     * 测量体温点击事件
     */
    private void onMeasureClick() {
        // Records the measure tap before the detecting flow starts.
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnmeasureTemper").send();
        //显示检测中提示框
        showLoadingDialog();
    }


    /**
     * 显示提示框
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new MessageDialog(getResources().getString(AppResources.string.pub_identify_detecting_temperature));
        }
        // Same guard as the location dialog, so a second tap does not add the loading dialog
        // twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }

        //发送消息delay1s
        if (handler == null) {
            // Created lazily on the first measure tap.
            handler = new Handler();
        }

        // The one-second delay is the whole detection. After it onMeasureFinished dismisses the
        // dialog and moves on.
        handler.postDelayed(() -> {
            onMeasureFinished();
        }, 1000L);
    }


    /**
     * 检测完成
     */
    private void onMeasureFinished() {
        onLoadingDone();
    }

    /**
     * 关闭按钮的点击事件
     */
    private void onCloseClick() {
        // Logs the close tap with the same event name as the measure tap but a different
        // description.
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnClose").send();
        finish();
    }

    /**
     * 进入结果页
     */
    private void openResultPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here means Back from the result screen does not return to this screen.
        finish();
    }

    /**
     * 检测完成后，展示广告或进入结果页
     */
    private void onLoadingDone() {
        // Dismisses only when the dialog is attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        //是否显示广告
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isReady()) {
            // The result page is opened from the video callback instead of here.
            showRewardVideo();
        } else {
            openResultPage();
        }
    }

    public void openLocationSettings() {
        //跳转到定位设置界面
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 is handled in onActivityResult, which hides the tip if GPS is now on.
        startActivityForResult(intent, 2000);
    }


    /**
     * 展示广告视频
     */
    private void showRewardVideo() {
        // Slot 11. The callback ignores success and event, so the result page opens whether or not
        // the video played.
        IdentifyFunctionHelper.getInstance().loadAndShowAd(11, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String event) {
                openResultPage();
            }
        });
    }

    /**
     * 展示插屏广告
     */
    private void showInterstitialAd() {
        // Shows only when the SDK service is ready and an ad service exists. The finish callback
        // ignores the outcome.
        if (ServiceManager.getSdkService().isReady()) {
            if (ServiceManager.getAdService() != null) {
                AdSlotBuilder adSlot = new AdSlotBuilder(this);
                adSlot.setTitle("clickTab_interaction");
                ServiceManager.getAdService().showInteractionAd(adSlot, new AdCallbacks.InteractionAdCallback() {
                    @Override
                    public void onAdFinished(boolean success) {

                    }
                });
            }
        }
    }

}
