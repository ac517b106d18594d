/*
 * Shows a before/after pair for a transform result, either bundled sample drawables or a result
 * image loaded from a URL next to a local original file, and lets the user save the result to the
 * photo album. Two static starters fill the intent extras. initViews reads them, binds views,
 * wires listeners, then init picks the image source and may submit an interstitial ad for non-VIP
 * users. Pressing the original icon or label swaps which PhotoView is visible through a
 * ConstraintSet cloned at binding time. Saving checks storage permission, falls back to a
 * permission dialog, downloads on an IO thread when needed and records success in the saved flag.
 */
package com.app.identify.ui.transform.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.StoragePermissionDialog;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import com.app.identify.R;
import app.ui.base.BaseActivity;

import java.io.File;

import app.util.BooleanCallback;

import app.aifeature.VipManager;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import task.TaskPriority;

import com.bumptech.glide.Glide;

import app.annotations3.ParamNullable;

import app.util12.BitmapDownloader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用户展示换装/卡通成功后结果的界面
 */
public class TransformResultActivity extends BaseActivity {

    private ImageView backButton;
    private PhotoView originalView;
    private PhotoView resultView;
    private ImageView retakeButton;
    private TextView saveButton;
    private ConstraintLayout parentLayout;
    /**
     * Snapshot of parentLayout's constraints taken in findViews; the touch listener edits only the
     * two image visibilities in it and reapplies it, so every other constraint stays as it was
     * when cloned.
     */
    private ConstraintSet constraintSet;
    private ImageView originalIcon;
    private TextView originalLabel;
    private TextView retakeLabel;
    /**
     * Drawable ids used only in sample mode, by init for display and by saveImage for saving; both
     * stay 0 when typeId or cartoonSampleId match no case.
     */
    private int originalResId = 0;
    private int resultResId = 0;
    private boolean isSample;
    /**
     * Read from the intent; -1 means the extra was missing, and initViews then finishes the
     * screen.
     */
    private int typeId;
    private String originalFilePath;
    private String resultUrl;
    private boolean saved = false;//保存过才不再保存，避免重复显示保存成功
    /**
     * Created lazily on first use and reused for later save attempts, as is loadingDialog below.
     */
    private StoragePermissionDialog tipFragment;
    private LoadingDialog loadingDialog;
    private int cartoonSampleId;

    /**
     * Sample entry: sets isSample and leaves resultUrl and originalFilePath absent, so init loads
     * bundled drawables chosen by typeId and cartoonSampleId. A null context is ignored.
     */
    public static void start(Context context, int typeId, int cartoonSampleId) {
        if (context == null) return;
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }

    /**
     * Real-result entry: isSample is not put, so it reads as false, and cartoonSampleId defaults
     * to -1; init then loads result from the URL and original from the file path.
     */
    public static void startWithResult(Context context, String result, String original, int typeId) {
        if (context == null) return;
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", result);
        intent.putExtra("originalFilePath", original);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Extras are read only when an intent exists; otherwise typeId keeps its field default 0,
        // which passes the -1 check below.
        if (null != getIntent()) {
            this.resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // Returning before findViews leaves views and listeners unset for a launch without typeId.
        if (typeId == -1) {
            finish();
            return;
        }
        findViews();
        setListeners();
        init();
    }


    private void init() {
        // The ad request runs first, before any image is loaded, in both sample and real modes.
        showInteraction();
        if (isSample) {
            // Example: start(ctx, 10, 3) yields sample_3 on the original side and sample_cartoon_3
            // on the result side; typeId 10 with cartoonSampleId 6 matches no case and leaves both
            // ids at 0.
            switch (typeId) {
                case 9: // aging sample
                    originalResId = R.drawable.pub_identify_4_20_years_old_sample_result;
                    resultResId = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10: // cartoon samples
                    switch (cartoonSampleId) {
                        case 1:
                            originalResId = R.drawable.pub_identify_4_sample_1;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            originalResId = R.drawable.pub_identify_4_sample_2;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            originalResId = R.drawable.pub_identify_4_sample_3;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            originalResId = R.drawable.pub_identify_4_sample_4;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            originalResId = R.drawable.pub_identify_4_sample_5;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    break;
            }
            originalView.setImageResource(originalResId);
            resultView.setImageResource(resultResId);
        } else {
            // Glide loads the result asynchronously, while the original is decoded synchronously
            // on the main thread; a failed decode leaves originalView as the layout defines it.
            Glide.with(this).load(resultUrl).into(resultView);
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
                if (bitmap != null) {
                    originalView.setImageBitmap(bitmap);
                }
            }
        }
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        originalView = findViewById(R.id.iv_original);
        resultView = findViewById(R.id.iv_result);
        retakeButton = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        saveButton = findViewById(R.id.tv_save);
        parentLayout = findViewById(R.id.cl_parent);
        originalLabel = findViewById(R.id.tv_original);
        retakeLabel = findViewById(R.id.tv_retake);
        constraintSet = new ConstraintSet();
        // Cloning here captures the inflated layout's constraints, including the initial
        // visibilities that the touch listener later toggles.
        constraintSet.clone(parentLayout);
        originalView.setZoomable(false);
        resultView.setZoomable(false);
    }

    private boolean hasStoragePermission() {
        //Android13的储存权限是分开的，权限字符串跟低版本有区别
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length != 0) {
            return PermissionUtils.isGranted(permissions);
        }
        return false;
    }

