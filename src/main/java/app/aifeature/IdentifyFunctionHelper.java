/*
 * Launches the app's feature screens (image identify, distance measuring, body-part selection,
 * counting and QR scanning) and sends images to remote recognition endpoints on IO threads. It
 * also turns per-feature config into on/off and ad-placement answers. One shared instance holds a
 * measure dialog and a stored activity, and persists flags through MMKV. These include
 * isFirstUse/firstUseTime, per-type guide flags and daily card-scan counters. The first-use keys
 * need an order of calls: openIdentifyPage sets isFirstUse when firstUseTime is not today, then a
 * successful scan in startQrScan calls markFirstUseDone. That call stamps firstUseTime, so later
 * calls on the same day go to the tip dialog instead of scanning.
 */
package app.aifeature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import app.scanner.pub.R;
import app.ui.model.AdConfigBean;
import identify.dialog.IdentifyTipDialogActivity;
import app.feature.identify.ui.identify.measure.dialog.GroundModeDialog;
import app.qrcode.ui.ScanResultActivity;
import app.identify.bodyscan.SelectBodyPartActivity;
import app.identify.count.CountActivity;
import app.identify.camera.ImageIdentifyActivity;
import com.obmeren.identify.module.identify.measure.ui.MeasureActivity;
import app.identify.camera.IdentifyQrResultActivity;
import app.error.IdentifyException;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import scan.ScanLauncher;
import scanner.ScanResultListener;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import vch.qqf.common.QfqStatistics;

import app.ads7.AdCallbacks;
import app.parse.ResponseParser;
import callback.ResultCallback;
import app.util12.Base64Util;
import app.util12.FileUtil;
import app.util12.HttpRequester;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

/**
 * 扫描辅助类
 */
public class IdentifyFunctionHelper {

    //识别植物
    public static final String URL_PLANT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    //识别身份证
    public static final String URL_ID_CARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    //识别文字
    public static final String URL_GENERAL_BASIC = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    //通用物体识别
    public static final String URL_ADVANCED_GENERAL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    //银行卡识别
    public static final String URL_BANK_CARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    //动物
    public static final String URL_ANIMAL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    //车辆
    public static final String URL_CAR = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";

    /**
     * 菜品识别
     */
    public static final String URL_INGREDIENT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";

    private Activity activity;
    private GroundModeDialog measureSelectDialog;

    /**
     * Type ids here use the same integers as the switches below, where 4 maps to plant and 5 to
     * animal in recognizeImage.
     */
    public static int[] DEFAULT_TYPE_IDS = {4,5};

    public static int[] cachedTypeIds=null;
    /**
     * These four ids (animal, fruit, plant, car) are exactly the types besides 2 for which
     * getGuideKey returns a key.
     */
    public static int[] guideTypeIds= {5,3,4,6};

    /**
     * Both live values start at false.
     */
    public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isReadyLive = new MutableLiveData<>(false);

    /**
     * Private so the only instance is the one held by SingletonHolder.
     */
    private IdentifyFunctionHelper() {

    }

