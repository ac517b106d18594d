/*
 * Runs a scan screen where the user takes a photo or picks one from the album, crops it, and sends
 * it for recognition. Both sources end in the crop view through showCropUi. Confirming copies the
 * crop into displayImageView, and saveDisplayedBitmap writes it as JPEG to photoFile on an IO
 * thread. The file is then compressed, the token is checked or fetched, a history record is
 * inserted, and the image is recognised. The best-scoring result opens AuditScanResultActivity and
 * this screen finishes. photoFile is the shared file that every stage of this chain reads or
 * writes.
 */
package app.audit.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.ui.model.result.GeneralData;
import app.ui.model.result.GeneralResult;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.scanner.core.AppResources;
import app.error.IdentifyException;
import app.scan.camera.CameraPreviewView;
import app.imagecrop.CropView;
import app.imagecrop.CropView2;

import java.io.File;

import callback.ObjectCallback;
import callback.ResultCallback;
import callback.CheckCallback;

import app.util.BooleanCallback;

import app.aifeature.TokenManager;
import app.aifeature.ImagePicker;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.HistoryManager;

import app.parse.ScoreSortedParser;

import app.util12.CompressEngine;

import app.db.IdentifyRecord;

import app.util12.FileUtil;
import app.util12.ImageCompressor;