    private void setListeners() {
        // Back and retake both just finish this screen.
        QfqFunctionUtil.setClickEvent(backButton, this:: onBackClick);
        QfqFunctionUtil.setClickEvent(retakeButton, this:: onRetakeClick);
        QfqFunctionUtil.setClickEvent(saveButton, this:: onSaveClick);
        // Icon and label share one listener, so holding either reveals the original image.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalLabel, touchListener);
    }

    private void showTipDialog() {
        // The callback saves only when the dialog reports true; a false result does nothing.
        if (tipFragment == null) {
            tipFragment = new StoragePermissionDialog();
            tipFragment.setCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        saveImage();
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or this instance is already added,
        // so repeated taps cannot stack the dialog.
        if (!getSupportFragmentManager().isDestroyed() && !tipFragment.isAdded()) {
            tipFragment.showDialog(getSupportFragmentManager());
        }
    }

    private void onSaveClick() {
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showTipDialog();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void saveImage() {
        // saved is set only after save2Album returns a file, so failed attempts can be retried
        // while a repeat after success only shows the saved toast.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        // Sample mode decodes the drawable and saves on the calling thread, with no download.
        if (isSample) {
            saveToAlbum(ImageUtils.getBitmap(resultResId));
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // The download runs on an IO thread and ThreadUtils delivers onSuccess and onFail
                // on the main thread; failure passes null so the user sees the missing-image toast
                // and the loading dialog still closes.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveToAlbum(result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        saveToAlbum(null);
                    }
                });
            }
        }
    }

    private void saveToAlbum(Bitmap bitmap) {
        if (bitmap != null) {
            // Saved as JPEG; if save2Album returns null no toast appears and saved stays false.
            File savedFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            if (savedFile != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        // Reached on every path through this method, so the dialog opened by showLoading closes
        // whether or not saving worked.
        dismissLoading();
    }

    private void onBackClick() {
        finish();
    }

    private void onRetakeClick() {
        finish();
    }

    /**
     * Press-and-hold comparison: onDown shows the original and hides the result, onStop restores
     * the result. INVISIBLE keeps each view's space, so the layout does not shift while toggling.
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View view, int id, int position, MotionEvent event) {
            constraintSet.setVisibility(originalView.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultView.getId(), View.INVISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onStop(View view, int id, int position, int screenX, int screenY, int downTime, int duration, int pointers, MotionEvent receiver) {
            constraintSet.setVisibility(originalView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onMove(View view, int id, int position, int screenX, int screenY, int downTime, int duration, int pointers, MotionEvent receiver) {
            // Moves change nothing, so the original stays visible while the finger moves until
            // onStop.
            return false;
        }
    };

    private void showInteraction() {
        // VIP users get no ad on this screen.
        if (VipManager.getInstance().isVipValid()) {
            return;
        }
        // Only typeId 10 and 9 map to an ad position; any other type leaves position null, and the
        // submit is skipped, as it is when the SDK service is not ready.
        String position = null;
        if (typeId == 10) {
            position = "back_interaction";
        } else if (typeId == 9) {
            position = "changeface_result_interaction";
        }
        if (ServiceManager.getSdkService().isReady() && !StringUtils.isEmpty(position)) {
            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setTitle(position);
            // Submitted at high priority with the position as the slot title.
            ServiceManager.getAdService().submit(builder, TaskPriority.HIGH);
        }
    }
}
