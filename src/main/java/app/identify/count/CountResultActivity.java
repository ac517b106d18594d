/*
 * Shows the result of an object count on a photo. The image path, count type and flags come from
 * the launching Intent, and the box list comes from ObjectStore; the boxes are drawn over the
 * bitmap and their number is shown with a unit. When isError is set, a recount prompt appears
 * after one second. Choosing recount refreshes the token if needed, posts the Base64 image to an
 * endpoint picked by count type, and on success replaces locationBeans and reruns init. Saving
 * writes one PhotoRecord plus one LocationBean per box on an IO thread, and the saved flag blocks
 * a repeat save.
 */
package app.identify.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.db.LocationBean;
import app.ui.model.result.ObjectCountResult;
import app.identify.view.SampleMarkView;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.identify.countcheck.CountErrorTipDialog;
import app.identify.countcheck.CountErrorReasonDialog;
import app.identify.countcheck.CountErrorResultDialog;
import app.identify.core.AppResources;
import app.error.IdentifyException;
import app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.aifeature.CountDetector;
import app.aifeature.HistoryManager;
import app.aifeature.TokenManager;
import app.aifeature.VipManager;

import app.net2.ServiceManager;

import ads.callback.AdEventForwarder;

import ads.popup.AdSlotBuilder;

import app.ads7.AdCallbacks;

import app.util12.Base64Util;
import app.util12.FileUtil;
import app.util12.JsonUtils;
import app.util12.ObjectStore;

import app.ui.TipPopup;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import callback.CheckCallback;
import callback.ResultCallback;

import app.parse.GsonObjectParser;

