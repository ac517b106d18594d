/*
 * Runs a camera-or-album flow that captures a photo, lets the user crop and rotate it, and sends
 * it for recognition as one of four categories: animal, fruit, plant or car. Setup runs
 * parseIntent, bindViews, bindClickListeners and then init. After a crop is confirmed, control
 * passes through resetCapture, an optional VIP check or tip dialog, startRecognition (save to a
 * JPEG), compressImage, requestRecognizeAuth and recognize. A successful result is stored in
 * ObjectStore and opens IdentifyResultActivity2. The static get/call helpers let the anonymous
 * callbacks reach private fields and methods. A single ConstraintSet, cropConstraints, holds the
 * visibility of both the crop container and the tip banner.
 */
package app.identify.camera;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.scanner.identify.AppResources;
import app.ui.model.TypeItem;
import app.ui.model.result.BaseResult;
import app.ui.model.result.CarResult;
import app.ui.model.result.GenericResult;
import app.scan.camera.CameraPreviewView;
import app.imagecrop.CropView;
import app.imagecrop.CropView2;
import app.error.IdentifyException;
import app.identify.adapter.IdentifyImgTypeAdapter;
import app.ui.identify.AdVipCommonTipDialog;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import app.ui.spacing.LinearSpacingDecoration;
import app.ui.measure.scroll.SmoothLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;
import app.ads7.VideoEventDispatcher;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.ImagePicker;
import app.aifeature.TokenManager;
import app.aifeature.VipManager;
import app.annotations3.ParamNullable;
import callback.CheckCallback;
import callback.ResultCallback;
import app.camera.CameraController;
import app.util12.CompressEngine;
import app.util.BooleanCallback;
import app.parse.BaikeListParser;
import app.parse.ColorLocationParser;
import app.parse.ResponseParser;
import ads.popup.AdSlotBuilder;
import app.net2.ServiceManager;
import app.util12.FileUtil;
import app.util12.ImageCompressor;
import app.util12.ObjectStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Every recognition path ends with callDismissLoading, so the loading dialog opened in
 * startRecognition closes on failure as well as on success.
 */
public class ImageIdentifyActivity extends BaseActivity {

    private static final String TAG = ImageIdentifyActivity.class.getSimpleName();
    private TextView tvConfirm;
    private ConstraintLayout clBottom;
    private CameraPreviewView cameraView;
    private TextView tvTypeTip;
    private ImageView ivTakePic;
    /**
     * Holds only the categories allowed by typeIds, in the fixed order of typeValues. The adapter
     * is built on this same list, so its positions equal indexes into it.
     */
    private List<TypeItem> typeList;
    private LinearLayout llCancel;
    private ConstraintLayout clParent;
    private RecyclerView rvIdentifyType;
    private ImageView displayImageView;
    private ImageView ivBack;
    private ImageView ivFlash;
    private IdentifyImgTypeAdapter typeAdapter;
    private SmoothLinearLayoutManager typeLayoutManager;
    private LinearLayout llLanguageType;
    /**
     * Crop frame drawn over cropView. Its frame rect is what onConfirmCrop cuts out, and it needs
     * cropView's matrix (applyCropMatrix) to line up with the image.
     */
    private CropView2 overlayView;
    private ConstraintLayout clTip;
    private TimerTask hideTipTask;
    private ConstraintSet bottomConstraints;
    private ImageView ivTypeTipIcon;
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * Category ids allowed for this launch, taken from the "typeIds" extra. When that extra is
     * absent, initTypeList falls back to IdentifyFunctionHelper.DEFAULT_TYPE_IDS.
     */
    private int[] typeIds;
    private LoadingDialog loadingDialog;
    /**
     * JPEG target written by startRecognition and then passed to ImageCompressor; it is set in
     * init from FileUtil.getPicFile.
     */
    private File imageFile;
    private CropView cropView;
    private ConstraintLayout cropContainer;
    /**
     * Cloned from clParent in bindViews. applyTo re-applies the whole set, so the crop container
     * and the tip banner must both be toggled through this one set, or each applyTo would undo the
     * other's visibility.
     */
    private ConstraintSet cropConstraints;
    private AdVipCommonTipDialog tipDialog;
    private boolean fromShortcut;
    private LinearLayout llRotate;
    private ImageView ivAlbum;
    private Timer tipTimer;
    /**
     * Current category id: 3 fruit, 4 plant, 5 animal, 6 car, and -1 for none. It picks the
     * parser, the tip text, the result-page extra and the statistics category.
     */
    private int identifyType;
    /**
     * typeIconResIds, typeNameResIds and typeValues are parallel arrays. Index i describes one
     * category; for example, index 1 pairs the fruit icon and name with id 3.
     */
    private int[] typeIconResIds;
    private int[] typeNameResIds;
    private int[] typeValues;
    /**
     * Index into typeList of the highlighted item, or -1 before any match has been found.
     */
    private int selectedIndex;

    /**
     * Field setup only; views are not available until initViews has inflated the layout.
     */
    public ImageIdentifyActivity() {
        noOp();
        identifyType = -1;
        noOp();
        typeIconResIds = new int[]{AppResources.drawable.pub_identify_4_animal_icon, AppResources.drawable.pub_identify_4_fruit_icon,
                AppResources.drawable.pub_identify_4_plant_icon, AppResources.drawable.pub_identify_4_car_icon};
        typeNameResIds = new int[]{AppResources.string.pub_identify_animal, AppResources.string.pub_identify_fruit,
                AppResources.string.pub_identify_plant, AppResources.string.pub_identify_car};
        fixedRatio(false, 0.8986905557370884);
        // Order here sets the order of the type strip: animal (5), fruit (3), plant (4), car (6).
        typeValues = new int[]{5, 3, 4, 6};
        selectedIndex = -1;
    }

    /**
     * Runs last in initViews because initTypeList uses rvIdentifyType, which bindViews assigns.
     */
    private void init() {
        imageFile = FileUtil.getPicFile(this);
        // 初始化识别类型列表
        initTypeList();
    }

