/*
 * Turns a photo of an identity card or a bank card into recognised text. A photo comes either from
 * the camera preview, cropped to the on-screen mask, or from the album. Both paths feed
 * compressAndRecognize, then startQuotaCheck for the token, then recognizeCard, which posts the
 * image as a Base64 form body to a remote OCR endpoint. A usable result is placed in ObjectStore
 * and CertificateScanResultActivity is opened. certificateType (100 or 101, kept in step with the
 * radio group) chooses the mask, the first-time preview and the endpoint. MMKV keeps the
 * first-show flags and the per-type usage counters.
 */
package app.ocr.certificate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.module.identify.AppResources;
import app.ui.model.result.BankCardInfo;
import app.ui.model.result.IdCardInfo;
import app.module.identify.feature.identify.ui.loading.DetectLoadingDialog;
import app.ui.identify.CertificateResultPreviewDialog;
import app.error.IdentifyException;
import app.scan.camera.CameraPreviewView;
import app.scan.camera.CardMaskView;
import app.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import callback.CheckCallback;
import callback.ResultCallback;

import app.aifeature.ImagePicker;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.TokenManager;

import app.camera.CameraController;

import app.util12.CompressEngine;

import app.util12.Base64Util;
import app.util12.FileUtil;
import app.util12.ImageCompressor;
import app.util12.ObjectStore;

import params.BankCardParams;
import params.IdCardParams;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen host whose setup runs through initViews, which assigns every view before any listener can
 * touch it.
 */
public class CertificateScanActivity extends BaseActivity {

    private static final String TAG = CertificateScanActivity.class.getSimpleName();

    private CameraPreviewView cameraView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private RadioGroup typeRadioGroup;
    private ImageView backButton;
    private CardMaskView maskView;

