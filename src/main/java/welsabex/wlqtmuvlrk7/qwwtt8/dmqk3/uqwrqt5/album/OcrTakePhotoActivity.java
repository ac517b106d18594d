/*
 * Camera and album capture screen that builds a list of up to ten images for text recognition, or
 * swaps out one image at a given position. Launch extras pick the mode. In normal mode the shared
 * ItemHolder list is cleared and held as selectedImages; each camera shot or album pick is
 * appended to it, and the complete label shows the count. In replace mode the entry at
 * replacePosition is overwritten and the activity finishes with result 9011. Album access first
 * passes a storage or media-images permission check, then opens SelectAlbumActivity, whose result
 * is merged on an IO thread before the bottom bar is refreshed on the main thread.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.aifeature.PermissionSettingsHelper;
import app.camera.CameraController;
import app.convert.PathBean;
import app.convert.PicBean;
import app.identify.ocr.OcrGuideDialog;
import app.model2.ItemHolder;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;
import app.util7.ToastHelper;

import app.module.identify.AppResources;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrTakePhotoActivity extends BaseActivity {
    private static final String TAG = OcrTakePhotoActivity.class.getSimpleName();
    private ImageView backButton;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private CameraPreviewView cameraView;
    private TextView completeText;
    private ImageView takePhotoButton;
    private ConstraintLayout bottomLayout;
    /**
     * Constraints cloned from cl_bottom in bindViews. Visibility changes to the complete label are
     * made on this set and take effect only when applyTo(bottomLayout) is called.
     */
    private ConstraintSet bottomConstraintSet;
    /**
     * Assigned from ItemHolder in init for normal mode only. It stays null in replace mode, where
     * the code reads ItemHolder directly instead.
     */
    private List<PicBean> selectedImages;
    private ImageView albumButton;
    /**
     * Reused buffer of the file paths of album-sourced entries. It is rebuilt before each
     * normal-mode picker launch and passed to the picker.
     */
    private List<String> albumPaths;

    /**
     * Checked before a camera shot in normal mode. The album picker is given ten minus the current
     * count as its limit.
     */
    private final int maxPhotoCount = 10;
    private boolean isReplace = false;
    /**
     * The default -1 fails every bounds check below, so a replace launch without a position
     * overwrites nothing.
     */
    private int replacePosition = -1;
    private OcrGuideDialog ocrGuideDialog;
    /**
     * Forwarded to OcrIdentifyActivity when the selection is completed.
     */
    private boolean isFromDailyTool = false;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Extras must be read before init runs, because init returns early in replace mode and
        // skips clearing the shared list.
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);

            if (fromAppWidget) {
                // Widget launches send one statistics event, using the localized word-recognition
                // label as its type.
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type", getResources().getString(AppResources.string.pub_identify_word))
                        .send();
            }
        }
        bindViews();
        // Runs after bindViews because setupCameraCallback returns without registering anything
        // while cameraView is still null.
        initListeners();
        init();
    }


    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        flashLayout = findViewById(AppResources.id.ll_flash);
        flashIcon = findViewById(AppResources.id.iv_flash);
        flashStatusText = findViewById(AppResources.id.tv_flash_status);
        cameraView = findViewById(AppResources.id.camera_view);
        albumButton = findViewById(AppResources.id.iv_album);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        completeText = findViewById(AppResources.id.tv_complete);
        bottomLayout = findViewById(AppResources.id.cl_bottom);
        // The set starts as a copy of the inflated layout, so later applyTo calls change only the
        // label's visibility.
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(bottomLayout);
    }

    private void initListeners() {
        setupCameraCallback();

        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClicked);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::onTakePhotoClicked);
        QfqFunctionUtil.setClickEvent(completeText, this::completeSelection);
    }

    private void init() {
        // The complete label starts hidden and is shown once the first image is added.
        bottomConstraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
        bottomConstraintSet.applyTo(bottomLayout);

        // Replace mode keeps the existing list and cached files, since it edits one entry in
        // place.
        if (isReplace) {
            return;
        }

        // A normal session empties the cache folder that createTempImageFile writes to, then
        // clears the shared holder so earlier images are dropped.
        String cachePath = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(cachePath)) {
            FileUtils.deleteAllInDir(cachePath);
        }

        ItemHolder.getInstance().clear();
        selectedImages = ItemHolder.getInstance().getItems();

        // The guide appears when the MMKV flag is absent or true. showOcrGuide writes false, so
        // later sessions skip it.
        if (MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true)) {
            showOcrGuide();
        }
    }

    private void showOcrGuide() {
        if (ocrGuideDialog == null) {
            ocrGuideDialog = new OcrGuideDialog();
        }

        // Skips when the fragment manager is already destroyed or the dialog is already attached,
        // so repeated calls never add it twice.
        if (getSupportFragmentManager().isDestroyed() || ocrGuideDialog.isAdded()) {
            return;
        }

        MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
        ocrGuideDialog.show(getSupportFragmentManager(), "ocrGuide");
    }

    private void onBackClicked() {
        finish();
    }

    private void onFlashClicked() {
        toggleFlash();
    }

    private void onAlbumClicked() {
        requestStoragePermission();
    }

    private void onTakePhotoClicked() {
        // The cap applies only in normal mode, because a replace overwrites an existing entry. For
        // example, with 10 entries already held, a tap shows the limit toast and returns.
        if (!isReplace && selectedImages.size() >= maxPhotoCount) {
            ToastHelper.showToast(getResources().getString(AppResources.string.pub_identify_upload_pic_max_tip));
            return;
        }

        if (cameraView != null) {
            cameraView.release();
        }
    }

    private void completeSelection() {
        // With an empty list the tap is ignored and the screen stays open.
        if (selectedImages.isEmpty()) {
            return;
        }

        OcrIdentifyActivity.startFromDailyTool(this, isFromDailyTool);
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff000000);
    }

    private void requestStoragePermission() {
        String[] permissions = null;
        boolean showRationale = false;

        // On API 33 and above only READ_MEDIA_IMAGES is needed; older versions use the STORAGE
        // group. The rationale flag is read before any request is made. permissions stays null
        // when access is already granted, which opens the picker directly.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (permissions == null) {
            launchAlbumPicker();
        } else {
            askPermissions(permissions, showRationale);
        }
    }


    private void askPermissions(String[] permissions, boolean showRationale) {
        // A null or empty array does nothing, so no request and no picker launch happen.
        if (permissions == null || permissions.length == 0) {
            return;
        }

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                        launchAlbumPicker();
                    }

                    @Override
                    public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever,
                            @NonNull @Keep List<String> permissionsDenied) {
                        // A permanent denial opens the app settings with request code 3000 only
                        // when no rationale was due before the request. If showRationale was true,
                        // the denial is left without a redirect. A plain denial also does nothing.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                            if (!showRationale) {
                                PermissionSettingsHelper.getInstance()
                                        .openPermissionSettings(OcrTakePhotoActivity.this, 3000);
                            }
                        }
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from settings, access is checked again with the same API-level split. The
        // picker opens only if access is now granted.
        if (requestCode == 3000) {
            boolean hasPermission;
            if (Build.VERSION.SDK_INT >= 33) {
                hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                hasPermission = PermissionUtils.isGranted(PermissionConstants.STORAGE);
            }

            if (hasPermission) {
                launchAlbumPicker();
            }
            return;
        } else if (requestCode == 9000 && resultCode == 9001) {
            if (data != null) {
                List<PathBean> selectData = (List<PathBean>) data.getSerializableExtra("selectAlbumData");

                // The list is changed in doInBackground. ThreadUtils delivers onSuccess on the
                // main thread, where the views are updated.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        if (isReplace) {
                            List<PicBean> items = ItemHolder.getInstance().getItems();
                            // Only the first picked path is used. The bounds check leaves the list
                            // untouched for an invalid position, yet onSuccess still finishes with
                            // 9011.
                            if (selectData != null && selectData.size() > 0
                                    && items != null && replacePosition >= 0 && replacePosition < items.size()) {
                                PicBean picBean = items.get(replacePosition);
                                // The bitmap is cleared and the rect reset before the entry is
                                // pointed at the new album file.
                                picBean.setBitmap(null);
                                picBean.setAlbum(true);
                                picBean.resetRectF();
                                picBean.setFilePath(selectData.get(0).getPath());
                            }
                        } else {
                            mergeAlbumList(selectData);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (isReplace) {
                            setResult(9011);
                            finish();
                        } else {
                            // The label is re-evaluated because the merge can also remove entries.
                            // For example, three remaining images format the count string with 3;
                            // zero hides the label and restores the plain text.
                            if (selectedImages.isEmpty()) {
                                bottomConstraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
                                completeText.setText(getResources().getString(AppResources.string.pub_identify_complete));
                            } else {
                                bottomConstraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                                completeText.setText(String.format(getResources().getString(AppResources.string.pub_identify_complete_count), selectedImages.size()));
                            }
                            bottomConstraintSet.applyTo(bottomLayout);
                        }
                    }
                });
            }
        }
    }

    private void launchAlbumPicker() {
        // Replace mode allows one image, passes true, and preselects nothing.
        if (isReplace) {
            SelectAlbumActivity.start(OcrTakePhotoActivity.this, 1, true, null);
        } else {
            if (albumPaths == null) {
                albumPaths = new ArrayList<>();
            }
            // Only album entries are collected. For example, 4 entries of which 2 came from the
            // album give a limit of 6 and two preselected paths.
            albumPaths.clear();
            for (PicBean picBean : selectedImages) {
                if (picBean.isAlbum()) {
                    albumPaths.add(picBean.getFilePath());
                }
            }

            SelectAlbumActivity.start(OcrTakePhotoActivity.this, 10 - selectedImages.size(), false, albumPaths);
        }
    }

    // Adds newly picked album images and drops album images that are no longer selected.
    private void mergeAlbumList(List<PathBean> selectData) {
        // A non-empty result is treated as the full set of album picks, and camera entries are
        // never touched. For example, entries [A, B, camera C] with picks B and D first become [A,
        // B, C, D], and then A is removed, giving [B, C, D].
        if (selectData != null && selectData.size() > 0) {
            List<PicBean> newItems = new ArrayList<>();
            for (PathBean mediaItem : selectData) {
                String albumFilePath = mediaItem.getPath();

                boolean isExit = false;
                for (PicBean pic : selectedImages) {
                    if (!pic.isAlbum()) {
                        continue;
                    }

                    String bean = pic.getFilePath();
                    if (!StringUtils.isEmpty(albumFilePath) && !StringUtils.isEmpty(bean)) {
                           if (albumFilePath.equals(bean)) {
                               isExit = true;
                               break;
                           }
                    }
                }

                // Empty paths are never added. New items are appended only after the scan, so each
                // pick is compared against the entries that existed before.
                if (!isExit && !StringUtils.isEmpty(albumFilePath)) {
                    newItems.add(new PicBean(albumFilePath, true));
                }
            }

            selectedImages.addAll(newItems);

            // Removal goes through the iterator so the list can shrink during the loop. An album
            // entry with an empty path never matches and is removed.
            Iterator<PicBean> iterator = selectedImages.iterator();
            while (iterator.hasNext()) {
                PicBean picBean = iterator.next();
                if (!picBean.isAlbum()) {
                    continue;
                }

                String finalAlbumFilePath = picBean.getFilePath();

                boolean isExit = false;
                for (PathBean mediaItem : selectData) {
                    String albumFilePath = mediaItem.getPath();
                    if (!StringUtils.isEmpty(finalAlbumFilePath) && !StringUtils.isEmpty(albumFilePath)) {
                        if (finalAlbumFilePath.equals(albumFilePath)) {
                            isExit = true;
                        }
                    }
                }

                if (!isExit) {
                    iterator.remove();
                }
            }
            return;
        }

        // A null or empty result removes every album entry and leaves camera shots in place.
        Iterator<PicBean> iterator = selectedImages.iterator();
        while (iterator.hasNext()) {
            PicBean picBean = iterator.next();
            if (!picBean.isAlbum()) {
                continue;
            }

            iterator.remove();
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Mode 0 switches to 1, and any other value switches to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            // The icon and label follow the mode read back from the view, showing on for 1 and off
            // for anything else.
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_close));

            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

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

    private void setupCameraCallback() {
        // Registered from initListeners, after bindViews has set cameraView.
        if (cameraView == null) {
            return;
        }

        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int angle) {
                // A null bitmap is ignored. Otherwise the JPEG is saved and the success toast is
                // shown before either mode acts.
                if (bitmap != null) {
                    File imageFile = createTempImageFile();
                    ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
                    ToastHelper.showToast(getResources().getString(AppResources.string.pub_identify_take_success));

                    if (isReplace) {
                        List<PicBean> items = ItemHolder.getInstance().getItems();
                        // For an invalid position the file has already been saved and the toast
                        // shown, but the screen stays open and no result is set.
                        if (items == null || replacePosition < 0 || replacePosition >= items.size()) {
                            return;
                        }

                        // The entry becomes a camera image with its bitmap and rect cleared, and
                        // the caller receives 9011.
                        PicBean picBean = items.get(replacePosition);
                        picBean.setBitmap(null);
                        picBean.setFilePath(imageFile.getAbsolutePath());
                        picBean.setAlbum(false);
                        picBean.resetRectF();
                        setResult(9011);
                        finish();
                    } else {
                        // Each shot is appended as a non-album entry, so mergeAlbumList never
                        // removes it.
                        selectedImages.add(new PicBean(imageFile.getAbsolutePath(), false));
                        bottomConstraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                        completeText.setText(String.format(getResources().getString(AppResources.string.pub_identify_complete_count), selectedImages.size()));
                        bottomConstraintSet.applyTo(bottomLayout);
                    }
                }
            }
        });
    }

    /**
     * Returns a path under the cache temp/OCR folder, creating the folder if needed. The name is
     * the current time in milliseconds plus .jpg, and the file itself is written by the caller.
     */
    private File createTempImageFile() {
        String cachePath = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(cachePath);
        String fileName = System.currentTimeMillis() + ".jpg";
        return new File(cachePath + "/", fileName);
    }


    /**
     * Plain launch into normal mode, with no extras.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, OcrTakePhotoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as start, but it also sets the flag that triggers the widget statistics event in
     * initViews.
     */
    public static void startFromAppWidget(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, OcrTakePhotoActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    /**
     * Uses request code 9010 so the calling activity receives result 9011 after a successful
     * replacement.
     */
    public static void startReplace(Activity activity, int position) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, OcrTakePhotoActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }


    /**
     * Sets the flag that is later passed on to OcrIdentifyActivity when the selection is
     * completed.
     */
    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, OcrTakePhotoActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

}