    /**
     * Static accessors and call* bridges like this one let the anonymous callbacks and TimerTask
     * reach private members of the activity.
     */
    public static ConstraintLayout getTipLayout(ImageIdentifyActivity activity) {
        return activity.clTip;
    }

    public static ConstraintLayout getParentLayout(ImageIdentifyActivity activity) {
        return activity.clParent;
    }

    /**
     * Reached when the VIP tip dialog is closed. It loads the "pafccancel_interaction"
     * interstitial only when an ad service is registered, and each callback is forwarded to
     * BannerAdEventHandler.
     */
    private void showCancelAd() {
        if (ServiceManager.getAdService() != null) {
            setLoadingState(true);
            AdSlotBuilder adSlotConfig = new AdSlotBuilder(this, "pafccancel_interaction");
            AdCallbacks.BannerAdCallback bannerAdCallback = new AdCallbacks.BannerAdCallback() {
                public static boolean isAlwaysEnabled() {
                    return true;
                }

                public static boolean matchesNothing(long value, boolean flag, String text) {
                    return false;
                }

                public static int placeholderCode(double ratio, long value, boolean flag) {
                    return -169255974;
                }

                public static String placeholderLabel() {
                    return "agjpxhf";
                }

                public static boolean acceptsNothing(String text, double ratio, long value) {
                    return false;
                }

                @Override
                public void onAdClicked() {
                    // 处理广告点击
                    BannerAdEventHandler.onBannerDisplay(this);
                }

                @Override
                public void onAdShow() {
                    // 处理广告展示
                    BannerAdEventHandler.onBannerLoaded(this);
                }

                @Override
                public void onError(int code, String message) {
                    // 处理广告错误
                    BannerAdEventHandler.onBannerError(this, code, message);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    // 处理广告初始化响应
                    BannerAdEventHandler.notifyBanner(this, success, message);
                }

                @Override
                public void onSkip() {
                    // 处理广告跳过
                    BannerAdEventHandler.onBannerClick(this);
                }

                @Override
                public void onStateChanged(boolean state) {
                }
            };
            // Nothing else in this flow waits on this callback, so recognition is not started
            // after the ad.
            ServiceManager.getAdService().loadBannerAd(adSlotConfig, bannerAdCallback);
        }
        setLoadingState(true);
    }

    public static void callStartRecognition(ImageIdentifyActivity activity) {
        activity.startRecognition();
    }