    //识别模式， 默认身份证
    private int certificateType = 100;
    /**
     * Created on first use in showLoading and reused afterwards, so each recognition shows the
     * same dialog instance.
     */
    private DetectLoadingDialog loadingDialog;
    private Handler handler = new Handler();
    /**
     * Created on first use in showPreviewFor and kept for the life of the screen.
     */
    private CertificateResultPreviewDialog previewDialog;
    /**
     * Read from the launching intent; when true, findViews hides the bank card option so only
     * identity cards can be chosen.
     */
    private boolean isDailyTool = false;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Missing extras fall back to 100 and false, so a plain launch starts on the identity
        // card.
        if (getIntent()!=null){
            certificateType = getIntent().getIntExtra("certificate_type" ,100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // Order matters: findViews assigns the views the next two calls use. setupListeners must
        // run before selectDefaultType, because checking a radio button fires the group listener,
        // which runs the daily quota check, sets the mask and may show the preview for the
        // starting type.
        findViews();
        setupListeners();
        selectDefaultType();

    }

    /** 根据默认类型选中对应的单选按钮 */
    private void selectDefaultType() {
        // Any value other than 100 or 101 checks neither button, so the listener does not run and
        // no mask type is set.
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    private void findViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        // Needs cameraView, so it comes straight after that lookup and before the other views are
        // found.
        setupCameraCallback();

        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        lightButton = findViewById(AppResources.id.light_button);
        albumButton = findViewById(AppResources.id.album_button);
        typeRadioGroup = findViewById(AppResources.id.rg_group);
        idCardRadio = findViewById(AppResources.id.rb_id_card);
        bankCardRadio = findViewById(AppResources.id.rb_bank_card);
        backButton = findViewById(AppResources.id.iv_back);
        maskView = findViewById(AppResources.id.maskView);
        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int orientation) {

                // A captured frame is used only while the mask is visible; otherwise the bitmap is
                // dropped and nothing is recognised.
                if (maskView.getVisibility() == View.VISIBLE){
                    cropToMask(bitmap);
                }
            }
        });
    }

    private void setupListeners() {
        // Each button is routed through QfqFunctionUtil.setClickEvent to a method reference on
        // this screen.
        QfqFunctionUtil.setClickEvent(lightButton, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePhoto);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 更新 certificateType
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }

                //遮罩显示，检测当天次数是否用完
                if (IdentifyFunctionHelper.getInstance().canScanToday(certificateType)) {

                    // Mask types 1 and 11 are passed as given to CardMaskView for the two card
                    // types.
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showPreviewFor(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit));
                    //如果当前类型识别次数已用完，则默认选中另一项
                    if (certificateType == 101) {
                        idCardRadio.setChecked(true);
                    } else if (certificateType == 100) {
                        bankCardRadio.setChecked(true);
                    }
                }
            }
        });
    }

    private void showPreviewFor(int defaultType) {
        boolean isFirstTime = false;
        // Each flag is read with a default of true and set to false at once. The first selection
        // of a type therefore sees true and later ones see false: for example, the first id card
        // pick shows the dialog and the second does not.
        if (defaultType == 100) {
            isFirstTime = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (defaultType == 101) {
            isFirstTime =  MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (isFirstTime) {
            if (previewDialog == null) {
                previewDialog = new CertificateResultPreviewDialog();
            }
            // Showing is skipped once the fragment manager is destroyed or the dialog is already
            // added, which avoids a second add of the same fragment.
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.showWithType(getSupportFragmentManager() , "preview", defaultType);
            }
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void toggleFlash() {
        // Mode 0 becomes 1 and any other value becomes 0; updateFlashIcon then reads the mode back
        // from the camera view.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        // The on icon is shown only for mode 1, so the icon follows the camera's mode rather than
        // the button's history.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private void openAlbum() {
        // The permission and picking steps continue in onActivityResult under request codes 3000
        // and 4000.
        ImagePicker.getInstance().requestStoragePermission(this, null);
    }

    private void takePhoto() {
        cameraView.release();
    }


    /**
     * Maps the mask rectangle from view coordinates to bitmap pixels by scaling each edge by
     * bitmap size over view size. Example: a 2000x1500 bitmap, a 1000x750 mask view and a rect of
     * (100,200,900,600) give cropX 200, cropY 400, a right edge of 1800 and a bottom edge of 1200,
     * which is a 1600x800 crop. A null rect skips the crop and recognition.
     */
    private void cropToMask(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Rect rect = maskView.getRect();

        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();

        if (rect != null) {
            int cropX = (int) (bitmap.getWidth() * (rect.left * 1.0f / newMaskViewWidth));
            int cropY = (int) (bitmap.getHeight() * (rect.top * 1.0f / newMaskViewHeight));

            // Despite their names, width and height hold the right and bottom edges;
            // cropRect.width() and cropRect.height() supply the real size.
            int width = (int) (bitmap.getWidth() * (rect.right * 1.0f / newMaskViewWidth));
            int height = (int) (bitmap.getHeight() * (rect.bottom * 1.0f / newMaskViewHeight));

            Rect cropRect = new Rect(cropX, cropY, width, height);


            // Bitmap.createBitmap throws if the region reaches outside the source bitmap, so the
            // mask rect must lie inside the mask view's bounds.
            Bitmap cutBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropRect.width(), cropRect.height());
            // The crop is saved as JPEG to the path from FileUtil.getPicFile, and the same path is
            // then handed to the compressor.
            ImageUtils.save(cutBitmap, FileUtil.getPicFile(this), Bitmap.CompressFormat.JPEG);

            // 压缩和识别
            compressAndRecognize(FileUtil.getPicFile(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 33 and later the media-images permission is checked; on older versions the
        // STORAGE group is checked. If the permission is not granted, nothing happens and no
        // message is shown.
        if (requestCode == 3000) {
            //动态权限申请
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == -1) {
            if (data != null) {
                Uri uri = data.getData();
                uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    compressAndRecognize(file);
                }
            }
        }
    }

    /**
     * Shows the loading dialog before any work, so every later failure path is expected to dismiss
     * it. The output goes into the app's files directory, which is created if absent.
     */
    private void compressAndRecognize(File originalFile) {
        showLoading();
        String cachePath = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(cachePath)) {
            FileUtils.createOrExistsDir(cachePath);
        }

        ImageCompressor.compress(this, originalFile, cachePath, new ImageCompressor.CompressResultListener() {
            @Override
            public void error(Throwable e) {
                // 压缩失败，隐藏 loading 弹窗
                dismissLoadingDialog();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }

            @Override
            public void onSuccess(File file) {
                // Only a non-null compressed file goes on to the token step.
                if (file != null) {
                    startQuotaCheck(file);
                }
            }
        }, new CompressEngine.CompressCallback() {
            @Override
            public String provideName(String srcPath) {
                // A fixed output name means each compression overwrites the previous pic.jpg in
                // the files directory.
                return "pic.jpg";
            }
        });
    }

    private void startQuotaCheck(File file) {
        // A token of kind 1 is refreshed only when it has expired. If the fetch fails, only the
        // loading dialog is dismissed and no message is shown.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, new CheckCallback() {
                @Override
                public void success() {
                    recognizeCard(file);
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            recognizeCard(file);
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new DetectLoadingDialog();
        }
        // Same guards as for the preview dialog, so repeated calls while the dialog is already on
        // screen do nothing.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    private void recognizeCard(File file) {
        // Shows a toast and dismisses the loading dialog before returning, so the screen does not
        // stay in the loading state.
        if (file == null) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_pic_not_exist));
            dismissLoadingDialog();
            return;
        }
        // The type is read now rather than when the photo was taken, so the radio selection at
        // this moment decides the endpoint.
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    private void recognizeIdCard(File file) {

        try {

            // Both the params object and the form body ask only for the front side of the card.
            IdCardParams param = new IdCardParams("front");

            // The first-use time is written once, using -1 as the unset marker. The usage counter,
            // which MMKV reads as 0 when absent, is raised before the request is sent, so requests
            // that later fail still count.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            // Builds the form body as file bytes, then Base64, then UTF-8 URL encoding. The URL
            // encoding keeps '+', '/' and '=' from being misread as form syntax.
            byte[] imgData = FileUtil.readBytes(file.getAbsolutePath());
            String imgStr = Base64Util.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            String idCardSide = "front";
            String param2 = "image=" + imgParam + "&id_card_side=" + idCardSide;
            IdentifyFunctionHelper.getInstance().recognizeAsync(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard",
                    param2,
                    param,
                    new ResultCallback<IdCardInfo>() {
                        @Override
                        public void onError(IdentifyException exception) {
                            // Every error path hides the loading dialog, shows the code and
                            // message when an exception is present, and then closes the screen.
                            dismissLoadingDialog();
                            if (exception != null) {
                                ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }

                        @Override
                        public void onSuccess(IdCardInfo info) {
                            dismissLoadingDialog();
                            // A result counts only when at least one word field was returned. The
                            // info is handed over through ObjectStore under a fixed key rather
                            // than through the intent, and only the type travels as an extra.
                            if (info != null && info.getWordsResultNumber() > 0) {
                                ObjectStore.getInstance().put("IDENTIFY_ID_CARD_DATA", info);
                                Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showShort("无识别结果");
                                finish();
                            }
                        }
                    }
            );
        } catch (IOException e) {
            // An IOException from reading or encoding the file is only printed; no callback runs.
            e.printStackTrace();
        }
    }

    /** 调用银行卡识别接口 */
    private void recognizeBankCard(File file) {
        try {

            // The bank card request sends only the image, with no side parameter.
            BankCardParams param = new BankCardParams();

            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);


            byte[] imgData = FileUtil.readBytes(file.getAbsolutePath());
            String imgStr = Base64Util.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            String param2 = "image=" + imgParam;
            IdentifyFunctionHelper.getInstance().recognizeAsync(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard",
                    param2,
                    param,
                    new ResultCallback<BankCardInfo>() {
                        @Override
                        public void onError(IdentifyException exception) {
                            // 识别失败，隐藏 loading 弹窗
                            dismissLoadingDialog();
                            if (exception != null) {
                                ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }

                        @Override
                        public void onSuccess(BankCardInfo info) {
                            dismissLoadingDialog();
                            // Any non-null result is accepted; a null result hides the loading
                            // dialog and leaves this screen open.
                            if (info != null) {
                                ObjectStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", info);
                                Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {

        // Dismissing only an added dialog keeps repeated calls from the several failure paths
        // harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
