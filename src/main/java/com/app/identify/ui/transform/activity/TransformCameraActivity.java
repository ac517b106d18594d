/*
 * Drives a camera screen for two cloud face transforms, cartoon filter (type 10) and age change
 * (type 9), and hands the result to TransformResultActivity. A photo comes from the camera
 * callback or from the gallery result. It is saved under the cache "transform" folder, compressed,
 * Base64-encoded into a JSON body and sent in two steps: sendSignedRequest first returns a
 * CloudHeaderInfo, then callApi sends that header with the same body and parses an ImageResult.
 * The radio group switches identifyType at runtime, and each list, index check and request branch
 * reads it. A loading dialog covers the whole upload chain and is dismissed on every error branch
 * shown.
 */
package com.app.identify.ui.transform.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.ui.model.TransformFaceItem;
import app.cloud.model.CloudHeaderInfo;
import app.cloud.model.ImageResult;
import app.cloud.model.AgeInfo;
import app.ui.model.FaceSelectState;
import app.ui.spacing.LinearSpacingDecoration;
import app.ui.measure.scroll.SmoothLinearLayoutManager;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import app.ui.identify.AdVipCommonTipDialog;
import com.app.identify.ui.feature.adapter.TransformCameraAdapter;
import app.identify.module.ui.feature.dialog.TransformLoadingDialog;
import app.identify.module.ui.feature.dialog.TransformSampleDialog;
import com.app.identify.R;
import app.error.ApiException;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listener.CloseListener;
import callback.IntentDataStore;
import listener.ItemClickListener;

import app.util.BooleanCallback;

import app.aifeature.VipManager;
import app.aifeature.ImagePicker;
import app.aifeature.SignedApiClient;
import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;
import app.net2.RequestService;

import app.camera.CameraController;

import app.net4.ImageResultParser;

import app.ads7.AdCallbacks;

import app.util12.ImageCompressor;

import app.annotations3.ParamNullable;

/**
 * Base screen whose layout comes from getContentLayoutId2 and whose setup runs in initViews rather
 * than onCreate.
 */
public class TransformCameraActivity extends BaseActivity {

    //region 欲转换的接口类型：卡通滤镜、变老/变年轻
    private static final String TAG = TransformCameraActivity.class.getSimpleName();
    /**
     * Read from the "IDENTIFY_TYPE" extra and later overwritten by the radio group, so every
     * branch that tests 10 or 9 follows the mode currently shown, not the one the screen was
     * started with.
     */
    private int identifyType;
    //endregion

    //region 控件
    private CameraPreviewView cameraView;
    private ImageView backView;
    private RecyclerView recyclerView;
    private ImageView switchCameraView;
    private ImageView takePicView;
    private ImageView albumView;
    /**
     * Has one button per mode (rb_cartoon, rb_age); checking one of them rewrites identifyType and
     * swaps the adapter's list.
     */
    private RadioGroup radioGroup;
    //endregion

    //region 列表数据
    private SmoothLinearLayoutManager layoutManager;
    /**
     * Holds only one list at a time, either cartoonItems' or ageItems' list, set by
     * updateRecyclerItems; the click listener indexes into the list of the current mode.
     */
    private TransformCameraAdapter adapter;
    //endregion

    //region 滤镜数据
    private int[] cartoonCovers;
    /**
     * Index-aligned with cartoonCovers: entry i of both arrays makes list item i, so the two
     * arrays must keep the same length and order.
     */
    private int[] cartoonIds;
    //endregion

    //region 变老、变年轻数据
    private int[] ageValues;
    /**
     * Index-aligned with ageValues, for example cover 0 goes with age 10 and cover 5 with age 60;
     * the age list is built from ageValues.length, so ageCovers needs at least that many entries.
     */
    private int[] ageCovers;
    //endregion
    private AdVipCommonTipDialog sampleTipDialog;

    //region 卡通滤镜选中项
    private FaceSelectState cartoonItems;
    //endregion

    //region 变老/变年轻选中项
    private FaceSelectState ageItems;
    //endregion

    private boolean uploading =false;

