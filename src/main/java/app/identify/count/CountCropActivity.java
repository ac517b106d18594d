/*
 * Lets the user frame part of a photo and sends that region to a remote object-counting service,
 * then opens the result page. On start it reads the file path, sample flag and count type from the
 * intent, shows the image in cropView and passes cropView's matrix to the overlay frame once
 * layout is done. Tapping start either replays a sample image after a short delay or, once any VIP
 * check passes, crops, saves, compresses and base64-encodes the region before posting it. Success
 * and error both end in onCountResult, which opens CountResultActivity. EventBus registration in
 * initViews is paired with unregistering in onDestroy.
 */
package app.identify.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.db.LocationBean;
import app.ui.model.result.ObjectCountResult;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.ui.identify.AdVipCommonTipDialog;
import app.main.identify.AppResources;
import app.error.IdentifyException;
import app.imagecrop.CropView;
import app.imagecrop.CropView2;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.CheckCallback;
import callback.ResultCallback;

import app.aifeature.CountDetector;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.TokenManager;
import app.aifeature.VipManager;

import app.net2.ServiceManager;

import event.EventMessage;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;
import app.ads7.VideoEventDispatcher;

import app.util12.ObjectStore;
import app.util12.JsonUtils;
import app.util12.Base64Util;
import app.util12.FileUtil;
import app.util12.ImageCompressor;

import app.annotations3.ParamNullable;

import app.parse.GsonObjectParser;