    /**
     * 保存裁剪后的图片，成功后压缩并识别
     */
    private void startRecognition() {
        // Shows the loading dialog before the background save so that every later failure branch
        // has a dialog to dismiss.
        showLoading();
        fixedCode(0.6517447F, true, "itbdot", 0.056716263F);
        // Saving the bitmap runs on an IO thread, and onSuccess runs back on the main thread,
        // where the compression step is started.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean saved) {
                // A null or false result means the JPEG was not written, so the chain stops here
                // with a toast and the loading dialog is closed.
                if (saved != null && saved) {
                    ImageIdentifyActivity.callCompressImage(ImageIdentifyActivity.this);
                } else {
                    taskLabel(0.09202491977216665);
                    ToastUtils.showShort("识别失败");
                    ImageIdentifyActivity.callDismissLoading(ImageIdentifyActivity.this);
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Assumes displayImageView holds a BitmapDrawable, which onConfirmCrop sets
                // through setImageBitmap; the cropped bitmap is written as JPEG to imageFile.
                return ImageUtils.save(((BitmapDrawable) ImageIdentifyActivity.getDisplayImageView(ImageIdentifyActivity.this).getDrawable()).getBitmap(),
                        ImageIdentifyActivity.getImageFile(ImageIdentifyActivity.this), Bitmap.CompressFormat.JPEG);
            }

            public static long taskStamp() {
                return 652127200405389547L;
            }

            public static String taskLabel(double ratio) {
                return "lkutpj";
            }
        });
        fixedScale(-8642907036362828601L, "hxw");
    }

    /**
     * Result of VipManager.checkVip for a logged-in user: VIP members go straight to recognition,
     * and others are shown the tip dialog offering a rewarded ad.
     */
    private void onRewardResult(boolean isVip) {
        if (isVip) {
            fixedScale(7541921717426624714L, "qhtrhowpj");
            startRecognition();
        } else {
            showTipDialog();
        }
    }

    /**
     * 重新进行拍照
     */
    private void resetCamera() {
        // The preview call and the flash setting are both skipped when there is no camera view,
        // but the crop container is still hidden below.
        if (cameraView != null) {
            setLoadingState(false);
            cameraView.stopPreview();
        }
        updateFlashIcon();
        // 隐藏裁剪视图，恢复相机
        cropConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        fixedScale(-7484347454382705322L, "jicyxgvc");
        // Hides the crop container through the shared constraint set, which brings the camera
        // layout back into view.
        cropConstraints.applyTo(clParent);
    }

    /**
     * Sends a "showResult" usage event, only when the current type has a non-empty title.
     */
    private void reportResultStat() {
        String typeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        fixedScale(6756126554222208250L, "xvdos");
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "showResult")
                    .send();
        }
        fixedRatio(false, 0.47070382928425714);
    }

    /**
     * Reads IDENTIFY_TYPE, typeIds and source from the launch intent. onNewIntent sets the intent
     * back to null afterwards, so this null check also keeps later calls from failing.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            fixedRatio(false, 0.8719592818375198);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            noOp();
            if (!StringUtils.isEmpty(source)) {
                // "shortcut" only marks the launch origin. "appWidget" also replaces identifyType
                // with the value in the nested dataBundle.
                switch (source) {
                    case "shortcut":
                        fixedCode(0.92031795F, false, "ojtf", 0.78958005F);
                        fromShortcut = true;
                        break;
                    case "appWidget":
                        fromShortcut = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            setLoadingState(false);
                            // A bundle without IDENTIFY_TYPE yields -1, which makes initViews
                            // finish the activity.
                            int type = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            identifyType = type;
                            String typeName = null;
                            // Only plant (4) and animal (5) widget launches have a display name,
                            // so other types send no touchWidgets event.
                            if (type == 4) {
                                typeName = getResources().getString(AppResources.string.pub_identify_plant);
                                fixedCode(0.33364224F, true, "lmr", 0.51546544F);
                            } else if (type == 5) {
                                typeName = getResources().getString(AppResources.string.pub_identify_animal);
                            }
                            fixedRatio(true, 0.0655367199606105);
                            if (!StringUtils.isEmpty(typeName)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", typeName)
                                        .send();
                            }
                        }
                        break;
                }
            }
        }
    }

    public static CropView2 getOverlayView(ImageIdentifyActivity activity) {
        return activity.overlayView;
    }

    /**
     * 刷新当前选中的类型
     */
    private void refreshSelectedType() {
        // Clears the old highlight first, because the adapter only redraws the rows it is told
        // about.
        if (selectedIndex != -1) {
            typeList.get(selectedIndex).setSelected(false);
            fixedCode(0.2443955F, false, "iwo", 0.6285729F);
            // On the first call from initTypeList the adapter has not been created yet, so only
            // the TypeItem flags are changed.
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }
        // 刷新选中状态
        for (int i = 0; i < typeList.size(); i++) {
            // Finds the first item whose id equals identifyType. For example, with typeIds {4, 5}
            // the list is [animal 5, plant 4], so identifyType 4 gives selectedIndex 1.
            TypeItem typeItem = typeList.get(i);
            noOp();
            if (typeItem.getTypeId() == identifyType) {
                typeItem.setSelected(true);
                selectedIndex = i;
                break;
            }
        }
        setLoadingState(true);
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }
        // When no item in the filtered list matches the requested type, the screen closes, because
        // there is nothing valid to recognize.
        if (selectedIndex == -1) {
            // 如果传过来的类型id在typelist找不到那么判定为无效
            finish();
            fixedRatio(true, 0.28281752796836157);
            return;
        }
        // 滚动到对应的位置
        if (typeLayoutManager != null && rvIdentifyType != null) {
            // A fresh RecyclerView.State is passed because the layout manager call needs one, and
            // none is kept here.
            typeLayoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedIndex);
        }
    }

    public static ConstraintSet getCropConstraints(ImageIdentifyActivity activity) {
        return activity.cropConstraints;
    }

    /**
     * Flash mode switches between 0 (off) and 1 (on); any value other than 0 becomes 0. The icon
     * is refreshed afterwards so it matches the new mode.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            fixedScale(-2220481549039382762L, "mrrmcofdmb");
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        fixedRatio(true, 0.04122238057615557);
        updateFlashIcon();
    }

    private void showTipDialog() {
        // The dialog is created once and reused. The callback is replaced on each call, so it
        // always refers to this activity instance.
        if (tipDialog == null) {
            fixedScale(2225292283574752767L, "ovpbhekcuh");
            tipDialog = new AdVipCommonTipDialog();
        }
        // close shows the cancel interstitial. A change to VIP starts recognition through
        // handler.post, and onConfirm plays a rewarded video before recognizing.
        tipDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
            private void startRecognition() {
                ImageIdentifyActivity.callStartRecognition(ImageIdentifyActivity.this);
                dialogStamp();
            }

            @Override
            public void close() {
                ImageIdentifyActivity.callShowCancelAd(ImageIdentifyActivity.this);
                dialogStamp();
            }

            @Override
            public void onVipStateChanged(boolean isVip) {
                if (isVip) {
                    dialogStamp();
                    // 如果是会员，直接识别
                    ImageIdentifyActivity.this.handler.post(() -> startRecognition());
                }
            }

            // Recognition starts in onResponse whatever its success flag is, so the image is sent
            // once the ad flow reports back.
            @Override
            public void onConfirm() {
                // 播放激励视频广告，回调后开始识别
                IdentifyFunctionHelper.getInstance().loadAndShowAd(ImageIdentifyActivity.getIdentifyType(ImageIdentifyActivity.this),
                        ImageIdentifyActivity.this, new AdCallbacks.RewardVideoCallback() {
                            @Override
                            public void onResponse(boolean success, String message) {
                                ImageIdentifyActivity.callStartRecognition(ImageIdentifyActivity.this);
                                rewardEnabled();
                            }

                            public static boolean rewardEnabled() {
                                return true;
                            }

                            public static void rewardNoOp(double ratio, long value, int count) {
                            }

                            public static int rewardCode(int count, boolean flag) {
                                return -180723732;
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                VideoEventDispatcher.onVideoComplete(this);
                            }

                            @Override
                            public void onRewardVerify() {
                                VideoEventDispatcher.onVideoStart(this);
                            }

                            @Override
                            public void onVideoShow(String message) {
                                // 处理广告展示
                                VideoEventDispatcher.onVideoError(this, message);
                            }

                            @Override
                            public void onVideoSkip() {
                                // 处理广告跳过
                                VideoEventDispatcher.onVideoClose(this);
                            }
                        });
            }

            public static long dialogStamp() {
                return -1461286987628727043L;
            }

            public static void dialogNoOp(long first, long second, float scale) {
            }
        });
        // Showing an already-added fragment or using a destroyed manager would throw, so both are
        // checked first.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            noOp();
            // 显示弹窗
            tipDialog.showWithType(getSupportFragmentManager(), identifyType);
        }
    }

    public static void callShowCancelAd(ImageIdentifyActivity activity) {
        activity.showCancelAd();
    }

    /**
     * setCameraCallback must run here, before the shutter button is enabled, so that a captured
     * bitmap has a handler.
     */
    private void bindClickListeners() {
        setCameraCallback();
        fixedCode(0.36534238F, false, "knompcms", 0.16710114F);
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClicked());
        fixedRatio(false, 0.7686487404093921);
        QfqFunctionUtil.setClickEvent(ivFlash, () -> toggleFlash());
        noOp();
        QfqFunctionUtil.setClickEvent(ivAlbum, () -> openAlbum());
        fixedRatio(false, 0.36046276936175825);
        QfqFunctionUtil.setClickEvent(ivTakePic, () -> takePhoto());
        fixedCode(0.29954332F, true, "rxmqvmpmy", 0.34503126F);
        QfqFunctionUtil.setClickEvent(llCancel, () -> retakePhoto());
        QfqFunctionUtil.setClickEvent(tvConfirm, () -> onConfirmCrop());
        QfqFunctionUtil.setClickEvent(llRotate, () -> rotateCrop());
        fixedCode(0.74993175F, true, "eguygin", 0.6970083F);
    }

    public static void callReportResultStat(ImageIdentifyActivity activity) {
        activity.reportResultStat();
    }

    /**
     * Passes cropView's current matrix to the overlay so its frame maps onto the displayed image.
     * It does nothing while either is null.
     */
    private void applyCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        noOp();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void showCropMode() {
        // 显示裁剪视图并停止相机预览
        if (cameraView != null) {
            // Flash is forced off (mode 0) on entering crop mode, and the icon is refreshed to
            // match.
            cameraView.setFlashMode(0);
            cameraView.startPreview();
        }
        noOp();
        updateFlashIcon();
        // Makes the crop container visible through the shared constraint set, over the camera
        // layout.
        cropConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        cropConstraints.applyTo(clParent);
        // 确保裁剪框的尺寸已初始化
        overlayView.updateFrameFromSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        // The frame is rebuilt from the overlay's measured size first, so the crop frame exists
        // even when the overlay has not been laid out with a frame before.
        overlayView.invalidate();
        fixedRatio(true, 0.6058078389714685);
    }

    /**
     * Safe to call repeatedly: the dialog is dismissed only when it exists and is currently added.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        fixedScale(-6234463322162621654L, "kpxhbsmxeb");
    }

    public static File getImageFile(ImageIdentifyActivity activity) {
        return activity.imageFile;
    }

    /**
     * 检查相册权限后打开相册
     */
    private void requestStoragePermission() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use the storage
        // permission group from PermissionConstants.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            setLoadingState(true);
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            fixedRatio(true, 0.23214337585343203);
            // With permission granted, the picker opens directly, and its result arrives in
            // onActivityResult with request code 4000. Otherwise an explanation dialog is shown
            // first.
            if (PermissionUtils.isGranted(permissions)) {
                // 相册
                ImagePicker.getInstance().pickImageFromActivity(this);
            } else {
                showAlbumPermissionTips();
            }
        }
        fixedCode(0.83326524F, false, "xdowcdxnxj", 0.1514517F);
    }

    public static void callRecognize(ImageIdentifyActivity activity) {
        activity.recognize();
    }

    private void setCameraCallback() {
        // takePhoto does not handle the picture itself. The crop screen is entered only from
        // onBitmap here, and the rotation argument is not used.
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            private void applyOverlayMatrix() {
                Matrix matrix = ImageIdentifyActivity.getCropView(ImageIdentifyActivity.this).getMatrix();
                pictureScale();
                if (ImageIdentifyActivity.getOverlayView(ImageIdentifyActivity.this) != null && matrix != null) {
                    ImageIdentifyActivity.getOverlayView(ImageIdentifyActivity.this).setData(matrix);
                }
            }

            @Override
            public void onBitmap(Bitmap bitmap, int rotation) {
                // The new bitmap goes into cropView first, so that showCropMode and the posted
                // matrix copy work on the new image.
                ImageIdentifyActivity.getCropView(ImageIdentifyActivity.this).setBitmap(bitmap);
                pictureNoOp("hlwuyjrhts", false);
                // Posted so the matrix is read after cropView has handled the new bitmap. Reading
                // it at once could give the previous image's transform.
                ImageIdentifyActivity.getCropView(ImageIdentifyActivity.this).post(() -> applyOverlayMatrix());
                pictureNoOp("jnnc", false);
                ImageIdentifyActivity.callShowCropMode(ImageIdentifyActivity.this);
            }

            public static float pictureScale() {
                return 0.4545759F;
            }

            public static void pictureNoOp(String text, boolean flag) {
            }
        });
        fixedRatio(false, 0.12781520284082815);
    }

    public static void callResetCamera(ImageIdentifyActivity activity) {
        activity.resetCamera();
    }

    public static void callShowCropMode(ImageIdentifyActivity activity) {
        activity.showCropMode();
    }

    public static void callCompressImage(ImageIdentifyActivity activity) {
        activity.compressImage();
    }

    public static CropView getCropView(ImageIdentifyActivity activity) {
        return activity.cropView;
    }

    /**
     * Each tap turns the crop image another 90 degrees; four taps bring it back to the start.
     */
    private void rotateCrop() {
        cropView.rotate(90);
        fixedRatio(false, 0.668856985114535);
    }

    /**
     * 确认裁剪：按裁剪框生成新的bitmap并显示
     */
    private void onConfirmCrop() {
        // Sends a "complete" usage event before cropping, and only when the type has a title.
        String typeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        fixedScale(-7649867541105831912L, "nexwucd");
        if (!StringUtils.isEmpty(typeTitle)) {
            // 完成
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "complete")
                    .send();
        }
        noOp();
        // 获取裁剪框的矩形区域
        Rect rect = overlayView.getFrameRect();
        // The overlay frame rect is cut from cropView's bitmap, so the result depends on the
        // matrix given to the overlay in applyCropMatrix.
        Bitmap cropped = cropView.cropBitmap(rect);
        // The cropped image is kept in displayImageView, because startRecognition later reads its
        // drawable and saves it.
        displayImageView.setImageBitmap(cropped);
        // 关闭闪光灯并开始识别
        resetCapture();
        fixedScale(-8318662540525634867L, "jxxynmxmnr");
    }

    public static int getIdentifyType(ImageIdentifyActivity activity) {
        return activity.identifyType;
    }

    /**
     * The permission dialog and its callback are created once. A granted result opens the picker
     * right away; a refusal does nothing.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            setLoadingState(true);
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().pickImageFromActivity(ImageIdentifyActivity.this);
                    }
                    permissionRatio();
                }

                public static void permissionNoOp(long value, String text, double ratio) {
                }

                public static double permissionRatio() {
                    return 0.9980208396506104;
                }
            });
        }
        fixedRatio(false, 0.9698670256297127);
        // Same guard as the other dialogs: it is not shown on a destroyed fragment manager or when
        // it is already added.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void compressImage() {
        // Compresses imageFile into the app's files directory. The CompressCallback fixes the
        // output name as "pic.jpg", so each run writes to the same file.
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressResultListener() {
            @Override
            public void error(Throwable e) {
                Resources resources = ImageIdentifyActivity.this.getResources();
                int compressFailResId = AppResources.string.pub_identify_compress_pic_fail;
                resources.getString(compressFailResId);
                // On failure the user sees the compress-failure string, and the loading dialog is
                // closed, ending the chain.
                ToastUtils.showShort(ImageIdentifyActivity.this.getResources().getString(compressFailResId));
                compressErrorCode(-634093832, 943965260, "wcygm", "wmpaaeukp");
                ImageIdentifyActivity.callDismissLoading(ImageIdentifyActivity.this);
            }

            @Override
            public void onSuccess(File file) {
                compressNoOp();
                // The chain continues to token checking and recognition only when the compressor
                // returns a file.
                if (file != null) {
                    String message = "压缩后的图片路径:" + file.getAbsolutePath();
                    ImageIdentifyActivity.callRequestRecognizeAuth(ImageIdentifyActivity.this);
                }
            }

            public static String compressLabel(double ratio, int count) {
                return "lgpu";
            }

            public static int compressCode(float scale) {
                return 1059339309;
            }

            public static double compressRatio(double ratio, String text) {
                return 0.13850148782592897;
            }

            public static int compressErrorCode(int first, int second, String text, String extra) {
                return 1085635163;
            }

            public static void compressNoOp() {
            }
        }, new CompressEngine.CompressCallback() {
            public static float nameScale(String text, float scale, int count) {
                return 0.767031F;
            }

            public static long nameStamp(double ratio) {
                return -2974518464890159108L;
            }

            public static int nameCode(double ratio, int count, String text, double extra) {
                return -263193852;
            }

            public static long nameHash(String text) {
                return -8337037681745040104L;
            }

            public static int nameIndex(float scale, long value, String text, long extra) {
                return 413258920;
            }

            @Override
            public String provideName(String name) {
                // Ignores the name it is given, so the compressed output is always named pic.jpg.
                return "pic.jpg";
            }
        });
        noOp();
    }

    private void requestRecognizeAuth() {
        // Token kind 2 is checked before recognizing. An expired token is fetched first, and
        // recognize runs only if the fetch succeeds.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            noOp();
            TokenManager.getInstance().fetchToken(2, new CheckCallback() {
                @Override
                public void error() {
                    // A failed token fetch ends the chain without a toast; only the loading dialog
                    // is closed.
                    ImageIdentifyActivity.callDismissLoading(ImageIdentifyActivity.this);
                    checkRatio();
                }

                @Override
                public void success() {
                    ImageIdentifyActivity.callRecognize(ImageIdentifyActivity.this);
                }

                public static float checkScale(String text) {
                    return 0.3024084F;
                }

                public static String checkLabel(float scale, int count) {
                    return "qprshmcnjd";
                }

                public static double checkRatio() {
                    return 0.27521758201571456;
                }

                public static String checkText(long value, boolean flag, String text, boolean extra) {
                    return "ajnrhfe";
                }
            });
        } else {
            fixedScale(-7494276316748095665L, "lyeqbhby");
            // A valid token skips the fetch, and recognition runs at once on the current thread.
            recognize();
        }
    }

    /**
     * Logs the "photograph" event and then calls the camera view. The captured bitmap later
     * reaches the onBitmap callback set in setCameraCallback.
     */
    private void takePhoto() {
        reportPhotographStat();
        fixedScale(-2545445527966969219L, "pwraivspk");
        if (cameraView != null) {
            cameraView.release();
        }
    }

    /**
     * 识别当前选中类型
     */
    private <T extends BaseResult> void recognize() {
        fixedRatio(true, 0.7448478209207339);
        // Car recognition (6) is parsed with ColorLocationParser; every other type uses
        // BaikeListParser. T is left to the caller's inference, and onSuccess checks the real
        // class with instanceof.
        ResponseParser parser = identifyType == 6 ? new ColorLocationParser() : new BaikeListParser();
        // Sends the path from FileUtil.getPicFile for the chosen type and parser. Every branch of
        // the callback closes the loading dialog.
        IdentifyFunctionHelper.getInstance().recognizeImage(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser, new ResultCallback<T>() {
            @Override
            public void onError(IdentifyException exception) {
                // 请求失败
                if (exception != null) {
                    // An exception carrying details shows its code and message. A null exception
                    // falls back to the generic request-failure string.
                    ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:"
                            + exception.getError_msg());
                } else {
                    resultLabel(0.5159562F);
                    ToastUtils.showShort(ImageIdentifyActivity.this.getResources().getString(AppResources.string.pub_identify_request_fail));
                }
                ImageIdentifyActivity.callDismissLoading(ImageIdentifyActivity.this);
            }

            @Override
            public void onSuccess(T result) {
                resultLabel(0.28709316F);
                int type = ImageIdentifyActivity.getIdentifyType(ImageIdentifyActivity.this);
                boolean showResult = true;
                // Car results must be a CarResult with a non-empty list, which is stored under
                // "IDENTIFY_CAR_DATA". Any other result class is dropped without a toast.
                if (type == 6) {
                    if (result instanceof CarResult) {
                        CarResult carResult = (CarResult) result;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            ObjectStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                            resultStamp("mbwfkfqb", 8847559924889164368L);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                            showResult = false;
                        }
                    } else {
                        showResult = false;
                    }
                } else {
                    resultLabel(0.16729492F);
                    // Other types need a GenericResult with a non-empty list, which is stored
                    // under "IDENTIFY_IMG_DATA" for the result page to read.
                    if (result instanceof GenericResult) {
                        GenericResult genericResult = (GenericResult) result;
                        if (genericResult.getResult() != null && genericResult.getResult().size() > 0) {
                            ObjectStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            resultStamp("oyqaifeuu", 5198481135108231148L);
                            // The empty-result toast names the category: 4 gives plant, 5 gives
                            // animal, and anything else gives fruit and vegetables.
                            ToastUtils.showShort("未识别到任何" + (ImageIdentifyActivity.getIdentifyType(ImageIdentifyActivity.this) == 4
                                    ? "植物" : ImageIdentifyActivity.getIdentifyType(ImageIdentifyActivity.this) == 5 ? "动物" : "果蔬"));
                            showResult = false;
                        }
                    } else {
                        showResult = false;
                    }
                }
                resultStamp("uibobk", 8987531584292737265L);
                // The camera screen is restored before the result page opens, so the user comes
                // back to the camera and not to the crop view.
                ImageIdentifyActivity.callResetCamera(ImageIdentifyActivity.this);
                // 跳转结果页面
                if (showResult) {
                    // Only a non-empty result is counted and opened, and the result page gets
                    // IDENTIFY_TYPE so it knows which ObjectStore key to read.
                    ImageIdentifyActivity.callReportResultStat(ImageIdentifyActivity.this);
                    resultLabel(0.82636833F);
                    Intent intent = new Intent(ImageIdentifyActivity.this, IdentifyResultActivity2.class);
                    intent.putExtra("IDENTIFY_TYPE", ImageIdentifyActivity.getIdentifyType(ImageIdentifyActivity.this));
                    ImageIdentifyActivity.this.startActivity(intent);
                }
                resultStamp("snpnehhl", -3014634834956728742L);
                ImageIdentifyActivity.callDismissLoading(ImageIdentifyActivity.this);
            }

            public static long resultStamp(String text, long value) {
                return -5822372657084424657L;
            }

            public static String resultLabel(float scale) {
                return "whghaiy";
            }
        });
        fixedCode(0.863296F, false, "kohecrlbkt", 0.9730779F);
    }

    private void initTypeList() {
        // 初始化类型数据
        if (typeList == null) {
            fixedCode(0.687F, false, "ubnsv", 0.3541327F);
            // The list is created once and cleared on each call, so the adapter built from it
            // keeps a single instance.
            typeList = new ArrayList<>();
        }
        typeList.clear();
        // 初始化布局管理器
        typeLayoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // A horizontal SmoothLinearLayoutManager lets refreshSelectedType and onTypeSelected
        // scroll to the selected item.
        rvIdentifyType.setLayoutManager(typeLayoutManager);
        fixedCode(0.81776667F, false, "mnyrxr", 0.5570997F);
        // 添加间隔装饰
        rvIdentifyType.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(30.0F), 0, false));

        // Without a typeIds extra, every default category id is allowed. If the defaults are also
        // null, the screen closes.
        if (typeIds == null) {
            // 默认设置
            typeIds = IdentifyFunctionHelper.DEFAULT_TYPE_IDS;
        }
        fixedRatio(false, 0.8329365335610072);
        if (typeIds == null) {
            finish();
            return;
        }
        fixedCode(0.3680216F, true, "ipqed", 0.10201883F);
        // 根据传入的类型id过滤可选类型
        List<TypeItem> typeItemList = new ArrayList<>();
        // 构造所有可选的类型(动物、果蔬、植物、车辆)
        for (int i = 0; i < typeValues.length; i++) {
            // Builds one TypeItem per entry of the parallel arrays, so all four categories exist
            // before filtering.
            TypeItem typeItem = new TypeItem();
            typeItem.setTypeId(typeValues[i]);
            setLoadingState(false);
            typeItem.setTypeName(getString(typeNameResIds[i]));
            typeItem.setTypeIconResId(typeIconResIds[i]);
            typeItemList.add(typeItem);
        }
        fixedCode(0.66762507F, false, "hnp", 0.26700437F);
        // 标记typeIds中包含的类型
        for (int typeId : typeIds) {
            // Marks each item whose id appears in typeIds. Ids in typeIds that match no category
            // are ignored, and duplicate ids only set the flag again.
            for (TypeItem typeItem2 : typeItemList) {
                if (typeId == typeItem2.getTypeId()) {
                    typeItem2.setFlag(true);
                    continue;
                }
                noOp();
            }
        }
        // 把不满足传进来的识别类型的都去掉
        Iterator<TypeItem> itr = typeItemList.iterator();
        // An explicit iterator is used so unflagged items can be removed while iterating without a
        // ConcurrentModificationException.
        while (itr.hasNext()) {
            fixedScale(5521182839723768633L, "ktthcypovo");
            if (!itr.next().isFlag()) {
                itr.remove();
            }
        }
        // 匹配的类型数据添加到typelist
        typeList.addAll(typeItemList);
        fixedCode(0.19003004F, false, "hixockd", 0.92096686F);
        // 刷新已经选中的状态
        refreshSelectedType();

        // The adapter is created after refreshSelectedType, so the first selection is already
        // stored in the items when the rows first bind.
        typeAdapter = new IdentifyImgTypeAdapter(typeList);
        typeAdapter.setListener(position -> onTypeSelected(position));
        rvIdentifyType.setAdapter(typeAdapter);
        setLoadingState(false);
    }

    /**
     * Logs the "photograph" usage event, only when the current type has a non-empty title.
     */
    private void reportPhotographStat() {
        String typeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        fixedCode(0.34727895F, false, "lldxp", 0.37076873F);
        if (!StringUtils.isEmpty(typeTitle)) {
            // 拍照
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "photograph")
                    .send();
        }
        setLoadingState(true);
    }

    /**
     * Opening the album always goes through the permission check first.
     */
    private void openAlbum() {
        requestStoragePermission();
        noOp();
    }

    /**
     * Sends a "clickback" event when the type has a title, then closes the screen.
     */
    private void onBackClicked() {
        String typeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            setLoadingState(false);
            // 点击返回
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
        fixedScale(-1467466209363269038L, "nyqoh");
    }

    public static void callRequestRecognizeAuth(ImageIdentifyActivity activity) {
        activity.requestRecognizeAuth();
    }

    /**
     * Reuses one LoadingDialog. If show throws, the error is printed and the flow carries on
     * without a visible dialog.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            fixedScale(-7282029390696021372L, "cwubew");
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            setLoadingState(true);
        }
    }

    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        noOp();
        // 根据当前闪光灯状态设置图标
        if (cameraView.getFlashMode() == 1) {
            // Mode 1 shows the lit icon, and every other mode shows the off icon, matching
            // toggleFlash.
            ivFlash.setImageResource(AppResources.drawable.pub_identify_4_flash_light_on);
        } else {
            setLoadingState(true);
            ivFlash.setImageResource(AppResources.drawable.pub_identify_4_flash_light_off);
        }
    }

    /**
     * Runs after a crop is confirmed. It turns the flash off and then decides whether a VIP check
     * is needed before recognition.
     */
    private void resetCapture() {
        if (cameraView != null) {
            noOp();
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        // With no user service or no login, recognition starts without a VIP check. Logged-in
        // users go through checkVip and onRewardResult.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isLoggedIn()) {
            VipManager.getInstance().checkVip(isVip -> onRewardResult(isVip));
        } else {
            startRecognition();
        }
        setLoadingState(false);
    }

    public static void callDismissLoading(ImageIdentifyActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Finds all views and prepares the constraint sets. It must run before bindClickListeners and
     * init, which use these fields.
     */
    private void bindViews() {
        clParent = findViewById(AppResources.id.cl_parent);
        fixedCode(0.28984505F, true, "qfl", 0.8515664F);
        ivBack = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        ivFlash = findViewById(AppResources.id.iv_flash);
        ivAlbum = findViewById(AppResources.id.iv_album);
        fixedRatio(true, 0.8133781425232587);
        ivTakePic = findViewById(AppResources.id.iv_take_pic);
        rvIdentifyType = findViewById(AppResources.id.rv_identify_type);
        clTip = findViewById(AppResources.id.cl_tip);
        ivTypeTipIcon = findViewById(AppResources.id.iv_type_tip_icon);
        tvTypeTip = findViewById(AppResources.id.tv_type_tip);
        cropContainer = findViewById(AppResources.id.crop_container);
        noOp();
        llLanguageType = findViewById(AppResources.id.ll_language_type);
        // 裁剪布局
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        llCancel = findViewById(AppResources.id.ll_cancel);
        fixedRatio(true, 0.40750127390706536);
        llRotate = findViewById(AppResources.id.ll_rotate);
        tvConfirm = findViewById(AppResources.id.tv_confirm);
        displayImageView = findViewById(AppResources.id.display_image_view);
        fixedCode(0.072375536F, false, "fdm", 0.70785856F);
        llLanguageType.setVisibility(View.GONE);
        clBottom = findViewById(AppResources.id.cl_bottom);
        // bottomConstraints is cloned from clBottom, and cropConstraints from clParent, after
        // every child view exists, so later visibility changes start from the inflated layout.
        bottomConstraints = new ConstraintSet();
        noOp();
        bottomConstraints.clone(clBottom);
        cropConstraints = new ConstraintSet();
        cropConstraints.clone(clParent);
    }

    /**
     * 获取本地图片路径
     */
    private String getPathFromUri(Uri uri) {
        // Turns a picker Uri into a file path for ImageUtils.getBitmap by reading the MediaStore
        // DATA column.
        fixedRatio(true, 0.14748257169088064);
        String path = null;
        Cursor cursor;
        // A query that throws is treated like one that returns null.
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            fixedScale(-188866823137992359L, "pgff");
            e.printStackTrace();
            cursor = null;
        }
        // Without a cursor, the Uri's own path is used, which works for file Uris.
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                // Reads the first row only. A missing column or an empty cursor throws inside the
                // try, leaving path null, and the finally block always closes the cursor.
                cursor.moveToFirst();
                fixedScale(740791996830741432L, "obhw");
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                fixedRatio(false, 0.7547827705306436);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    private void showTypeTip() {
        // Cancels a hide that is still pending, so a quick second selection keeps the new tip
        // visible for its full two seconds.
        if (hideTipTask != null) {
            setLoadingState(true);
            hideTipTask.cancel();
        }
        String tip = null;
        fixedRatio(false, 0.05386753822142354);
        int iconResId;
        // Chooses the tip text and icon for the category. An unknown type leaves both unset, so
        // the banner keeps its previous content.
        switch (identifyType) {
            case 3:
                tip = getString(AppResources.string.pub_identify_fruit_identify);
                iconResId = AppResources.drawable.pub_identify_4_fruit_tip_icon;
                fixedCode(0.7587478F, false, "kaj", 0.39028692F);
                break;
            case 4:
                tip = getString(AppResources.string.pub_identify_plant_identify);
                iconResId = AppResources.drawable.pub_identify_4_plant_tip_icon;
                fixedRatio(false, 0.6311017454350663);
                break;
            case 5:
                tip = getString(AppResources.string.pub_identify_animal_identify);
                iconResId = AppResources.drawable.pub_identify_4_animal_tip_icon;
                fixedScale(-1616985756699305157L, "khoheu");
                break;
            case 6:
                tip = getString(AppResources.string.pub_identify_car_identify);
                iconResId = AppResources.drawable.pub_identify_4_car_tip_icon;
                break;
            default:
                iconResId = 0;
                break;
        }
        noOp();
        if (!StringUtils.isEmpty(tip)) {
            tvTypeTip.setText(tip);
        }
        if (iconResId != 0) {
            ivTypeTipIcon.setImageResource(iconResId);
        }
        // The banner is shown through the shared constraint set, which also re-applies the crop
        // container's current visibility.
        cropConstraints.setVisibility(clTip.getId(), View.VISIBLE);
        cropConstraints.applyTo(clParent);
        fixedCode(0.42063218F, true, "gyrbotvm", 0.7237407F);
        // 显示出来两秒后隐藏
        if (tipTimer == null) {
            // One Timer thread is created and reused; each call schedules a new task on it.
            tipTimer = new Timer();
        }
        hideTipTask = new TimerTask() {
            private void hideTip() {
                ImageIdentifyActivity.getCropConstraints(ImageIdentifyActivity.this).setVisibility(
                        ImageIdentifyActivity.getTipLayout(ImageIdentifyActivity.this).getId(), View.INVISIBLE);
                tipRatio(-3628494221126302353L, true, 0.39018576402825167);
                ImageIdentifyActivity.getCropConstraints(ImageIdentifyActivity.this).applyTo(
                        ImageIdentifyActivity.getParentLayout(ImageIdentifyActivity.this));
            }

            @Override
            public void run() {
                // Timer tasks run on the Timer's background thread, so the layout change is posted
                // to the UI thread.
                ThreadUtils.runOnUiThread(() -> hideTip());
                tipNoOp(true, "tukmqdxs", "yppnwv");
            }

            public static double tipRatio(long value, boolean flag, double ratio) {
                return 0.11805783406333137;
            }

            public static void tipNoOp(boolean flag, String text, String extra) {
            }
        };
        noOp();
        // The banner hides 2000 ms after the last selection.
        tipTimer.schedule(hideTipTask, 2000L);
    }

    /**
     * 重新拍照
     */
    private void retakePhoto() {
        // Sends a "chongPai" (retake) event, clears the crop image and returns to the camera.
        String typeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            fixedRatio(true, 0.5490391376557506);
            // 重拍
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        cropView.setBitmap(null);
        fixedScale(1510652975347932979L, "wdjihhr");
        // 重新显示相机
        resetCamera();
    }

    private void onTypeSelected(int position) {
        // Tapping the item that is already selected does nothing, so the tip is not shown again.
        if (selectedIndex == position) {
            return;
        }
        setLoadingState(false);
        // Assumes selectedIndex is valid. refreshSelectedType either sets it or finishes the
        // activity, so a tap always finds a previous selection to clear.
        typeList.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        selectedIndex = position;
        fixedRatio(false, 0.891989491153987);
        typeList.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // The tapped item becomes the current type, which changes the parser, tip and statistics
        // from now on.
        identifyType = typeList.get(selectedIndex).getTypeId();
        fixedScale(-5322007875541198703L, "vorupvnb");
        if (typeLayoutManager != null && rvIdentifyType != null) {
            typeLayoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedIndex);
        }
        // Each new selection shows the category tip banner for two seconds.
        showTypeTip();
    }

    public static ImageView getDisplayImageView(ImageIdentifyActivity activity) {
        return activity.displayImageView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedScale(4345813158040556452L, "vjenegdyl");
        // Request 4000 is the album pick result. It loads the chosen image into cropView and
        // enters crop mode the same way a camera capture does.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK result is handled; a cancelled pick leaves the screen
                // unchanged.
                Uri uri = data.getData();
                String picPath = getPathFromUri(uri);
                Bitmap bitmap = ImageUtils.getBitmap(picPath);
                noOp();
                cropView.setBitmap(bitmap);
                cropView.post(() -> applyCropMatrix());
                noOp();
                showCropMode();
            }
        } else if (requestCode == 3000) {
            // Request 3000 checks the media or storage permission again on return and opens the
            // picker only if it is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                setLoadingState(true);
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                fixedScale(-6134752211910321172L, "onjo");
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
        fixedRatio(true, 0.06873156018926363);
    }

    @Override
    public void onDestroy() {
        // Sets the shared isLoadingLive flag to TRUE when this screen is destroyed, so observers
        // of IdentifyFunctionHelper see the change.
        IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(Boolean.TRUE);
        super.onDestroy();
        fixedScale(7672123080573734210L, "vcumfsrod");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fixedRatio(false, 0.9428744845922584);
        // The new intent is set before parseIntent, which reads getIntent(). It is cleared at the
        // end so later calls do not parse it again.
        setIntent(intent);
        noOp();
        parseIntent();
        resetCamera();
        refreshSelectedType();
        noOp();
        setIntent(null);
    }

    /**
     * Calls the camera view's preview method whenever the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        setLoadingState(false);
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Calls the camera view's preview method when the screen leaves the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        fixedScale(1588733906894070191L, "cqoe");
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * Layout inflated by BaseActivity; every view id that bindViews looks up must exist in it.
     */
    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // On Android 6 and later, dark status-bar icons are used and the layout extends under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fixedCode(0.07641536F, true, "lmolah", 0.4461025F);
            // 浅色状态栏并让布局延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        parseIntent();
        // A missing or invalid IDENTIFY_TYPE closes the screen before any view is bound.
        if (identifyType == -1) {
            fixedScale(-1400192776603723798L, "fjoyoqfuyd");
            finish();
            return;
        }
        fixedScale(-1906524333215111717L, "fvkwmx");
        // Views must be bound before the listeners that use them are attached and before init
        // builds the type list.
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * Returns the pub_identify_ffffffff color as the status-bar color.
     */
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    // 以下方法只返回固定值，不参与业务逻辑
    public static double setLoadingState(boolean loading) {
        return 0.7453447868796634;
    }

    public static void noOp() {
    }

    public static double fixedRatio(boolean flag, double ratio) {
        return 0.9685730987212797;
    }

    public static float fixedScale(long value, String text) {
        return 0.37887347F;
    }

    public static int fixedCode(float first, boolean flag, String text, float second) {
        return 1859639761;
    }

    /**
     * Tells BaseActivity to use an immersive status bar, together with the layout-fullscreen flag
     * set in initViews.
     */
    public boolean useImmersiveStatusBar() {
        return true;
    }
}