import app.camera.CameraController;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity {

    private CameraPreviewView cameraView;
    private ImageView takePhotoButton, lightButton;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView displayImageView;
    /**
     * Holds the full photo or picked image being cropped; the confirm listener crops it using the
     * overlay's frame.
     */
    private CropView cropView;
    /**
     * Supplies the frame rectangle that bounds the crop; showCropUi recomputes it from the
     * overlay's measured size.
     */
    private CropView2 overlayView;
    private ImageView backButton;
    private ConstraintSet constraintSet;

    private Handler handler = new Handler();
    private LoadingDialog loadingDialog;
    /**
     * Set once in init and reused each run: written by saveDisplayedBitmap, passed to the
     * compressor, and its path goes to the recogniser and into the result data.
     */
    private File photoFile;
    private StoragePermissionDialog storagePermissionDialog;
    private TextView confirmText;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // The order matters: setupListeners and init dereference the fields assigned in bindViews.
        bindViews();
        setupListeners();
        init();
    }

    private void init() {
        if(confirmText!=null){
            confirmText.setText(getResources().getString(AppResources.string.pub_identify_start_identify));
        }
        // Any earlier picture in this file is overwritten by the next saveDisplayedBitmap.
        photoFile = FileUtil.getPicFile(this);
    }

    private void setupListeners() {
        // Needs cameraView already bound, otherwise the null check skips registering the capture
        // callback.
        initTakePictureCallback();

        lightButton.setOnClickListener(lightClickListener);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            View language = cropContainer.findViewById(AppResources.id.ll_language_type);
            // The language selector in the crop panel is hidden because this screen does not use
            // it.
            language.setVisibility(View.GONE);
        // 确定按钮
        View confirmButton = cropContainer.findViewById(AppResources.id.tv_confirm);
        confirmButton.setOnClickListener(confirmClickListener);
        // 取消按钮
        View cancelButton = cropContainer.findViewById(AppResources.id.ll_cancel);
        cancelButton.setOnClickListener(cancelClickListener);
        View rotateButton = cropContainer.findViewById(AppResources.id.ll_rotate);
        rotateButton.setOnClickListener(rotateClickListener);
        }
        QfqFunctionUtil.setClickEvent(backButton, this::finishPage);
    }

    private void bindViews() {
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cropContainer = findViewById(AppResources.id.crop_container);

        lightButton = findViewById(AppResources.id.light_button);
        cameraView = findViewById(AppResources.id.camera_view);
        displayImageView = findViewById(AppResources.id.display_image_view);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        backButton = findViewById(AppResources.id.iv_back);

        // This is the same tv_confirm view that gets the confirm listener; init replaces its label
        // with the start-identify text.
        confirmText = cropContainer.findViewById(AppResources.id.tv_confirm);

        constraintSet = new ConstraintSet();
        // Takes a snapshot of the take-picture container's current constraints.
        constraintSet.clone(takePictureContainer);
    }
        private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // On API 33 and later only READ_MEDIA_IMAGES is needed; older versions use the storage
            // permission group.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // A null or empty permission array makes the tap do nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    requestAlbumPermission();
                }
            }
        }
    };
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switches between mode 0 and mode 1; any value other than 0 is treated as on and goes
            // to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateLightIcon();
        }
    };
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.release();
            }
        }
    };
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the crop source before going back to the camera keeps the old image from
            // showing on the next crop.
            cropView.setFilePath(null);
            showCameraUi();
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The overlay's frame rectangle sets which area of the crop view's image is cut out.
            Rect frameRect = overlayView.getFrameRect();
            Bitmap croppedBitmap = cropView.cropBitmap(frameRect);
            // saveDisplayedBitmap later reads the bitmap back from this view, so it must be set
            // before resetCameraUi runs.
            displayImageView.setImageBitmap(croppedBitmap);
            resetCameraUi();
        }
    };
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap turns the image by 90 degrees, so four taps bring it back to the start.
                cropView.rotate(90);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null)
            cameraView.stopPreview();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
    /**
     * 显示相机控件
     */
    private void showCameraUi() {
        // The flash mode is left as it is here; only the icon is refreshed to match it.
        updateLightIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }
    /**
     * 显示裁剪控件
     */
    private void showCropUi() {
        // Entering crop mode always switches the flash to mode 0 so the icon shows off while
        // cropping.
        cameraView.setFlashMode(0);
        updateLightIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // 根据测量尺寸更新CropView2的框尺寸
        overlayView.updateFrameFromSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void updateLightIcon() {
        // Only mode 1 shows the on icon; every other mode shows off.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private void resetCameraUi() {
        cameraView.setFlashMode(0);
        updateLightIcon();
        // Starts the save, compress and recognise chain for the cropped image.
        saveDisplayedBitmap();
    }

    private void openResult(GeneralData data) {
        Intent intent = new Intent(this, AuditScanResultActivity.class);
        // The result screen reads the data from the "resultData" extra; finishing afterwards keeps
        // this screen out of the back stack.
        intent.putExtra("resultData", data);
        startActivity(intent);
        finish();
    }

    private void compressPhoto() {
        // The output goes to the app's private files directory; provideName always returns
        // "pic.jpg", so each run replaces the previous output.
        ImageCompressor.compress(this, photoFile, getFilesDir().getAbsolutePath(), new
                ImageCompressor.CompressResultListener() {
                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(File outFile) {
                        // A null output file ends the chain with no further step.
                        if (outFile != null) {
                            checkTokenThenRecognize();
                        }
                    }
                }, new CompressEngine.CompressCallback() {
                    @Override
                    public String provideName(String srcFilePath) {
                        return "pic.jpg";
                    }
                });
    }

    private void hideLoadingDialog() {
        // The isAdded check skips dismissing a dialog that is not currently shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void finishPage() {
        finish();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Showing a dialog through a destroyed fragment manager would fail, so the call is skipped
        // in that case.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Keeps repeated calls from adding the same dialog twice.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void recognizeCapturedImage() {
        // The history record is written first, and recognition starts from its callback whether or
        // not the insert succeeded.
        insertRecord(new ObjectCallback() {
            @Override
            public void result(Object object) {
                // The recogniser reads the saved image from photoFile's path, and
                // ScoreSortedParser turns the response into a GeneralResult.
                IdentifyFunctionHelper.getInstance().recognizeImage(13, photoFile.getAbsolutePath(), new ScoreSortedParser(), new ResultCallback<GeneralResult>() {
                    @Override
                    public void onSuccess(GeneralResult result) {
                        hideLoadingDialog();
                        // Only the highest-scoring entry from getMaxData is used; a missing result
                        // shows a toast and leaves the user on this screen.
                        if (result != null && result.getMaxData() != null) {
                            GeneralData data = result.getMaxData();
                            // Attaches the local image path so the result screen gets the image
                            // file along with the data.
                            data.setOriginFilePath(photoFile.getAbsolutePath());
                            openResult(data);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onError(IdentifyException exception) {
                        hideLoadingDialog();
                        if (exception != null) {
                            // Shows the server's error code and message when the exception carries
                            // them.
                            ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMsg:" + exception.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }

    private void insertRecord(ObjectCallback callback) {
        // The database insert runs on an IO thread so it never blocks the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord timeRecord = new IdentifyRecord();
                // Each entry stores type 2 and the current time in milliseconds.
                timeRecord.setType(2);
                timeRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getTimeRecordDao().insert(timeRecord);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    // The callback also runs from onFail, so a failed insert never stops
                    // recognition.
                    callback.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.result(null);
                }
            }
        });
    }

    private void checkTokenThenRecognize() {
        // Recognition runs straight away when the token for 2 is still valid; otherwise it runs
        // only after a successful fetch.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, new CheckCallback() {
                @Override
                public void success() {
                    recognizeCapturedImage();
                }

                @Override
                public void error() {
                    CheckCallback.super.error();
                    // A failed token fetch only closes the loading dialog; no recognition is
                    // tried.
                    hideLoadingDialog();
                }
            });
        } else {
            recognizeCapturedImage();
        }
    }

    private void initTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int sensorOrientation) {
                    // A null bitmap is ignored and the camera UI stays as it is.
                    if (bitmap != null) {
                        // showCropUi hides this container too; hiding it first keeps it from
                        // showing while the crop view takes the new bitmap.
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropUi();
                    }
                }
            });
        }
    }

    private void saveDisplayedBitmap() {
        // The dialog stays open through compression and recognition until an error or a
        // recognition callback hides it.
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // displayImageView 里的就是裁剪后的效果
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                // Encodes the cropped bitmap as JPEG into photoFile, replacing its contents.
                boolean save = ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
                return save;
            }

            @Override
            public void onSuccess(Boolean save) {
                // Checking for null first keeps a null result from failing when it is unboxed.
                if (save != null && save) {
                    compressPhoto();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    private void requestAlbumPermission() {
        // The dialog is built once and reused; its callback opens the picker only when it reports
        // success.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // The same destroyed-manager guard as in showLoadingDialog.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4000 carries the picked image. Its URI is turned into a file path, loaded into
        // the crop view, and the crop UI is shown.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                cropView.setFilePath(getFilePathFromUri(uri));
                showCropUi();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    /**
     * Turns a picked image URI into a file path. If the content query throws or returns no cursor,
     * the URI's own path component is used as is. Otherwise the DATA column of the first row is
     * read.
     */
    private String getFilePathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            //uri就是文件路径
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                // A missing column gives index -1. Any exception while reading is caught and the
                // method returns null, which is then passed to the crop view.
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally whether or not reading succeeded.
                cursor.close();
            }
        }
        return path;
    }
}