import ads.popup.AdSlotBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity {

    private static final String TAG = CountCropActivity.class.getSimpleName();

    private CropView cropView;
    private CropView2 overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountView;

    /**
     * These three are filled from intent extras; countTypeId falls back to -1, which matches no
     * endpoint in requestCountApi.
     */
    private String filePath;
    private boolean isSample;
    private int countTypeId;

    private LoadingDialog loadingDialog;
    private AdVipCommonTipDialog tipDialog;

    private String tmpImagePath;//裁切后图片的本地存储路径

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }

        // Views must be bound before the listeners and init() use them.
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void bindViews() {
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        lastStepLayout = findViewById(AppResources.id.ll_last_step);
        startCountView = findViewById(AppResources.id.tv_start_count);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startCountView, this::startCount);
        QfqFunctionUtil.setClickEvent(lastStepLayout, this::finishPage);
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting delays the read until cropView has been laid out, so the matrix reflects the
            // loaded image rather than an unmeasured view.
            cropView.post(this::updateOverlayMatrix);
        }
    }

    private void updateOverlayMatrix() {
        Matrix imageMatrix = cropView.getMatrix();
        // The overlay only receives a matrix when both objects exist, so a null matrix leaves the
        // overlay unchanged.
        if (overlayView != null && imageMatrix != null) {
            overlayView.setData(imageMatrix);
        }
    }

    private void startCount() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc","countBtn").send();
        // Sample images skip cropping and the VIP check; the loading dialog shows for 2000 ms,
        // then recount() dismisses it and sends the original file.
        if (isSample) {
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> recount(), 2000);
        } else {
            //校验VIP权限
            if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
                VipManager.getInstance().checkVip(this::onPermissionResult);
            } else {
                captureAndCount();
            }
        }
    }

    /**
     * A denied check does not count; it opens the tip dialog, whose callbacks can restart
     * captureAndCount.
     */
    private void onPermissionResult(boolean hasPermission) {
        if (hasPermission) {
            captureAndCount();
        } else {
            showTipDialog();
        }
    }

    private void captureAndCount() {
        String startMessage = "startTime--->" + TimeUtils.getNowString();
        showLoading();
        // The overlay's frame rectangle decides which part of cropView's bitmap is cut out.
        Rect cropRect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(cropRect);
        // The file name is the current time in milliseconds, for example
        // countTmpImg/1700000000000.jpg, and the path is kept in the tmpImagePath field.
        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
        compressFile(new File(tmpImagePath));
    }

    /**
     * Compressed output goes into the same countTmpImg directory, which is created first if
     * absent. Success hands the compressed file's path to compressImage, and a compression error
     * shows a toast and closes the loading dialog.
     */
    private void compressFile(File orignalFile) {
        String countImageDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        boolean result = FileUtils.isFileExists(countImageDir);
        if (!result) {
            FileUtils.createOrExistsDir(countImageDir);
        }

        ImageCompressor.compress(this, orignalFile, countImageDir,  new ImageCompressor.CompressResultListener() {
            @Override
            public void onSuccess(File file) {
                String successMessage = "图片压缩成功--->" + TimeUtils.getNowString();
                if (file != null) {
                    String pathMessage = "compressFile--->" + file.getAbsolutePath();
                    compressImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    /**
     * 图片base64编码
     *
     * @param imgPath 本地图片的路径
     */
    private void compressImage(String imgPath) {
        // The payload is a one-entry JSON map with the key "image". If reading or encoding throws,
        // the map stays empty and the request still goes ahead with that JSON.
        Map<String, String> params = new HashMap<String, String>();
        try {
            byte[] data = FileUtil.readBytes(imgPath);
            String base64Data = Base64Util.encode(data);
            params.put("image", base64Data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtils.toJson(params);
        // Token kind 3 is refreshed only when expired. If the refresh fails, the loading dialog
        // closes and no request is sent.
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchToken(3, new CheckCallback() {
                @Override
                public void success() {
                    requestCountApi(json, imgPath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCountApi(json, imgPath, countTypeId, isSample);
        }
    }

    /**
     * 点数请求接口
     */
    private void requestCountApi(String params, String tmpImagePath, int countTypeId, boolean isSample) {
        String requestMessage = "发起请求开始时间--->" + TimeUtils.getNowString();
        String requestUrl = null;
        // Type 1201 or 1202 selects the rebar endpoint, and 1203 or 1204 selects the seed
        // endpoint. Any other id, such as the default -1, leaves requestUrl null, so nothing is
        // sent.
        switch (countTypeId) {
            case 1201://钢筋
            case 1202:
                requestUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203://种子
            case 1204:
                requestUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(requestUrl)) {
            // The detector receives the type id and sample flag along with the URL, JSON and a
            // Gson parser, and reports back through the typed callback.
            CountDetector.getInstance().recognize(requestUrl, params, new GsonObjectParser(), countTypeId, isSample, new ResultCallback<ObjectCountResult>() {
                @Override
                public void onSuccess(ObjectCountResult resultBean) {
                    dismissLoading();
                    // A null result closes the loading dialog but opens no result page.
                    if (resultBean != null) {
                        onCountResult(tmpImagePath, resultBean.getLocationList(), false);
                    }
                }

                @Override
                public void onError(IdentifyException exception) {
                    if (exception != null) {
                        String errorMessage = "errorCode:" + exception.getError_code() + ",errorMsg:" + exception.getError_msg();
                    }
                    dismissLoading();
                    // Errors still open the result page with no locations. isError is true for
                    // user photos but false for samples, so a sample is never shown as failed.
                    onCountResult(tmpImagePath, null, !isSample);
                }
            });
        }
    }

    /**
     * For samples, the MMKV boolean stored under the sample's name is set to false and
     * CLOSE_COUNT_SAMPLE_VIEW is broadcast before the result page opens. An empty name skips the
     * write but not the broadcast.
     */
    private void onCountResult(String imagePath, List<LocationBean> pathBeanList, boolean isError) {
        if (isSample) {
            String sampleName = CountDetector.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(sampleName)) {
                MMKV.defaultMMKV().encode(sampleName, false);
            }
            EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultPage(imagePath, pathBeanList, isError);
    }

    /**
     * Loads and shows the reward video for slot 12; onResponse reruns captureAndCount whatever the
     * success flag says.
     */
    private void loadRewardAd() {
        if (ServiceManager.getAdService() != null) {
            IdentifyFunctionHelper.getInstance().loadAndShowAd(12, this, new AdCallbacks.RewardVideoCallback() {

                @Override
                public void onAdVideoBarClick() {
                    VideoEventDispatcher.onVideoClose(this);
                }

                @Override
                public void onRewardVerify() {
                    VideoEventDispatcher.onVideoStart(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoEventDispatcher.onVideoComplete(this);
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    captureAndCount();
                }

                @Override
                public void onVideoShow(String msg) {
                    VideoEventDispatcher.onVideoError(this, msg);
                }
            });
        }
    }

    /**
     * Used only by the sample path. It dismisses the loading dialog shown by startCount, then
     * requests with the original filePath rather than a cropped copy.
     */
    private void recount() {
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            requestCountApi(null, filePath, countTypeId, isSample);
        }
    }

    /**
     * One dialog instance is created lazily and reused. It is not shown when the fragment manager
     * is destroyed or the dialog is already added, and any exception from show is caught and
     * printed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(AppResources.string.pub_identify_calculating));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissLoading() {
        // The isAdded check makes repeated dismiss calls harmless, for example when both a
        // callback and recount close the dialog.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The dialog instance is reused, but its callback is replaced on every call. Turning VIP
     * counts at once, confirming loads the reward video, and closing loads the interaction ad.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new AdVipCommonTipDialog();
        }
        tipDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
            @Override
            public void onVipStateChanged(boolean isVip) {
                if (isVip) {
                    captureAndCount();
                }
            }

            @Override
            public void onConfirm() {
                loadRewardAd();
            }

            @Override
            public void close() {
                loadInteractionAd();
            }
        });
        // Showing is skipped while the fragment manager is destroyed or the dialog is already on
        // screen, so repeated taps do not stack dialogs; 12 is the dialog type.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithType(getSupportFragmentManager(), 12);
        }
    }

    /**
     * Does nothing without an ad service; otherwise requests the ad slot named
     * countcance_interaction and forwards each callback to BannerAdEventHandler.
     */
    private void loadInteractionAd() {
        if (ServiceManager.getAdService() == null) {
            return;
        }
        AdSlotBuilder builder = new AdSlotBuilder(this, "countcance_interaction");
        ServiceManager.getAdService().loadBannerAd(builder, new AdCallbacks.BannerAdCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                BannerAdEventHandler.notifyBanner(this, success, msg);
            }

            @Override
            public void onStateChanged(boolean isAdLoaded) {
            }

            @Override
            public void onAdShow() {
                BannerAdEventHandler.onBannerLoaded(this);
            }

            @Override
            public void onAdClicked() {
                BannerAdEventHandler.onBannerDisplay(this);
            }

            @Override
            public void onSkip() {
                BannerAdEventHandler.onBannerClick(this);
            }

            @Override
            public void onError(int code, String msg) {
                BannerAdEventHandler.onBannerError(this, code, msg);
            }
        });
    }

    private void openResultPage(String filePath, List<LocationBean> pathBeanList, boolean isError) {
        // The location list goes through ObjectStore under a fixed key rather than the intent,
        // while the path, type id and both flags travel as extras.
        ObjectStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", pathBeanList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void finishPage() {
        finish();
    }

    /**
     * Opens CountAdTipActivity with request code 700.
     */
    private void openSampleGuide() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    /**
     * Delivered on the main thread, so finish() may be called here directly. Null events and empty
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event == null || StringUtils.isEmpty(event.message)) {
            return;
        }
        //关闭当前界面
        if (event.message.equals("FINISH_COUNT_CROP_ACTIVITY")) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏底部导航栏
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering mirrors the guarded registration in initViews so the bus stops delivering
        // to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//取消注册
        }
    }

}
