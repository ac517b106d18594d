/*
 * Shows a live camera preview and turns a captured photo into a colour-mapped image that the user
 * can save to the album. The capture button asks the camera proxy for a picture. The proxy's frame
 * listener hands the bytes to processImage, which decodes, filters and colour-maps them on an IO
 * thread. The result is stored in thermalBitmap and the save dialog is opened; that dialog's
 * callback writes the field to the album. One cloned ConstraintSet is shared by the layout setup
 * and the looping scan-line animation, and the whole set is re-applied on each animation frame.
 */
package app.identify.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.main.module.common.widget.CameraGlSurfaceView;
import app.identify.savepic.ThermalInfoDialog;
import app.main.module.common.module.dialog.widget.SavePicTipDialog;
import app.main.module.R;
import app.ui.base.BaseActivity;

import java.io.File;

import camera.CameraProxy;
import camera.FilterHelper;
import app.gl.filter.GpuImageFilter;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.util7.ToastHelper;

import app.ads7.AdCallbacks;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像页面
 */
public class ThermalImageActivity extends BaseActivity {
    private final static String TAG = ThermalImageActivity.class.getSimpleName();
    private CameraGlSurfaceView cameraView;
    private ImageView infoIconView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private ImageView switchCameraView;
    private ImageView backButton;
    private ImageView takePicView;
    private CameraProxy cameraProxy;
    /**
     * Latest colour-mapped result. It is cleared when a new capture starts and is read by the save
     * callback at confirm time, so a confirm made before the new result arrives saves nothing.
     */
    private Bitmap thermalBitmap;
    private ImageView scanView;
    
    private ThermalInfoDialog infoTipDialog;
    /**
     * Read from the launching intent's extra and false by default; init requests the ad only when
     * this is true and the SDK service is enabled.
     */
    private boolean needLoadInterAd;
    private ValueAnimator scanAnimator;
    private SavePicTipDialog savePicTipDialog;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        // Status bar padding is off, so the layout draws under the status bar and init pushes the
        // info icon down by hand.
        return false;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        // findViews must run first: setListeners uses cameraProxy and init uses constraintSet, and
        // both are set there.
        findViews();
        setListeners();
        init();
    }

    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top margin is the status bar height plus 15 dp; for example, a 72 px status bar on a
        // density-3 screen gives 72 + 45 = 117 px.
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, (statusBarHeight + SizeUtils.dp2px(15)));
        constraintSet.applyTo(parentLayout);

        // The flag defaults to true, so the info dialog opens by itself only on the first visit.
        // The flag is stored as false before the dialog is shown, so later visits skip it even if
        // this one ends early.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        if (ServiceManager.getSdkService().isEnabled() && needLoadInterAd) {
            showInterstitialAd();
        }
    }

    private void findViews() {
        parentLayout = this.findViewById(R.id.cl_parent);
        cameraView = this.findViewById(R.id.camera2_gl_surface_view);
        infoIconView = this.findViewById(R.id.iv_info_icon);

        switchCameraView = this.findViewById(R.id.iv_switch_camera);
        backButton = this.findViewById(R.id.iv_back);
        takePicView = this.findViewById(R.id.iv_take_pic);
        scanView = this.findViewById(R.id.iv_scan_view);
        cameraProxy = cameraView.getCameraProxy();

        // The set is cloned from the inflated layout once and then reused. Every later applyTo
        // writes all of its constraints back, so the margin from init and the scan bias stay
        // together.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(infoIconView, () -> {
            showInfoTip();
        });

        QfqFunctionUtil.setClickEvent(switchCameraView, () -> {
            onSwitchCameraClicked();
        });

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });

        QfqFunctionUtil.setClickEvent(takePicView, () -> {
            takePicture();
        });

        cameraProxy.setFrameListener(new CameraProxy.FrameListener() {
            @Override
            public void onFrame(byte[] SrcData, int Facing) {
                // Missing or empty frame data is dropped without processing.
                if (SrcData == null || SrcData.length == 0) {
                    return;
                }
                processImage(SrcData, Facing);
            }
        });
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }

        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already added, so repeated taps don't stack copies.
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void onSwitchCameraClicked() {
        if (cameraView == null || cameraView.getCameraProxy() == null) {
            return;
        }

        cameraView.switchCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != cameraView) {
            cameraView.onPause();
        }

        // Failures from stopPreview are printed and swallowed, so pauseScanAnimation still runs.
        try {
            cameraProxy.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != cameraView) {
            cameraView.onResume();
        }

        // This runs on every resume, including the first, after onPause has paused the animator.
        startScanAnimation();
    }

    /**
     * Decoding and filtering run on an IO thread. The front-camera flag passed to applyFilter is
     * read from cameraProxy at processing time, while Facing comes from the frame. If the filter
     * yields null, no colour map is applied and onSuccess leaves the dialog closed.
     */
    public void processImage(byte[] SrcData, int Facing) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap inputbitmap;
                if (cameraProxy.isFrontCamera()) {
                    inputbitmap = FilterHelper.applyFilter(BitmapFactory.decodeByteArray(SrcData, 0, SrcData.length), Facing, true, false);
                } else {
                    inputbitmap = FilterHelper.applyFilter(BitmapFactory.decodeByteArray(SrcData, 0, SrcData.length), Facing, false, false);
                }

                Bitmap resultBitmap = null;
                if (inputbitmap != null) {
                    resultBitmap = GpuImageFilter.applyColormap(inputbitmap);
                }
                return resultBitmap;
            }

            @Override
            public void onSuccess(Bitmap o) {
                thermalBitmap = o;
                if (thermalBitmap != null) {
                    showSavePicTips();
                }
            }
        });
    }

    private void takePicture() {
        // The field is cleared first so the save dialog cannot store the previous picture while
        // the new one is still being processed.
        thermalBitmap = null;
        if (cameraProxy != null) {
            cameraProxy.takePicture();
        }
    }

    private void showSavePicTips() {
        // The dialog and its callback are built only once. The callback reads thermalBitmap when
        // the user confirms, not when the dialog is created, so later captures reuse the same
        // dialog.
        if (savePicTipDialog == null) {
            savePicTipDialog = new SavePicTipDialog();
            savePicTipDialog.setSaveCallback(new SavePicTipDialog.SaveCallback() {
                @Override
                public void onSaveConfirmed() {
                    if (thermalBitmap != null) {
                        File file = ImageUtils.save2Album(thermalBitmap, "热成像", Bitmap.CompressFormat.JPEG);
                        // A null file from save2Album selects the failure toast.
                        if (file != null) {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !savePicTipDialog.isAdded()) {
            savePicTipDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    /**
     * 显示插屏广告
     */
    private void showInterstitialAd() {
        // Requests an ad slot titled for this page through the banner-loading call. The callback
        // ignores the result, so a failed load leaves the page unchanged.
        if (ServiceManager.getAdService() != null) {

            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setTitle("thermalimage_interaction");

            ServiceManager.getAdService().loadBannerAd(builder, new AdCallbacks.BannerAdCallback() {
                @Override
                public void onStateChanged(boolean success) {

                }
            });
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The bias runs linearly from 0.3 to 0.6 of the free vertical space and restarts at
            // 0.3 every 2400 ms.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        // 设置动画为无限循环
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // 设置动画为从头重新播放
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);

        // 设置动画更新监听器
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame moves the scan view by changing its vertical bias in the shared
                    // set and then re-applying the whole set to the parent.
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // 当页面不可见时暂停动画
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }
}