import app.db.LocationBean;
import app.db.PhotoRecord;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultActivity extends BaseActivity {
    /**
     * Read from the Intent; when true, init schedules the recount prompt, and a successful server
     * recount clears it so the prompt is not scheduled again.
     */
    private boolean isError;
    /**
     * Set only after a successful insert and reset when a recount loads new boxes, so the same
     * result is stored at most once.
     */
    private boolean saved;
    private TextView closeView;
    private ImageView tipView;
    private CountErrorTipDialog countErrorTipDialog;
    private TipPopup imageTipHelper;
    private ConstraintLayout topLayout;
    private CountErrorReasonDialog countErrorReasonDialog;
    private SampleMarkView resultView;
    private TextView countNumberView;
    private TextView unitView;
    private TextView recountView;
    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;
    private CountErrorResultDialog countErrorResultDialog;
    private LoadingDialog loadingDialog;
    private static final String TAG = CountResultActivity.class.getSimpleName();
    /**
     * Defaults to -1 when the Intent lacks it; it picks the unit label and the detection endpoint,
     * and it is stored as the record's sort order.
     */
    private int countTypeId;
    /**
     * Passed to the mark view for sample display and saved as the record's version, 1 for a sample
     * and 0 otherwise.
     */
    private boolean isSample = false;
    private String originalFilePath;
    private int countValue;
    /**
     * Detected boxes; null when the store holds no List, and replaced wholesale by a server
     * recount.
     */
    private List<LocationBean> locationBeans;

    /**
     * 初始化View
     */
    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 浅色状态栏，布局延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //接收数据
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The box list is handed over through a shared store key, not the Intent; the cast is
        // unchecked, so element types are not verified here, and any non-List value leaves
        // locationBeans null.
        Object object = ObjectStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (object instanceof List) {
            locationBeans = (List<LocationBean>) object;
        }
        // Order matters: Intent values must be read first because findViews passes countTypeId and
        // isSample to the mark view, and init needs the views to exist.
        findViews();
        initClickListeners();
        init();
    }

    private void findViews() {
        tipView = findViewById(AppResources.id.iv_tip);
        topLayout = findViewById(AppResources.id.cl_top);
        closeView = findViewById(AppResources.id.tv_close);
        resultView = findViewById(AppResources.id.iv_result);
        countNumberView = findViewById(AppResources.id.tv_count_number);
        reframeLayout = findViewById(AppResources.id.ll_reframe);
        saveLayout = findViewById(AppResources.id.ll_save);
        recountView = findViewById(AppResources.id.tv_recount);
        unitView = findViewById(AppResources.id.tv_count_unit);
        //处理样本中心来的样板显示
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(tipView, this::onTipClick);
        QfqFunctionUtil.setClickEvent(recountView, this::onRecountClick);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(reframeLayout, this::finishActivity);
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResult);
    }

    /**
     * 绘制结果
     */
    private void init() {
        // The ad is shown only when the SDK service is enabled and the user has no valid VIP;
        // because a successful recount calls init again, this check runs again too.
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
            if (!VipManager.getInstance().isVipValid()) {
                showCancelInterstitialAd();
            }
        }
        // The image and boxes are set only when the file decodes to a bitmap; otherwise the mark
        // view keeps whatever it showed before.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                resultView.setLocationBeanList(locationBeans);
            }
        }
        //处理count
        if (locationBeans != null) {
            countValue = locationBeans.size();
        } else {
            //locationBeans如果为null，试错情况
            if (isError) {
                countValue = new Random().nextInt(100) + 1;
            } else {
                countValue = 0;
            }
        }
        countNumberView.setText(countValue + "");
        String unitName = null;
        // 1201 and 1202 share one unit string, and 1203 and 1204 share another; any other id,
        // including the default -1, leaves the unit text as laid out.
        switch (countTypeId) {
            case 1201:
            case 1202:
                unitName = getString(AppResources.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                unitName = getString(AppResources.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(unitName)) {
            unitView.setText(unitName);
        }
        //试错情况
        if (isError) {
            // Handler() binds to the calling thread's Looper, so recountDelayed runs on that
            // thread one second later; the handler is created once and reused.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(this::recountDelayed, 1000);
        }
    }

    /**
     * 点击提示
     */
    private void onTipClick() {
        showTip();
    }

    /**
     * 点击重新识别
     */
    private void onRecountClick() {
        // Recount and close both tell the crop screen to finish before closing this one, so the
        // flow returns past cropping.
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 点击关闭
     */
    private void onCloseClick() {
        //告诉裁剪Activity关闭
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 点击返回
     */
    private void finishActivity() {
        // Unlike close and recount, this posts no event, so the crop screen stays open for a new
        // frame.
        finish();
    }

    /**
     * 延迟重新识别
     */
    private void recountDelayed() {
        showRecountDialog();
    }

    /**
     * 保存
     */
    private void saveResult() {
        // The path check comes first, then the saved check; the loading dialog appears only when a
        // save will really start.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (saved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }
        showLoading();
        // Title holds the image path, sort order the count type, version the sample flag, and path
        // today's date formatted yyyy-MM-dd.
        PhotoRecord photoRecord = new PhotoRecord();
        photoRecord.setTitle(originalFilePath);
        photoRecord.setSortOrder(countTypeId);
        photoRecord.setVersion(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        photoRecord.setPath(createDate);
        // doInBackground runs on the IO pool; ThreadUtils delivers onSuccess and onFail on the
        // main thread, where the toasts and dialog work can run.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                //开始存储
                if (HistoryManager.getInstance().getCountObjectDao() == null) {
                    return false;
                }
                try {
                    // The returned row id links each box to this record; every box is copied into
                    // a fresh bean, so only its geometry and the new id are stored. When the box
                    // DAO is null, boxes are skipped but the save still returns true.
                    long id = HistoryManager.getInstance().getCountObjectDao().insert(photoRecord);
                    if (locationBeans != null) {
                        for (LocationBean locationBean : locationBeans) {
                            LocationBean localLocationBean = new LocationBean();
                            localLocationBean.setPhotoId(id);
                            localLocationBean.setLeft(locationBean.getLeft());
                            localLocationBean.setTop(locationBean.getTop());
                            localLocationBean.setWidth(locationBean.getWidth());
                            localLocationBean.setHeight(locationBean.getHeight());
                            if (HistoryManager.getInstance().getDaysDao() != null) {
                                HistoryManager.getInstance().getDaysDao().insert(localLocationBean);
                            }
                        }
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // The null check comes before unboxing, so a null result counts as a failure.
                if (result != null && result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        });
    }

    private void loadInterstitialAd(String inflowKey) {
        // An empty key does nothing; otherwise the key is the slot title, and the callback ignores
        // state changes.
        if (StringUtils.isEmpty(inflowKey)) {
            return;
        }
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
            if (ServiceManager.getAdService() != null) {
                AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this);
                adSlotBuilder.setTitle(inflowKey);
                ServiceManager.getAdService().loadBannerAd(adSlotBuilder, new AdCallbacks.BannerAdCallback() {
                    @Override
                    public void onStateChanged(boolean show) {
                    }
                });
            }
        }
    }

    /**
     * 展示插屏广告
     */
    private void showCancelInterstitialAd() {
        // The slot name is fixed and events go to the shared forwarder; the SDK check is done by
        // the caller, init.
        AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this, "lcountcance_interaction");
        ServiceManager.getAdService().loadBannerAd(adSlotBuilder, AdEventForwarder.INSTANCE);
    }

    private void showTip() {
        try {
            // The popup is built once and reused, and any exception while showing it is printed
            // and swallowed.
            if (imageTipHelper == null) {
                imageTipHelper = new TipPopup(this, false);
            }
            imageTipHelper.show3(tipView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkTokenAndRecount() {
        showLoading();
        // The loading dialog stays up while the token is fetched; if the fetch fails it is
        // dismissed with no message.
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchToken(3, new CheckCallback() {
                @Override
                public void success() {
                    requestCountFromServer();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCountFromServer();
        }
    }

    private void requestCountFromServer() {
        Map<String, String> map = new HashMap<>();
        try {
            // If reading or encoding fails, the map stays empty and the request is still sent
            // without an image field.
            byte[] imgData = FileUtil.readBytes(originalFilePath);
            String imgStr = Base64Util.encode(imgData);
            map.put("image", imgStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String countDataJson = JsonUtils.toJson(map);
        String url = null;
        // Only 1201, 1202 and 1203 map to endpoints; for 1204, or the default -1, url stays null
        // and the loading dialog just closes.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)){
            CountDetector.getInstance().recognize(url, countDataJson, new GsonObjectParser(), countTypeId, false, new ResultCallback<ObjectCountResult>() {
                @Override
                public void onSuccess(ObjectCountResult objectCountResult) {
                    // isError is cleared before init reruns so no new prompt is scheduled, and
                    // saved is reset so the new boxes can be stored; a null result keeps the old
                    // boxes.
                    loadInterstitialAd("historyCount_interaction");
                    isError = false;
                    saved = false;
                    if (objectCountResult != null) {
                        locationBeans = objectCountResult.getLocationList();
                        init();
                    }
                    dismissLoading();
                }

                @Override
                public void onError(IdentifyException error) {
                    // The toast joins the error code and message, then the error result dialog
                    // opens after loading is dismissed.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + "," + "errorMsg:" + error.getError_msg());
                    }
                    dismissLoading();
                    showCountErrorResultDialog();
                }
            });
        } else {
            dismissLoading();
        }
    }

    private void dismissLoading() {
        // Dismiss is called only when the dialog is attached, which covers both a dialog never
        // created and one never shown.
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Showing is skipped once the fragment manager is destroyed or the dialog is already
        // added; the other dialog helpers follow the same rule.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void showCountErrorReasonDialog() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    private void showRecountDialog() {
        // The dialog and its listener are made once; close loads an ad, help opens the reason
        // dialog, and recount runs only when an image path exists.
        if (countErrorTipDialog == null) {
            countErrorTipDialog = new CountErrorTipDialog();
            countErrorTipDialog.setRecountListener(new CountErrorTipDialog.RecountListener() {
                @Override
                public void close() {
                    loadInterstitialAd("historyCount_interaction");
                }

                @Override
                public void onHelp() {
                    showCountErrorReasonDialog();
                }

                @Override
                public void onRecount() {
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        checkTokenAndRecount();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorTipDialog.isAdded()) {
            countErrorTipDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    private void showCountErrorResultDialog() {
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorResultDialog.isAdded()) {
            countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    @Override
    public int getContentLayoutId2() {
        // The layout that findViews expects to contain every looked-up id.
        return AppResources.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        // Matches the light status bar set in initViews, so dark icons stay visible on white.
        return Color.WHITE;
    }

    public static void setAdState(boolean loading) {
    }
}