    /**
     * The option arrays are filled here, before any lifecycle call, so init can build both lists
     * from them.
     */
    public TransformCameraActivity(){
        cartoonIds = new int[] {1, 4, 3, 2, 5};
        cartoonCovers = new int[] {R.drawable.pub_identify_4_sample_1, R.drawable.pub_identify_4_sample_4, R.drawable.pub_identify_4_sample_3, R.drawable.pub_identify_4_sample_2, R.drawable.pub_identify_4_sample_5};
        ageValues = new int[] {10, 20, 30, 40, 50, 60};
        ageCovers = new int[] {R.drawable.pub_identify_4_10_years_old_cover, R.drawable.pub_identify_4_20_years_old_cover, R.drawable.pub_identify_4_30_years_old_cover, R.drawable.pub_identify_4_40_years_old_cover, R.drawable.pub_identify_4_50_years_old_cover, R.drawable.pub_identify_4_60_years_old_cover};
    }

    /**
     * 启动页面，identifyType：10 卡通滤镜，9 变老/变年轻
     */
    public static void start(Context context, int identifyType) {
        // An identifyType other than 9 or 10 makes initViews finish the screen at once.
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Empties the cache "transform" folder, where the captured pic.jpeg and the compressed
        // copies are written, so files from an earlier visit are not reused.
        clearTransformCache();
        layoutManager = new SmoothLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(6), 0, false));
        adapter = new TransformCameraAdapter(this);
        // Handles a tap on an option: it moves the selected flag from the old index to the tapped
        // one and stores the new index in the current mode's FaceSelectState, which the upload
        // later reads.
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (identifyType == 10) {
                    if (cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null) {
                        int lastPosition = cartoonItems.getCurrentPosition();
                        // Both indexes are checked against the list of the current mode, so a
                        // stale index left over from the other mode's longer list cannot cause an
                        // out-of-range get.
                        if (isValidItemIndex(lastPosition) && isValidItemIndex(position)) {
                            cartoonItems.getTransformFaceSelectItemBeanList().get(lastPosition).setSelect(false);
                            // The payload argument makes RecyclerView ask for a partial rebind of
                            // just that row instead of a full rebind.
                            adapter.notifyItemChanged(lastPosition, "更新状态");
                            TransformFaceItem item = cartoonItems.getTransformFaceSelectItemBeanList().get(position);
                            item.setSelect(true);
                            adapter.notifyItemChanged(position, "更新状态");
                            cartoonItems.setCurrentPosition(position);
                            // In cartoon mode a tap also opens the loading dialog; when it
                            // finishes it starts the result screen with this item's id, for
                            // example position 1 gives id 4 from cartoonIds.
                            showPickDialog(true, item.getId());
                        }
                    }
                } else if (identifyType == 9) {
                    if (ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null) {
                        int lastPosition = ageItems.getCurrentPosition();
                        if (isValidItemIndex(lastPosition) && isValidItemIndex(position)) {
                            ageItems.getTransformFaceSelectItemBeanList().get(lastPosition).setSelect(false);
                            adapter.notifyItemChanged(lastPosition, "更新状态");
                            ageItems.getTransformFaceSelectItemBeanList().get(position).setSelect(true);
                            adapter.notifyItemChanged(position, "更新状态");
                            ageItems.setCurrentPosition(position);
                        }
                    }
                }
                // The scroll runs for any tap, even when the index check above rejected the
                // selection change.
                if (layoutManager == null || recyclerView == null) return;
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        });
        recyclerView.setAdapter(adapter);

        // Preview starts on the front-facing camera.
        cameraView.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);

        // If this changes the checked button, the radio listener from setupListeners runs now.
        // Both option lists are still null here, so its updateRecyclerItems call sets no items,
        // and the updateRecyclerItems call at the end of init fills the adapter.
        if (identifyType == 10) {
            radioGroup.check(R.id.rb_cartoon);
        } else if (identifyType == 9) {
            radioGroup.check(R.id.rb_age);
        }
        // The gallery thumbnail is loaded only when read permission is already held; otherwise it
        // waits until the storage dialog reports a grant.
        loadGalleryIfGranted();

        // Both lists start with index 0 selected, so the stored position and the item flags agree
        // from the first bind.
        cartoonItems = new FaceSelectState();
        cartoonItems.setCurrentPosition(0);
        List<TransformFaceItem> items = new ArrayList<>();
        for (int i = 0; i < cartoonIds.length; i++) {
            TransformFaceItem item = new TransformFaceItem();
            item.setCoverResId(cartoonCovers[i]);
            item.setId(cartoonIds[i]);
            if (i == 0) item.setSelect(true);
            items.add(item);
        }
        cartoonItems.setTransformFaceSelectItemBeanList(items);

        ageItems = new FaceSelectState();
        ageItems.setCurrentPosition(0);
        List<TransformFaceItem> items1 = new ArrayList<>();
        for (int i = 0; i < ageValues.length; i++) {
            TransformFaceItem item = new TransformFaceItem();
            item.setCoverResId(ageCovers[i]);
            item.setId(ageValues[i]);
            // The label is a format string filled with the age, for example ageValues[0] = 10
            // gives the text for 10 years old.
            item.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you), ageValues[i]));
            if (i == 0) item.setSelect(true);
            items1.add(item);
        }
        ageItems.setTransformFaceSelectItemBeanList(items1);

        // Shows the list that matches the mode chosen above and scrolls to its stored index.
        updateRecyclerItems();
    }

    private void clearTransformCache() {
        // Only the folder's contents are removed; compressAndUpload and the camera callback
        // recreate the folder if it is missing.
        FileUtils.deleteAllInDir(getCacheDir().getAbsolutePath() + "/transform");
    }

    /**
     * 如果已获得存储权限，加载相册最后一张图片
     */
    private void loadGalleryIfGranted() {
        if (hasStoragePermission()) {
            loadLastGalleryImage();
        }
    }

    /**
     * 判断下标是否在当前类型的列表范围内
     */
    private boolean isValidItemIndex(int index){
        // Bounds depend on the mode: with 5 cartoon and 6 age items, index 5 is valid in age mode
        // and invalid in cartoon mode.
        if(identifyType == 10){
            return cartoonItems != null
                    && cartoonItems.getTransformFaceSelectItemBeanList() != null
                    && index >= 0
                    && index < cartoonItems.getTransformFaceSelectItemBeanList().size();
        } else if(identifyType == 9){
            return ageItems != null
                    && ageItems.getTransformFaceSelectItemBeanList() != null
                    && index >= 0
                    && index < ageItems.getTransformFaceSelectItemBeanList().size();
        }
        // Any other type accepts no index, so the click and upload code skip selection logic for
        // it.
        return false;
    }

    /**
     * 加载相册里最后一张图片并显示到相册控件上（异步执行耗时操作）
     */
    private void loadLastGalleryImage() {
        // The MediaStore query runs on an IO thread; the bitmap is applied to the view in
        // onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver contentResolver = getContentResolver();
                if (contentResolver == null) return null;

                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH};

                Cursor cursor;
                // From API 26 the limit and the newest-first sort are passed as query-argument
                // bundle keys; older versions add "limit 1" to the sort-order string instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null);
                } else {
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " desc limit 1");
                }

                String path = null;
                // Only the first row is read, and of its columns only the DATA file path is kept;
                // an empty cursor leaves path null.
                if (cursor != null && cursor.moveToNext()) {
                    for (String name : cursor.getColumnNames()) {
                        String data = cursor.getString(cursor.getColumnIndex(name));
                        if (name.equals(MediaStore.Images.Media.DATA)) {
                            path = data;
                        }
                    }
                }
                // The cursor is closed on both the empty and the found path before the path is
                // returned.
                if (cursor != null) {
                    cursor.close();
                }
                return path;
            }

            @Override
            public void onSuccess(String result) {
                // An empty path or a file that cannot be decoded leaves the album button showing
                // its default icon and padding.
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        // Padding is removed so the thumbnail fills the whole button.
                        albumView.setPadding(0, 0, 0, 0);
                        albumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * 更新RecyclerView数据
     */
    private void updateRecyclerItems() {
        // Defaults to 0 when the current mode has no list yet, so the scroll still has a valid
        // target.
        int index = 0;
        if (identifyType == 10) {
            if (cartoonItems != null) {
                adapter.setItems(cartoonItems.getTransformFaceSelectItemBeanList());
                index = cartoonItems.getCurrentPosition();
            }
        } else if (identifyType == 9) {
            if (ageItems != null) {
                adapter.setItems(ageItems.getTransformFaceSelectItemBeanList());
                index = ageItems.getCurrentPosition();
            }
        }
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), index);
        }
    }

    /**
     * 点击拍照按钮时进行 VIP / 权限流转
     */
    private void openCamera() {
        // The VIP check runs only when the service flag is on and uploading is false. uploading is
        // set by a successful rewarded ad and cleared once a cloud call starts, so one watched ad
        // lets a single request skip the check.
        if(ServiceManager.getSdkService().getVideoCacheService()&&!uploading){
            VipManager.getInstance().checkVip(this::onCameraPermissionResult);
        } else {
            if (cameraView != null) cameraView.release();
        }
    }
    /**
     * Non-VIP users get the tip dialog, whose confirm button offers the rewarded ad.
     */
    private void onCameraPermissionResult(boolean isVip) {
        if (isVip) {
            if (cameraView != null) cameraView.release();
        } else {
            showPrivacyOrTip();
        }
    }

    /**
     * 有存储权限时打开相册，否则弹出权限说明
     */
    private void openGallery() {
        // With read permission the image picker opens; its result comes back through
        // onActivityResult.
        if (hasStoragePermission()) {
            ImagePicker.getInstance().pickImageFromActivity(this);
        } else {
            showPrivacyDialog();
        }
    }
    /**
     * Same gating as the camera path: VIP users go to the gallery, and others get the tip dialog
     * offering an ad.
     */
    private void onAlbumPermissionResult(boolean isVip) {
        if (isVip) {
            openGallery();
        } else {
            showPrivacyOrTip();
        }
    }

    /**
     * 是否已获得读取图片的权限
     */
    private boolean hasStoragePermission() {
        String[] permissions;
        // API 33 and later use the READ_MEDIA_IMAGES permission; older versions use the library's
        // STORAGE permission group.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[] {Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = com.blankj.utilcode.constant.PermissionConstants.getPermissions("STORAGE");
        }
        // A null or empty permission set counts as not granted, so the gallery stays closed rather
        // than reporting a vacuous grant.
        if (permissions == null || permissions.length == 0) return false;
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * Set to the compressed file before upload; showResultImage passes its path to the result
     * screen as the local source image.
     */
    private File tempFile;
    /**
     * The dialogs below are created on first use and reused, so their callbacks are set only once.
     */
    private TransformSampleDialog sampleDialog;
    private TransformLoadingDialog pickDialog;

    private StoragePermissionDialog privacyDialog;

    /**
     * A successful ad response sets uploading to true, which lets the next camera or album tap
     * skip the VIP check.
     */
    private void showRewardAd(){
        IdentifyFunctionHelper.getInstance().loadAndShowAd(identifyType, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                uploading = success;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0,0).show(getResources().getString(R.string.pub_identify_get_a_free_experience));
            }
        });
    }

    /**
     * 展示示例
     */
    private void showSampleDialog() {
        // The close callback is attached only when the dialog is first created; it reads
        // identifyType at the moment the dialog closes.
        if (sampleDialog == null) {
            sampleDialog = new TransformSampleDialog();
            sampleDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    // Closing the sample opens the loading dialog with position 1 in cartoon mode
                    // and -1 in age mode; that value is forwarded to the result screen.
                    int position = -1;
                    if (identifyType == 10) {
                        position = 1;
                    }
                    showPickDialog(true, position);
                }
            });
        }
        // Skips showing when the fragment manager is gone or the dialog is already added, to avoid
        // a state error or a duplicate fragment.
        if (!getSupportFragmentManager().isDestroyed() && !sampleDialog.isAdded()) {
            sampleDialog.showDialog(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * 显示等待提示弹框
     */
    private void showPickDialog(boolean isShowBack, int position) {
        // The dialog instance is reused, but its finish listener is replaced on every call so the
        // most recent position is the one forwarded.
        if (pickDialog == null) {
            pickDialog = new TransformLoadingDialog();
        }

        pickDialog.setListener(new TransformLoadingDialog.LoadingFinishListener() {
            @Override
            public void onFinished() {
                TransformResultActivity.start(TransformCameraActivity.this, identifyType, position);
            }
        });

        if (!getSupportFragmentManager().isDestroyed()) {
            if (!pickDialog.isAdded()) {
                pickDialog.showDialog(getSupportFragmentManager(), isShowBack);
            }
        }
    }

    /**
     * Used during uploads: no back button, and -1 as the position.
     */
    private void showPickDialogDefault() {
        showPickDialog(false, -1);
    }

    private void dismissPickDialog() {
        // Safe to call repeatedly from every error branch, because only an added dialog is
        // dismissed.
        if (pickDialog != null && pickDialog.isAdded()) {
            pickDialog.dismiss();
        }
    }

    /**
     * 压缩图片并上传至服务器
     */
    private void compressAndUpload(File originFile) {
        // A null file, for example from a URI that could not be converted, returns before the
        // loading dialog appears.
        if (originFile == null) return;

        // This is the same folder the camera callback writes into and init clears.
        String targetDir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(targetDir);
        // The dialog is shown before compression starts; the error branches below and in the
        // upload methods dismiss it.
        showPickDialogDefault();

        ImageCompressor.compress(this, originFile, targetDir, new ImageCompressor.CompressResultListener() {
            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissPickDialog();
            }

            @Override
            public void onSuccess(File compressedFile) {
                // A null compressed file ends the flow with the dialog dismissed; otherwise the
                // mode chosen at this moment picks the request.
                if (compressedFile != null) {
                    tempFile = compressedFile;
                    if (identifyType == 9) {
                        uploadAgeFile(compressedFile);
                    } else if (identifyType == 10) {
                        uploadCartoonFile(compressedFile);
                    }
                } else {
                    dismissPickDialog();
                }
            }
        }, null);
    }

    /**
     * 上传文件，将图像数据编码提交到云端服务
     */
    private void uploadAgeFile(File compressFile) {
        // Returns without dismissing the dialog; compressAndUpload never passes a null file here.
        if (compressFile == null || ageItems == null)
            return;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // Base64.DEFAULT inserts line breaks into the encoded text, and they are kept in
                // the "Image" field.
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(compressFile);
                byte[] base64ToString = Base64.encode(bytes, Base64.DEFAULT);
                String bString = new String(base64ToString);

                // Falls back to age 20 when the stored index is out of range; otherwise the
                // selected item's id is used, for example index 2 gives 30.
                long age = 20;
                if (isValidItemIndex(ageItems.getCurrentPosition())) {
                    age = ageItems.getTransformFaceSelectItemBeanList().get(ageItems.getCurrentPosition()).getId();
                }
                AgeInfo ageInfo = new AgeInfo();
                ageInfo.setAge(age);
                // The body has the form {"Image": base64, "AgeInfos": [{"Age": 30}], "RspImgType":
                // "url"}, so the response carries a result URL rather than image data.
                JSONObject data = new JSONObject();
                try {
                    data.put("Image", bString);
                    AgeInfo[] ageInfos = new AgeInfo[]{ageInfo};
                    JSONArray ageInfosjson = new JSONArray();
                    for (int i = 0; i < 1; i++) {
                        JSONObject ageInfojson = new JSONObject();
                        ageInfojson.put("Age", ageInfos[i].getAge());
                        ageInfosjson.put(ageInfojson);
                    }
                    data.put("AgeInfos", ageInfosjson);
                    data.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return data.toString();
            }

            @Override
            public void onSuccess(String result) {
                // Runs on the main thread with the JSON body built above.
                requestAgeChangeTask(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // A read failure in the background task ends the flow and clears the loading
                // dialog.
                dismissPickDialog();
            }
        });
    }

    /**
     * Cartoon mode sends no AgeInfos; only the image and the URL response type go in the body.
     */
    private void uploadCartoonFile(File compressFile) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // A null file yields a null body, which the onSuccess branch treats as failure and
                // answers by dismissing the dialog.
                if (compressFile != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(compressFile);
                    byte[] base64ToString = Base64.encode(bytes, Base64.DEFAULT);
                    String bString = new String(base64ToString);

                    JSONObject data = new JSONObject();
                    data.put("Image", bString);
                    data.put("RspImgType", "url");
                    return data.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    String actionId = "FaceCartoonPic";
                    String apiVersion = "2020-03-04";
                    String date = TimeUtils.getNowString();
                    // Step one of two: the signed request yields a CloudHeaderInfo, which
                    // submitCartoonTask sends with the same JSON body.
                    SignedApiClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", actionId, apiVersion, date, result, new RequestService.RequestCallback<CloudHeaderInfo>() {
                        @Override
                        public void onError(String msg) {
                            dismissPickDialog();
                            if (!StringUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                        }

                        @Override
                        public Class<CloudHeaderInfo> getClazz() {
                            return CloudHeaderInfo.class;
                        }

                        @Override
                        public void onSuccess(CloudHeaderInfo headerInfo) {
                            if (headerInfo != null) {
                                submitCartoonTask(headerInfo, result);
                            }
                        }
                    });
                } else {
                    dismissPickDialog();
                }
            }
        });
    }

    /**
     * 根据文件上传结果发送任务请求
     */
    private void requestAgeChangeTask(String result) {
        // Signs the age action with the current time; the body string is the one built in
        // uploadAgeFile.
        String date = TimeUtils.getNowString();
        String actionId = "ChangeAgePic";
        String apiVersion = "2020-03-04";
        RequestService.RequestCallback<CloudHeaderInfo> callback = new RequestService.RequestCallback<CloudHeaderInfo>() {
            @Override
            public void onError(String msg) {
                dismissPickDialog();
                if (!StringUtils.isEmpty(msg)) ToastUtils.showShort(msg);
            }

            @Override
            public Class<CloudHeaderInfo> getClazz() {
                return CloudHeaderInfo.class;
            }

            @Override
            public void onSuccess(CloudHeaderInfo headerInfo) {
                if (headerInfo != null) {
                    String str = "result--->" + headerInfo;
                    // Step two for the age request: the header info and the unchanged body go to
                    // callApi.
                    requestCartoonTask(headerInfo, result);
                }
            }
        };

        SignedApiClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", actionId, apiVersion, date, result, callback);
    }

    /**
     * Clears the one-time pass from a rewarded ad as soon as the cloud call is issued, whatever
     * its outcome.
     */
    private void requestCartoonTask(CloudHeaderInfo headerInfo, String result) {
        uploading = false;
        ImageResultParser parser1 = new ImageResultParser();
        SignedApiClient.getInstance().callApi(headerInfo, result, parser1, new IntentDataStore<ImageResult>() {
            @Override
            public void onSuccess(ImageResult imageResult) {
                // The dialog is closed before the result screen opens; an empty result URL ends
                // the flow with nothing shown.
                dismissPickDialog();
                if (imageResult != null && !StringUtils.isEmpty(imageResult.getResultUrl())) {
                    showResultImage(imageResult.getResultUrl());
                }
            }

            @Override
            public void onError(ApiException error) {
                dismissPickDialog();
                if (error != null) {
                    // Error text shows the API code and message, for example "code:X,message:Y".
                    String message = "code:" + error.getCode() + "," + "message:" + error.getMessage();
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    private void submitCartoonTask(CloudHeaderInfo headerInfo, String result) {
        // Same one-time pass reset as the age path.
        uploading = false;
        ImageResultParser parser = new ImageResultParser();
        SignedApiClient.getInstance().callApi(headerInfo, result, parser, new IntentDataStore<ImageResult>() {
            @Override
            public void onSuccess(ImageResult imageResult) {
                dismissPickDialog();
                if (imageResult != null && !StringUtils.isEmpty(imageResult.getResultUrl())) {
                    showResultImage(imageResult.getResultUrl());
                }
            }

            @Override
            public void onError(ApiException error) {
                if (error != null) {
                    String message = "code:" + error.getCode() + "," + "message:" + error.getMessage();
                    ToastUtils.showShort(message);
                }
                dismissPickDialog();
            }
        });
    }

    /**
     * MMKV flags that record whether each mode's sample dialog has been shown.
     */
    private static final String KEY_CARTOON_SAMPLE_FLAG = "AI_CARTOON_SAMPLE_IS_SHOW";
    private static final String KEY_CHANGE_AGE_SAMPLE_FLAG = "CHANGE_AGE_SAMPLE_IS_SHOW";

    /**
     * Shows each mode's sample dialog only once per install: the flag is written before the dialog
     * opens, so dismissing it without acting still counts as shown.
     */
    private void showSampleTipIfFirstTime() {
        String key = "";
        if (identifyType == 10) {
            key = KEY_CARTOON_SAMPLE_FLAG;
        } else if (identifyType == 9) {
            key = KEY_CHANGE_AGE_SAMPLE_FLAG;
        }
        // An unknown type leaves the key empty, and showed stays true, so no dialog and no MMKV
        // write happen.
        boolean showed = true;
        if (!StringUtils.isEmpty(key)) {
            showed = MMKV.defaultMMKV().decodeBool(key, false);
        }
        if (!showed) {
            MMKV.defaultMMKV().encode(key, true);
            showSampleDialog();
        }
    }

    private void showResultImage(String resultUrl) {
        // tempFile can be null if no compression has succeeded yet, in which case the result
        // screen gets a null path.
        File faceFile = tempFile;
        String path = null;
        if (faceFile != null) {
            path = faceFile.getAbsolutePath();
        }
        TransformResultActivity.startWithResult(this, resultUrl, path, identifyType);
    }

    @Override
    public int getContentLayoutId2() {
        // Layout that holds the camera preview, the option list, the mode radio group and the
        // action buttons.
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra yields -1, which fails the check below and finishes the screen.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }

        // Views must be bound before listeners attach to them, and listeners are set before init
        // so the radio group's check in init can reach them.
        bindViews();
        setupListeners();
        init();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        recyclerView = findViewById(R.id.rv_content);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        backView = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.rg_group);
    }

    private void setupListeners() {
        // Each capture is written to the fixed name pic.jpeg, replacing the previous one; a null
        // bitmap or a failed save drops the capture without showing the dialog.
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int rotation) {
                String targetDir = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(targetDir);
                File originFile = new File(targetDir, "pic.jpeg");
                if (bitmap != null) {
                    boolean isOk = ImageUtils.save(bitmap, originFile, Bitmap.CompressFormat.JPEG);
                    if (isOk) {
                        compressAndUpload(originFile);
                    }
                }
            }
        });
        // Each button goes through the shared click helper; the take-picture button and a tap on
        // the preview both lead to the throttled capture path.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(albumView,this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicButtonClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraViewClick);

        // Switching modes rewrites identifyType, swaps the list and may show that mode's sample
        // once.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                updateRecyclerItems();
                showSampleTipIfFirstTime();
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only an OK result with request code 4000 is handled; the returned URI joins the same
        // compress-and-upload path as a camera capture.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // If the URI cannot be converted, the null file stops compressAndUpload before it
                // shows any dialog.
                File imageFile = UriUtils.uri2File(data.getData());
                compressAndUpload(imageFile);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) cameraView.stopPreview();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) cameraView.startPreview();
    }

    /**
     * Both the button and the preview tap use the key "take_pic", so they share one throttle
     * window.
     */
    private void onTakePicClick() {
        // 800ms 防抖，避免重复触发拍照
        QfqFunctionUtil.throttle("take_pic", this::openCamera, 800);
    }

    private void onAlbumClick() {
        // The same VIP and one-time pass gating as the camera path; without the flag, or with a
        // pass, the gallery opens directly.
        if(ServiceManager.getSdkService().getVideoCacheService()&&!uploading){
            VipManager.getInstance().checkVip(this::onAlbumPermissionResult);
        } else {
            openGallery();
        }
    }

    private void onTakePicButtonClick() {
        onTakePicClick();
    }

    private void onCameraViewClick() {
        onTakePicClick();
    }

    private void onBackClick() {
        finish();
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) cameraView.takePicture();
    }

    /**
     * Lazily created tip dialog; only its confirm button does anything, starting the rewarded ad,
     * and the other callbacks are left empty.
     */
    private void showPrivacyOrTip() {
        if (sampleTipDialog == null) {
            sampleTipDialog = new AdVipCommonTipDialog();
            sampleTipDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
                @Override
                public void onVipStateChanged(boolean isVip) {
                }

                @Override
                public void onConfirm() {
                    showRewardAd();
                }

                @Override
                public void close() {
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !sampleTipDialog.isAdded()) {
            // The dialog's content depends on the current mode.
            sampleTipDialog.showWithType(getSupportFragmentManager(), identifyType);
        }
    }

    private void showPrivacyDialog() {
        // After the user grants permission, the picker opens and the album thumbnail is reloaded,
        // because init skipped it while permission was missing.
        if (privacyDialog == null) {
            privacyDialog = new StoragePermissionDialog();
            privacyDialog.setCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().pickImageFromActivity(TransformCameraActivity.this);
                        loadLastGalleryImage();
                    }
                }
            });
        }
        // Same guard as the other dialogs against a destroyed fragment manager and a double show.
        if (!getSupportFragmentManager().isDestroyed() && !privacyDialog.isAdded()) {
            privacyDialog.showDialog(getSupportFragmentManager());
        }
    }
}