    /**
     * Runs only for a logged-in user whose isFirstUse flag was set by openIdentifyPage. It stores
     * the current time as firstUseTime and clears the flag, so a second successful scan the same
     * day does not restamp.
     */
    private void markFirstUseDone() {
        if (ServiceManager.getSdkService()!=null&&ServiceManager.getSdkService().isLoggedIn()){
            if (MMKV.defaultMMKV().decodeBool("isFirstUse",false)){
                MMKV.defaultMMKV().encode("firstUseTime",System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse",false);
            }
        }
    }

    public static IdentifyFunctionHelper getInstance() {
        return IdentifyFunctionHelper.SingletonHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first initialised, on the first
     * getInstance call, and JVM class initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        private static IdentifyFunctionHelper instance = new IdentifyFunctionHelper();

        private SingletonHolder() {}

        public static IdentifyFunctionHelper getInstance() {
            return instance;
        }
    }
    public Activity getActivity() {
        return  activity;
    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始识别
     *
     * @param mIdentifyType
     */
    public void launchIdentify(Context context, int mIdentifyType) {
        // Passes null type ids, so ImageIdentifyActivity receives a null "typeIds" extra.
        startTypeActivity(context, mIdentifyType, null);
    }

    /**
     * 开始识别
     *
     * @param mIdentifyType
     */
    public void launchIdentifyWithTypes(Context context, int mIdentifyType, int[] typeIds) {
        // -1 means no type was chosen; nothing is started and no close event is posted.
        if (mIdentifyType == -1) {
            return;
        }
        startTypeActivity(context, mIdentifyType, typeIds);
    }

    /**
     * 启动对应的类型的Activity
     *
     * @param mIdentifyType
     */
    public void startTypeActivity(Context context, int mIdentifyType, int[] typeIds) {

        // No FLAG_ACTIVITY_NEW_TASK is set here, unlike openGroundMode, so the context must be one
        // that can start activities directly.
        Intent intent = new Intent(context, ImageIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", mIdentifyType);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);

        //结束限制数量的Activity
        EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_LIMIT_ACTIVITY", null));

    }

    //是否有加速度和地磁传感器
    public boolean hasRequiredSensors(Context context) {
        // Both an accelerometer and a magnetometer must exist; a missing sensor service also gives
        // false.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            return accelerometer != null && magnetometer != null;
        }
        return false;
    }

    public void openGroundMode(Context context, boolean isMeasureFromCamera) {

        if (hasRequiredSensors(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            // The extra is named for ground mode but carries the caller's isMeasureFromCamera
            // value.
            intent.putExtra("isGroundMode", isMeasureFromCamera);//传递地面模式的标志位
            // The new-task flag lets a non-activity context start the measure screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }

    }

    /************************************** 百度AI ***************************************/

    public <T> void recognizeAsync(String url, String body, ResponseParser<T> parser,ResultCallback callback) {
        // Posts the given form body with a kind-1 token on an IO thread; the parse and the
        // callbacks run in the task's onSuccess/onFail, on the main thread. The caller supplies a
        // ready body, unlike recognizeImage, which builds its own.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpRequester.postFormData(url, TokenManager.getInstance().getToken(1), body);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T parsedResult = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(parsedResult);
                        }
                    } catch (IdentifyException e) {
                        // Error codes 100, 110 and 111 trigger a kind-1 token refetch, but the
                        // error is still reported; the request is not retried here, so the caller
                        // must call again.
                        if(e.getError_code()==100||e.getError_code()==110||e.getError_code()==111){
                            TokenManager.getInstance().fetchToken(1, null);
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        // A null error marks a transport or thread failure, as distinct from an
                        // IdentifyException parsed from the response.
                        callback.onError(null);
                    }
                }
            });

        } catch (Exception e) {
            // Covers failures while submitting the task; they also reach the callback as a null
            // error.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();

            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * 按识别类型调用百度图像识别接口
     */
    public <T> void recognizeImage(int identifyType, String imagePath, ResponseParser<T> parser, ResultCallback callback) {
        //重置引导页的flag
        resetGuideFlag(identifyType);
        String url = null;
        // Only types 3, 4, 5, 6 and 13 have endpoints; any other type, such as 2, ends in onError
        // with code -1 before any file is read.
        switch (identifyType) {
            case 3://水果/蔬菜
                url = URL_INGREDIENT;
                break;
            case 4://植物
                url = URL_PLANT;
                break;
            case 5://动物
                url = URL_ANIMAL;
                break;
            case 6://车
                url = URL_CAR;
                break;
            case 13://通用物体
                url = URL_ADVANCED_GENERAL;
                break;
        }
        if (StringUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(new IdentifyException(-1,"未知请求类型"));
            }
            return;
        }
        try {

            // The image bytes are Base64-encoded and then URL-encoded, because they travel as the
            // "image" field of a form-encoded body.
            byte[] imgData = FileUtil.readBytes(imagePath);
            String imgStr = Base64Util.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image=" + imgParam);
            //返回结果的条数
            if (identifyType != 4) {
                params.append("&top_num=7");
            }
            //百科信息的返回条数
            if (identifyType != 3) {
                params.append("&baike_num=7");
            }

            // Copied into a new local because url is reassigned in the switch and so cannot be
            // captured by the anonymous task.
            String requestUrl = url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Uses token kind 2, where recognizeAsync uses kind 1; a refresh below targets
                    // the same kind.
                    return HttpRequester.postFormData(requestUrl, TokenManager.getInstance().getToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {

                    // With a null parser the response is dropped and the callback receives neither
                    // success nor error.
                    if (parser != null) {
                        try {
                            T parsedResult = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(parsedResult);
                            }
                        } catch (IdentifyException e) {
                            // Same refresh rule as recognizeAsync, applied to token kind 2; the
                            // error is still passed on.
                            if(e.getError_code()==100||e.getError_code()==110||e.getError_code()==111){
                                TokenManager.getInstance().fetchToken(2, null);
                            }
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });

        } catch (Exception e) {
            // File reading and URL encoding failures land here and reach the callback as a null
            // error.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();

            if (callback != null) {
                callback.onError(null);
            }
        }

    }



    /************************************** 超级识图 ***************************************/

    public void openUseFunctionPage(Context context) {
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        // The title of type 8 becomes the statistics category; with no title the event is skipped
        // but the screen still opens.
        String itemTitle = getIdentifyTypeTitle(context, 8);
        if (!StringUtils.isEmpty(itemTitle)) {
            QfqStatistics.create("scan_use_function").
                    params("use_function_category", itemTitle).
                    send();

        }
        context.startActivity(intent);

    }

    /**
     * Only LEFT_HAND, RIGHT_HAND and RIGHT_FOOT are mapped; any other value, an empty string or a
     * null context gives null.
     */
    public String getHandSideName(Context context, String handSide) {
        String sideName = null;
        if (!StringUtils.isEmpty(handSide) && context != null) {
            switch (handSide) {
                case "LEFT_HAND"://左手
                    sideName = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND"://右手
                    sideName = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT"://右脚
                    sideName = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }

        }
        return sideName;


    }

    /**
     * Returns null for types other than 2, 3, 4, 5 and 6, which makes resetGuideFlag do nothing
     * for them.
     */
    public String getGuideKey(int mIdentifyType) {
        String key = null;
        switch (mIdentifyType) {
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
        }

        return key;
    }

    /**
     * 打开识图页面
     *
     * @param activity
     * @param mIdentifyType
     */
    public void openIdentifyPage(Activity activity, int mIdentifyType) {
        // Users who are not logged in skip both branches and go straight to the scan.
        if (ServiceManager.getSdkService()!=null&&ServiceManager.getSdkService().isLoggedIn()){
            // decodeLong defaults to 0 when the key has never been written, and 0 is not today, so
            // the first ever call takes the else branch.
            long firstUseTimeStamp = MMKV.defaultMMKV().decodeLong("firstUseTime");
            if (TimeUtils.isToday(firstUseTimeStamp)) {
                if (ServiceManager.getSdkService().isLoggedIn()) {
                    // A logged-in user with a first-use stamp from today sees the tip dialog for
                    // this type instead of the scanner.
                    Intent intent = new Intent(activity, IdentifyTipDialogActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", mIdentifyType);
                    activity.startActivity(intent);
                    return;
                }
            }else{
                QfqStatistics.create("scan_use_function").
                        params("use_function_category", "二维码").
                        params("use_function_desc", "fristFree").
                        send();
                // Marks this scan as the free one; markFirstUseDone turns it into a today
                // timestamp once a scan succeeds.
                MMKV.defaultMMKV().encode("isFirstUse",true);
            }
        }

        // Reached when the user is not logged in, or is logged in without a first-use stamp from
        // today.
        startQrScan(activity, false);
    }

    /**
     * 开启二维码扫描
     *
     * @param activity
     * @param autoOpenInNeeded 自动打开能打开 或 显示扫描结果页
     */
    public void startQrScan(Activity activity, boolean autoOpenInNeeded) {

        MNScanConfig mnScanConfig = new MNScanConfig.u6c6()
                .ᰙ(true)
                //自定义提示语
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                //设置提示文字的颜色
                .㫜("#ffffff")
                .ἧ(false)
                .㹶();
        // The config is built before this check, so a null activity only skips the launch.
        if (activity == null) {
            return;
        }
         ScanLauncher.launch(activity, mnScanConfig, new ScanResultListener() {
            @Override
            public void onScanResult(int resultCode, Intent data) {
                // Code 0 carries a list of decoded results and code 1 an error message; any other
                // code is ignored.
                switch (resultCode) {
                    case 0:
                        if (data != null) {
                            ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");

                            // A missing or empty result list only shows a toast, and the first-use
                            // stamp is not written.
                            if (result == null || result.size() <= 0) {
                                ToastUtils.showShort("未识别到任何内容");
                                return;
                            }
                            // Called once per successful scan, before any result screen opens.
                            IdentifyFunctionHelper.this.markFirstUseDone();
                            for (String s : result) {
                                String log = "result--->" + s;

                                // True opens ScanResultActivity; false records a statistics event
                                // and opens IdentifyQrResultActivity, each with the raw scanned
                                // string.
                                if (autoOpenInNeeded) {
                                    Intent intent = new Intent(activity, ScanResultActivity.class);
                                    intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", s);
                                    activity.startActivity(intent);
                                } else {
                                    QfqStatistics.create("scan_use_function").
                                            params("use_function_category", "二维码").
                                            params("use_function_desc", "showResult").
                                            send();

                                    Intent intent = new Intent(activity, IdentifyQrResultActivity.class);
                                    intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", s);
                                    activity.startActivity(intent);
                                }


                                // The loop stops after its first pass, so only the first result is
                                // shown; for ["a", "b"] only "a" is opened.
                                break;
                            }


                        }
                        break;
                    case 1:
                        if (data != null) {
                            // A missing or empty error message shows no toast.
                            String errorMessage = data.getStringExtra("INTENT_KEY_RESULT_ERROR");

                            if (!StringUtils.isEmpty(errorMessage)) {
                                ToastUtils.showShort(errorMessage);
                            }
                        }
                        break;
                }


            }
        });
    }

    /**
     * 当天使用次数是否未满10次
     *
     * @param type 功能类型
     */
    public boolean canScanToday(int type) {

        // Starts at the limit, so any type other than 100 or 101 returns false.
        int useTimes = 10;

        if (type == 100) { //身份证
            // A missing key defaults to the current time, which counts as today, so no reset
            // happens before a stamp exists.
            long firstUseTimeStamp = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            //每天设置次数
            if (!TimeUtils.isToday(firstUseTimeStamp)) {//不是同一天
                //时间设置为-1  使用次数清零
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                // On a new day the counter is set to 0 and the stamp to -1, so the next check
                // compares against 0 uses.
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            useTimes = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");

        } else if (type == 101) {//银行卡
            long firstUseTimeStamp = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstUseTimeStamp)) {//不是同一天
                //时间设置为-1  使用次数清零
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            useTimes = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }

        // Example: 9 stored uses gives true and 10 gives false.
        if (useTimes < 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是全屏广告
     *
     * @param type
     * @return
     */
    public boolean isFullscreenAd(int type) {
        boolean[] adSwitchState = getAdSwitchState(type, IdentifyFunctionConfig.getInstance().getScanConfig());
        // getAdSwitchState always returns two values, so this returns the fullscreen flag, which
        // defaults to false.
        if (adSwitchState.length == 2) {
            return adSwitchState[1];
        }
        return false;
    }

    /**
     * 判断功能是否开启
     *
     * @param type
     * @return
     */
    public boolean isFunctionOn(int type) {
        // -1 means no feature and reports off. Any other type defaults to on when the config, its
        // map or the type's entry is absent.
        if (type != -1) {
            boolean[] adSwitchState = getAdSwitchState(type, IdentifyFunctionConfig.getInstance().getScanConfig());

            if (adSwitchState.length > 0) {
                return adSwitchState[0];
            }
            return true;
        }
        return false;
    }

    /***************************** 广告播放    ******************************/

    /**
     * 加载广告并展示广告
     */
    public void loadAndShowAd(int type, Activity activity, AdCallbacks.RewardVideoCallback callback) {
        if (activity == null) {
            return;
        }
        // Unmapped types such as 13 leave null keys, so no ad is requested and the callback is
        // never called.
        String[] keys = getAdPlacementKeys(type);
        boolean isEmpty = false;
        for (String key : keys) {
            if (StringUtils.isEmpty(key)) {
                isEmpty = true;
            }
        }
        if (!isEmpty) {
            AdSlotBuilder adSlotBuilder = new AdSlotBuilder(activity);
            //设置广告位
            adSlotBuilder.setTitleAndSubtitle(keys[0],
                    keys[1]);
            ServiceManager.getAdService().showRewardAd(adSlotBuilder, callback);
        }
    }

    /**
     * 展示选择模式的弹框
     */
    public void showMeasureSelectDialog(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        // The dialog is created once and kept on the singleton, so it is reused across activities.
        if (measureSelectDialog == null) {
            measureSelectDialog = new GroundModeDialog();
        }
        // Skips a fragment manager that is already destroyed, and the isAdded check stops the same
        // dialog from being shown twice.
        if (!activity.getSupportFragmentManager().isDestroyed()) {
            if (!measureSelectDialog.isAdded()) {
                measureSelectDialog.show(activity.getSupportFragmentManager(), "measureSelectMode");
            }
        }
    }

    /**
     * 字符串转数组
     *
     * @param data
     * @return
     */
    public int[] parseTypeIds(String data) {
        // Splits on commas and skips empty pieces: "4,,5" gives [4, 5]. Any piece that parseInt
        // rejects, such as "x" or " 4", is caught and the result is null. Empty input also gives
        // null.
        int[] ints = null;
        try {
            if (!StringUtils.isEmpty(data)) {

                String[] datas = data.split(",");
                List<Integer> list = new ArrayList<>();
                if (datas != null) {
                    for (String d : datas) {
                        if (!StringUtils.isEmpty(d)) {
                            list.add(Integer.parseInt(d));
                        }
                    }
                }

                if (list.size() > 0) {
                    ints = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ints[i] = list.get(i);
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ints;
    }


    /**
     * 获取标题
     *
     * @param context
     * @param mIdentifyType
     * @return
     */
    public String getIdentifyTypeTitle(Context context, int mIdentifyType) {
        // Types 1 to 8 have titles; any other type, such as 13, or a null context gives null.
        String title = null;
        if (context != null) {
            switch (mIdentifyType) {
                case 3:
                    title = context.getResources().getString(R.string.pub_identify_fruit);

                    break;
                case 4:
                    title = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    title = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    title = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 2:
                    title = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 8:
                    title = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                case 7:
                    title = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case 1:
                    title = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
            }

        }

        return title;
    }


    /**
     * 获取单个广告位设置id
     *
     * @param type
     * @param isFullscreen 是否全屏广告
     * @return
     */
    private String getAdPlacementKey(int type, boolean isFullscreen) {
        // Returns one placement name for a type, chosen by isFullscreen; unmapped types give null.
        String key;
        switch (type) {
            case 1://二维码
                key = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2://识文
                key = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3://水果识别
                key = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4://植物识别
                key = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5://动物识别
                key = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6://车识别
                key = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7://距离测量
                key = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8://超级识图
                key = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9://变老年轻
                key = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10://卡通
                key = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11://测温
                key = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12://计数
                key = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14://热成像
                key = isFullscreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 99://导出
                key = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
            default:
                key = null;
                break;
        }

        return key;
    }

    /**
     * 获取广告位设置id
     *
     * @param type
     * @return
     */
    private String[] getAdPlacementKeys(int type) {
        // Index 0 holds the reward placement and index 1 the fullscreen one; an unmapped type
        // leaves both entries null.
        String[] stgs = new String[2];
        switch (type) {
            case 1://二维码
                stgs[0] = "code_function_reward";
                stgs[1] = "code_function_fullscreen";
                break;
            case 3://水果识别
                stgs[0] = "fruits_function_reward";
                stgs[1] = "fruits_function_fullscreen";
                break;
            case 4://植物识别
                stgs[0] = "plant_function_reward";
                stgs[1] = "plant_function_fullscreen";
                break;
            case 5://动物识别
                stgs[0] = "animal_function_reward";
                stgs[1] = "animal_function_fullscreen";
                break;
            case 6://车识别
                stgs[0] = "car_function_reward";
                stgs[1] = "car_function_fullscreen";
                break;

            case 8://超级识图
                stgs[0] = "view_results_reward";
                stgs[1] = "view_results_fullscreen";
                break;
            case 7://距离测量
                stgs[0] = "ranging_function_reward";
                stgs[1] = "ranging_function_fullscreen";
                break;
            case 11://测温
                stgs[0] = "measureTemp_reward";
                stgs[1] = "measureTemp_fullscreen";
                break;
            case 12://计数
                stgs[0] = "begincount_reward";
                stgs[1] = "begincount_fullscreen";
                break;
            case 15:  //AI绘画
                stgs[0] = "AIdraw_reward";
                stgs[1] = "AIdraw_fullscreen";
                break;
            case 99://导出
                stgs[0] = "export_reward";
                stgs[1] = "export_fullscreen";
                break;
            case 2://识文

                stgs[0] = "word_function_reward";
                stgs[1] = "word_function_fullscreen";
                break;
            case 9://变老年轻
                stgs[0] = "changeface_result_reward";
                stgs[1] = "changeface_result_fullscreen";
                break;
            case 10://卡通
                stgs[0] = "animation_reward";
                stgs[1] = "animation_fullscreen";
                break;
            case 14://热成像
                stgs[0] = "thermalimage_reward";
                stgs[1] = "thermalimage_fullscreen";
                break;
        }

        return stgs;
    }

    /**
     * 获取广告开关
     *
     * @param type
     * @param adConfig
     * @return
     */
    private boolean[] getAdSwitchState(int type, AdConfigBean adConfig) {

        // These defaults (on, not fullscreen) are returned when there is no config or no matching
        // entry.
        boolean onOff = true;
        boolean isFullscreenAd = false;
        if (adConfig != null && adConfig.getAdConfig() != null) {
            String code = null;
            // Only these types have a config code; types such as 13, 15 and 99 always get the
            // defaults.
            if (type == 1) {
                code = "codeFunction";
            } else if (type == 3) {
                code = "fruitsFunction";
            } else if (type == 4) {
                code = "plantFunction";
            } else if (type == 5) {
                code = "animalFunction";
            } else if (type == 6) {
                code = "carFunction";
            } else if (type == 2) {
                code = "wordFunction";
            } else if (type == 8) {
                code = "xRayFunction";
            } else if (type == 7) {
                code = "rangingFunction";
            } else if (type == 12) {
                code = "countFunction";
            } else if (type == 11) {
                code = "measureTempFunction";
            } else if (type == 9) {
                code = "changeAgeFunction";
            } else if (type == 10) {
                code = "cartoonFunction";
            } else if (type == 14) {
                code = "thermalImageFunction";
            }
            if (!StringUtils.isEmpty(code)) {
                AdConfigBean.AdFunctionBean adFunctionBean = adConfig.getAdConfig().get(code);
                if (adFunctionBean != null) {
                    onOff = adFunctionBean.isOnOff();
                    // Fullscreen only when adType equals "fullscreen" exactly; example: an entry
                    // with onOff false and adType "fullscreen" yields {false, true}.
                    if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                        isFullscreenAd = true;
                    }
                }
            }
        }

        return new boolean[]{onOff, isFullscreenAd};
    }

    /**
     * 打开计数页面
     *
     * @param context
     */
    public void openGuidePage(Context context) {
        // Starts CountActivity; a null context does nothing.
        if (context != null) {
            Intent intent = new Intent(context, CountActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Writes false under the type's guide key, and types without a key change nothing.
     */
    public void resetGuideFlag(int mIdentifyType) {
        String key = getGuideKey(mIdentifyType);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }

}
