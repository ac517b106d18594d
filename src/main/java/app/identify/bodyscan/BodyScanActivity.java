/*
 * Runs the scan screen for one body part. It reads the body part from the launching intent and
 * shows first-run tip dialogs. While the screen is visible it sweeps a scan line over the camera
 * view and lets the user switch the flash. Tapping start shows a loading dialog and, after a
 * three-second delay, either plays a reward video when the SDK service is enabled or opens
 * BodyScanResultActivity directly, passing the same body part on. The X-ray tip and help dialogs
 * are chained through a close listener and gated by MMKV flags. One shared ConstraintSet both
 * places the layout and drives the scan-line animation.
 */
package app.identify.bodyscan;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.module.identify.feature.identify.ui.loading.MessageDialog;
import ui.dialog.identify.XRayTipDialog;
import ui.dialog.identify.HandHelpTipDialog;
import app.module.identify.R;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;

import app.ads7.VideoEventDispatcher;
import app.ads7.AdCallbacks;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanActivity extends BaseActivity {
    /**
     * Body part key from the launching intent, for example "LEFT_HAND". It is used directly as the
     * MMKV key for the per-part help flag and is forwarded to the result screen. It stays null
     * when the intent carries no such extra.
     */
    private String bodyPart;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private CameraPreviewView cameraView;
    private ConstraintLayout clParent;
    private ImageView ivTip;
    private TextView tvTip;
    private LinearLayout llHelp;
    private TextView tvStartScan;
    private ImageView ivScanView;
    private TextView tvFlashStatus;
    private LinearLayout llFlash;
    private ImageView ivFlashIcon;
    /**
     * Cloned from clParent in init and then reused by every animation frame. It is null until init
     * runs, and the animation listener checks for that.
     */
    private ConstraintSet constraintSet;
    private XRayTipDialog xRayTipDialog;
    private HandHelpTipDialog helpDialog;
    private MessageDialog loadingDialog;
    private TextView tvWatchAdTip;
    private ValueAnimator scanAnimator;
    /**
     * Flash state kept only in this activity. It is toggled by taps and forced back to off in
     * onStop.
     */
    private boolean flashEnabled = false;
    /**
     * Built lazily so that ivTip and tvTip share one Runnable instance.
     */
    private Runnable tipClickListener;

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_scan_body;
    }


    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {

        // Guards against a missing intent; bodyPart then stays null, and the help check skips it
        // as empty.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        bindViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
        // Offsets the top bar by the status bar height. This screen returns false from
        // isStatusBarPaddingEnabled, so the offset is applied here instead.
        constraintSet.setMargin(rlTop.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(clParent);

        // The watch-ad hint is visible only when the SDK service is enabled. This matches the
        // condition onStartScanClick uses to choose the reward-video path.
        if (ServiceManager.getSdkService().isEnabled()) {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);

        // Global first-run flag that defaults to true. On the first launch it is written as false
        // and the X-ray tip is shown, and the help check then runs when that tip closes. On later
        // launches the help check runs at once.
        boolean isFirstTime = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstTime) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        // Tests the local value read before the write, so a first launch does not also fall into
        // this branch and open both dialogs together.
        if (!isFirstTime) {
            checkFirstShowHelp();
        }
    }

    private void bindViews() {
        rlTop = findViewById(R.id.rl_top);
        ivBack = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        clParent = findViewById(R.id.cl_parent);
        ivTip = findViewById(R.id.iv_tip);
        tvTip = findViewById(R.id.tv_tip);
        llHelp = findViewById(R.id.ll_help);
        tvStartScan = findViewById(R.id.tv_start_scan);
        ivScanView = findViewById(R.id.iv_scan_view);
        tvFlashStatus = findViewById(R.id.tv_flash_status);
        llFlash = findViewById(R.id.ll_flash);
        ivFlashIcon = findViewById(R.id.iv_flash_icon);
        tvWatchAdTip = findViewById(R.id.tv_watch_ad_tip);
    }

    // Shows the help dialog once per body part
    private void checkFirstShowHelp() {
        // An empty body part skips the check entirely. Each key, such as "LEFT_HAND" or
        // "RIGHT_FOOT", gets its own flag. The flag is cleared before the dialog is shown, so
        // later calls for that part do nothing.
        if (!StringUtils.isEmpty(bodyPart)) {
            boolean isShow = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isShow) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHelpDialog();
            }
        }
    }

    /**
     * Sends the guide-popup statistics event. It is skipped when the helper gives no hand-side
     * name for the part.
     */
    private void reportBeginScan(String bodyPart) {
        String handSideName = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        if (!StringUtils.isEmpty(handSideName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", handSideName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup").send();
        }
    }

    private Runnable getTipClickListener() {
        if (tipClickListener == null) {
            tipClickListener = new Runnable() {
                @Override
                public void run() {
                    // Reads bodyPart through the static accessor, logs the tip-button event, then
                    // reopens the X-ray tip dialog.
                    String handSideName = IdentifyFunctionHelper.getInstance().getHandSideName(BodyScanActivity.this, getBodyPart(BodyScanActivity.this));
                    if (!StringUtils.isEmpty(handSideName)) {
                        QfqStatistics.create("scanbone_function").params("beginscan_function_type", handSideName).params("beginscan_funciton_desc", "tipBtn").send();
                    }
                    showXRayTipFor(BodyScanActivity.this);
                }
            };
        }
        return tipClickListener;
    }

    /**
     * Reuses a single dialog instance. The close listener is set again on every call, so closing
     * the tip always runs the per-part help check, which shows help only while that part's flag is
     * still set.
     */
    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayTipDialog();
        }
        xRayTipDialog.setCloseListener(new XRayTipDialog.OnCloseListener() {
            @Override
            public void close() {
                checkFirstShowHelpFor(BodyScanActivity.this);
            }
        });
        // Does not show the dialog when the fragment manager is destroyed or the fragment is
        // already added, so repeated taps do not add the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(ivTip, getTipClickListener());
        QfqFunctionUtil.setClickEvent(tvTip, getTipClickListener());
        QfqFunctionUtil.setClickEvent(llHelp, () -> onHelpClick());
        QfqFunctionUtil.setClickEvent(tvStartScan, () -> onStartScanClick());
        llFlash.setOnClickListener(v -> onFlashToggle(v));
    }

    /**
     * Static forwarders like this one let the anonymous callbacks and runnables reach private
     * members through an explicit activity instance.
     */
    public static void loadRewardVideoFor(BodyScanActivity activity) {
        activity.loadRewardVideo();
    }

    private void showHelpDialog() {
        if (helpDialog == null) {
            helpDialog = new HandHelpTipDialog();
        }
        // The begin-scan report is sent only when the dialog is actually shown, not on calls that
        // are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !helpDialog.isAdded()) {
            reportBeginScan(bodyPart);
            helpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    public static ConstraintLayout getRootLayout(BodyScanActivity activity) {
        return activity.clParent;
    }

    private void loadRewardVideo() {
        // onResponse navigates to the result page whatever the success value, so the scan flow
        // continues after the ad callback either way.
        IdentifyFunctionHelper.getInstance().loadAndShowAd(8, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                navigateToScanPageFor(BodyScanActivity.this);
            }

            @Override
            public void onVideoShow(String message) {
                VideoEventDispatcher.onVideoError(this, message);
            }

            @Override
            public void onVideoSkip() {
                VideoEventDispatcher.onVideoComplete(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventDispatcher.onVideoStart(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventDispatcher.onVideoClose(this);
            }
        });
    }

    private void onHelpClick() {
        String handSideName = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        if (!StringUtils.isEmpty(handSideName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", handSideName)
                    .params("beginscan_funciton_desc", "helpBtn").send();
        }
        showHelpDialog();
    }

    public static void checkFirstShowHelpFor(BodyScanActivity activity) {
        activity.checkFirstShowHelp();
    }

    private void updateFlashUi(boolean enabled) {
        // The label shows what the next tap will do: with the flash on it shows the flash-off
        // string, and the reverse.
        if (enabled) {
            ivFlashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            tvFlashStatus.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            ivFlashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            tvFlashStatus.setText(getResources().getString(R.string.pub_identify_flash_on));
        }

        CameraPreviewView preview = cameraView;
        if (preview != null) {
            // Sets the camera flash mode to 1 when enabled and 0 otherwise. It is skipped when
            // cameraView is null.
            preview.setFlashMode(enabled ? 1 : 0);
        }
    }

    public static ImageView getScanImageView(BodyScanActivity activity) {
        return activity.ivScanView;
    }

    public static String getBodyPart(BodyScanActivity activity) {
        return activity.bodyPart;
    }

    private void onBackClick() {
        String handSideName = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        if (!StringUtils.isEmpty(handSideName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", handSideName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn").send();
        }
        finish();
    }

    public static void navigateToScanPageFor(BodyScanActivity activity) {
        activity.navigateToScanPage();
    }

    public static ConstraintSet getConstraintSet(BodyScanActivity activity) {
        return activity.constraintSet;
    }

    private void onFlashToggle(View view) {
        if (flashEnabled) {
            flashEnabled = false;
        } else {
            flashEnabled = true;
        }
        // Each tap flips the state and then refreshes both the icon and the camera together.
        updateFlashUi(flashEnabled);
    }

    private void onStartScanClick() {
        String handSideName = IdentifyFunctionHelper.getInstance().getHandSideName(this, bodyPart);
        if (!StringUtils.isEmpty(handSideName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", handSideName)
                    .params("beginscan_funciton_desc", "beginscanBtn").send();
        }

        // The loading dialog is created once and reused. It is dismissed only in
        // navigateToScanPage.
        if (loadingDialog == null) {
            loadingDialog = new MessageDialog(
                    getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // The handler is created lazily on the main looper, so the delayed step runs on the UI
        // thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Null-checks the SDK service before asking whether it is enabled. If enabled, a
                // reward video plays and its response navigates; otherwise navigation happens
                // right after the 3000 ms delay.
                if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
                    loadRewardVideoFor(BodyScanActivity.this);
                } else {
                    navigateToScanPageFor(BodyScanActivity.this);
                }
            }
        }, 3000);

    }

    private void pauseScanAnimation() {
        // Pauses only a running animator, so calling this before the first start or after destroy
        // does nothing.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Values from 0.3 to 0.6 become the scan image's vertical bias. Over 2400 ms the image
            // sweeps linearly and then restarts from 0.3; for example, at 1200 ms the bias is
            // 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400L);
        // Moves the scan line by changing its vertical bias
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (float) animation.getAnimatedValue();
                // Each frame writes the bias into the shared ConstraintSet and reapplies it to the
                // root layout. The null check covers frames that arrive before init has built the
                // set.
                if (getConstraintSet(BodyScanActivity.this) != null) {
                    getConstraintSet(BodyScanActivity.this).setVerticalBias(getScanImageView(BodyScanActivity.this).getId(), ratio);
                    getConstraintSet(BodyScanActivity.this).applyTo(getRootLayout(BodyScanActivity.this));
                }
            }
        });
        scanAnimator.start();
    }

    public static void showXRayTipFor(BodyScanActivity activity) {
        activity.showXRayTip();
    }

    private void navigateToScanPage() {
        // Dismisses the loading dialog before leaving. This activity is not finished, so Back from
        // the result screen returns here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the animator and drops the reference, so no further frames touch views after
        // destroy.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan animation starts each time the screen returns to the foreground.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen switches the flash off and resets its UI, so it is off again on
        // return.
        flashEnabled = false;
        updateFlashUi(flashEnabled);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
