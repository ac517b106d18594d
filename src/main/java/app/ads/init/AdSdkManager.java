/*
 * Singleton that starts the app's ad stack and reports the result to waiting AdCallback listeners.
 * initSdk stores the Application and settings once and prepares MMKV, the event bus and view
 * factories; init or startWithCallback then runs a chain of device-id load, analytics init and
 * server time sync, ending in finishInit, which requests the remote ad config. A config with
 * status 0 is kept in adConfig and persisted, then startAdServices starts the platform SDKs and
 * manufacturer-specific ad SDKs, gated by an MD5 signature over the ft and aft fields. Either
 * outcome notifies listeners once on the main thread and then requests a popup config a single
 * time. handleAdResult fires the stored BaseAdRequest at most once, guarded by a persisted MMKV
 * flag.
 */
package app.ads.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import androidx.annotation.NonNull;

import ads.core.AdCallback;
import ads.core.AdRequestConfig;
import ads.core.AdSdk;

import app.ads4.BaseAdRequest;

import com.vivo.mobilead.model.RewardAdError;

import com.vivo.mobilead.manager.AdRequest;

import com.vivo.mobilead.manager.AdLoaderHolder;
import com.vivo.mobilead.manager.LoadListener;

import ads.BannerManager;
import ads.SdkInitializer;
import app.net2.ServiceManager;
import ads.GuideManager;
import ads.ServerTimeSync;

import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import app.util10.DeviceCheck;
import app.util10.DeviceParams;
import app.util10.DeviceUtils2;
import app.util10.HashCounter;
import app.util10.Json;
import app.util10.PackageVersions;
import app.util10.PrefsHelper;
import app.util10.AdDispatcher;
import app.util10.ToastHelper;

import ad.popup.AnnouncementActivity;

import app.ui.widget.LoadingViewFactory;

import ad.config.AdConfig2;
import ad.config.ChannelSplash;
import ad.config.UserInfoBean;
import ad.config.AdSlotConfig;

import app.deviceinfo.DeviceInfoJson;

import app.base.core.lifecycle.manager.AppLifecycleManager;
import app.core.platform.sdk.common.error.RequestException;

import app.api.EventDispatcher;
import ads.AdEventBus;
import app.adview.AdHandlerFactory;

public class AdSdkManager {

    private static final String keyNameOne = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String keyNameTwo = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AdSdkManager instance;

    /**
     * Public and also replaceable through setSettings; the getters below read it and return null,
     * or a default, while it is absent.
     */
    public AdRequestConfig settings;
    private Application application;
    private UserInfoBean config;
    private ToastHelper deviceIdHolder;
    private AdSdkInitializer adLoader;
    private AdConfig2.AdConfigModel adConfig;
    private BaseAdRequest callback;
    private String rawConfig;

    /**
     * Callbacks wait here until the next result; notifyListeners delivers one result to each and
     * then removes it.
     */
    private final List<AdCallback> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * initDone makes initSdk a one-time step, configRequested limits requestConfig to one popup
     * request, and mediaLoaded is set once loadChannelAd starts a load and unlocks getMediaInfo.
     */
    private boolean initDone;
    private boolean configRequested;
    private boolean mediaLoaded;

    private String cachedDeviceId;
    /**
     * Set only when initHuaweiAds passes all its checks; getChannelConfig returns null until then.
     */
    private boolean huaweiInited;


    // Sensors Analytics
    private void reportAdStatus() {
        // Nothing is reported before a config has loaded.
        if (adConfig == null) return;
        int turn = adConfig.getTurn();
        int ad_turn = adConfig.getAdTurn();
        boolean ft = isFtEnabled();
        boolean af = isCollectAllowed();

        // The event is sent only when at least one of the two signature-gated checks fails.
        if (ft && af) return;

        JSONObject props = new JSONObject();
        try {
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), turn);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad_turn);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ft);
            props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), af);
        } catch (Throwable ignored) {
        }

        // Returns the stored Application, so this needs initSdk to have run.
        Context context = getInstance().getContext();
        DeviceUtils2.putNetworkInfo(context, props);
        DeviceCheck.putCheckInfo(context, props);
        PackageVersions.putInstallInfo(context, props);
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
    }



    // Ad Callback
    private void notifyListeners(boolean success, int code, String msg) {
        // Removing through the iterator gives each listener exactly one result; a later result
        // reaches only listeners added after this call.
        if (listeners.size() > 0) {
            for (Iterator<AdCallback> it = listeners.iterator(); it.hasNext(); ) {
                AdCallback callback = it.next();
                if (success) callback.onSuccess();
                else callback.onError(code, msg);
                it.remove();
            }
        }
    }

    private synchronized void postNotify(boolean success, int code, String msg) {
        // Posting to the main looper makes listeners run on the UI thread even when the result
        // comes from a network or SDK thread.
        mainHandler.post(() -> notifyListeners(success, code, msg));
    }




    public Context getContext() {
        return application;
    }

    public String getChannel() {
        // Falls back to the settings' media id when the config is missing or has no channel.
        if (adConfig != null && !DeviceUtils2.isNullOrEmpty(adConfig.getChannel())) {
            return adConfig.getChannel();
        }
        return getAppId();
    }

    public String getAppId() {
        // Returns the settings' media id, or null when settings are absent or the id is empty.
        if (settings != null && !DeviceUtils2.isNullOrEmpty(settings.getMediaId())) {
            return settings.getMediaId();
        }
        return null;
    }

    public String getAppName() {
        // Returns the settings' app key, or null when unset or empty.
        if (settings != null && !DeviceUtils2.isNullOrEmpty(settings.getAppKey())) {
            return settings.getAppKey();
        }
        return null;
    }

    public String getAppKey() {
        // Returns the settings' reward id, or null when unset or empty.
        if (settings != null && !DeviceUtils2.isNullOrEmpty(settings.getRewardId())) {
            return settings.getRewardId();
        }
        return null;
    }

    public String getProductId() {
        // Returns the settings' app name, or null when unset or empty.
        if (settings != null && !DeviceUtils2.isNullOrEmpty(settings.getAppName())) {
            return settings.getAppName();
        }
        return null;
    }

    public String getAppIdOrDefault() {
        // A positive config app id wins, so 123 gives "123"; zero, a negative id or no config
        // falls back to getAppKey.
        if (adConfig != null && adConfig.getAppId() > 0) return "" + adConfig.getAppId();
        return getAppKey();
    }

    public String getToken2() {
        // Null unless the user info, its ext part and a non-empty token all exist.
        if (config != null && config.getExt() != null && !DeviceUtils2.isNullOrEmpty(config.getExt().getToken())) {
            return config.getExt().getToken();
        }
        return null;
    }

    public String getSdkName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public UserInfoBean getConfig() {
        return config;
    }

    public String getConfigId() {
        if (config != null && !DeviceUtils2.isNullOrEmpty(config.getModel().getId())) {
            return config.getModel().getId();
        }
        return null;
    }

    public void setConfig(UserInfoBean config) {
        this.config = config;
    }

    public String getOaid() {
        if (deviceIdHolder != null) {
            return deviceIdHolder.getOaid();
        }
        return null;
    }

    public String getDeviceId() {
        // The id is loaded lazily and cached; any exception is swallowed, so the call returns null
        // and tries again next time while the cache is empty.
        if (DeviceUtils2.isNullOrEmpty(cachedDeviceId)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        cachedDeviceId = DeviceUtils2.getDeviceId(application);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return cachedDeviceId;
    }

    /** The signed-in user's id, once the account is known. */
    public String getUserId() {
        // Null when the user info or its model is absent.
        return config != null && config.getModel() != null ? config.getModel().getId() : null;
    }

    public String getUid() {
        return getUserId();
    }

    public boolean isDebug() {
        return SdkInitializer.isDebug();
    }

    /** The app runs in store-review mode: no ads, no rewards. */
    public boolean isReview() {
        app.model4.RequestParams config = ServiceManager.getInstance().getAppConfig();
        // False when the app config or its payload is missing.
        return config != null && config.getPayload() != null && config.getPayload().optBoolean("reviewMode");
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public AdSlotConfig getMediaInfo() {
        // Null until loadChannelAd has started a channel ad load.
        if (mediaLoaded && settings != null) {
            return settings.getListener();
        }
        return null;
    }

    public void setSettings(AdRequestConfig settings) {
        this.settings = settings;
    }

    public String getRawConfig() {
        return rawConfig;
    }



    public void setCallback(BaseAdRequest callback) {
        // Once handleAdResult has set the persisted flag, a new request loads at once and is not
        // stored.
        if (MMKV.defaultMMKV().decodeBool(keyNameTwo)) {
            if (callback != null) {
                callback.load();
            }
            return;
        }
        this.callback = callback;
    }



    private synchronized void addListener(AdCallback listener) {
        if (listener == null) return;
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    private void postFinishInit() {
        // finishInit waits until server time has synced.
        ServerTimeSync.runWhenSynced(() -> finishInit());
    }

    private void onInitParamsReady(String rawServerTime) {
        // Analytics starts with the settings' muted flag and reward id; its completion continues
        // the chain into postFinishInit.
        SensorsAnalyticsHelper.initSdk(application, settings.isMuted(), settings.getRewardId(), () -> postFinishInit());
    }

    private void fetchDeviceId() {
        // Starts time sync before the device-id load, so it is already running when runWhenSynced
        // is reached. deviceIdHolder only exists after initSdk, so initSdk must run first.
        ServerTimeSync.init(application);
        deviceIdHolder.load(application, rawServerTime -> onInitParamsReady(rawServerTime));
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public boolean isAdEnabled() {
        if (settings != null) {
            // Returns the settings' muted flag, and true when there are no settings.
            return settings.isMuted();
        }
        return true;
    }

    public ChannelSplash getChannelConfig() {
        // Null until initHuaweiAds has initialized the HiAd SDK.
        if (!huaweiInited) {
            return null;
        }
        if (settings != null) {
            return settings.getSettings();
        }
        return null;
    }

    public void startWithCallback(AdCallback callback) {
        // A callback already queued is not added twice.
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
        // Config already loaded: only the ad services need starting
        if (getInstance().getAdConfig() != null) {
            startAdServices();
            return;
        }
        fetchDeviceId();
    }

    private void initAtSdk(AdConfig2.AdConfigModel adConfigModel, String appid, String appkey) {
        try {
            // Only entries with non-empty values reach ATSDK, so {a:"x", b:""} becomes {a:"x"},
            // and nothing is sent when every value is empty. Errors here are swallowed so
            // ATSDK.init below still runs.
            Map<String, String> dimension = adConfigModel.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, String> stringStringEntry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(stringStringEntry.getValue())) {
                        map.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                    }
                }

                if (map.size() > 0) {
                    ATSDK.initCustomMap(map);//初始化自定义维度数据
                }
            }
        } catch (Exception e) {

        }

        ATSDK.deniedUploadDeviceInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application); //开启sdk的集成校验
        ATSDK.init(application, appid, appkey); //初始化ATSDK
    }

    private void finishInit() {
        // The OAID may be null, in which case loadAdConfig leaves it out of the request.
        loadAdConfig(getOaid());
        AdSdk.getInstance().start(application, null);
    }

    public void loadAdConfig(String oaid) {
        DeviceInfoJson deviceInfoJson = new DeviceInfoJson();
        // Reads settings without a null check, so initSdk must have stored them.
        deviceInfoJson.setExt(settings.getExtras());

        if (!DeviceUtils2.isNullOrEmpty(oaid)) {
            deviceInfoJson.setOaid(oaid);
        }

        // Lifecycle tracking and banner setup are prepared before the config request goes out.
        AppLifecycleManager.getInstance().init(application);

        BannerManager.prepare(application);

        // Success goes to onConfigLoaded and failure to onConfigError; both end in requestConfig.
        EventDispatcher.getInstance().request(deviceInfoJson, response -> {
            onConfigLoaded(response);
        }, error -> {
            onConfigError(error);
        });
    }

    private void onConfigLoaded(JSONObject object) {
        AdConfig2 adModelConfig = Json.fromJson(object.toString(), AdConfig2.class);
        // Accepted only when parsing worked, a model exists and status is 0; otherwise the
        // response is reported and listeners get a failure.
        if (adModelConfig != null && adModelConfig.getModel() != null && adModelConfig.getStatus() == 0) { // 解析
            // The raw JSON is kept in memory and in MMKV, and both turn values go to preferences,
            // before any service starts.
            rawConfig = object.toString();
            adConfig = adModelConfig.getModel();
            PrefsHelper.setInt(application, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adModelConfig.getModel().getTurn());
            PrefsHelper.setInt(application, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adModelConfig.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), object.toString());
            HashCounter.recordModel(adModelConfig.getModel());

            // adConfig must already be set here, because initPlatformSdks and the ft and aft
            // checks read it.
            startAdServices();

            SensorsAnalyticsHelper.trackInstall();

            GuideManager.getInstance().scheduleDownload(application);

            reportAdStatus();
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), object);
                EventDispatcher.getInstance().report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject, null, null);
            } catch (Exception e) {

            }
            // Listeners receive code -1 for a rejected config.
            postNotify(false, -1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + object;
        }
        // Runs on both branches; configRequested makes a repeated config load skip the popup
        // request.
        requestConfig();

    }

    private void onConfigError(RequestException error) {
        String msg = error.getMessage();
        try {
            JSONObject jsonObject = new JSONObject();
            // With a network response, the body text replaces an empty exception message and the
            // status code is added to the report.
            if (error.networkResponse != null) {
                if (TextUtils.isEmpty(msg)) {
                    msg = new String(error.networkResponse.data);
                }

                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.networkResponse.statusCode);
            }

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
            EventDispatcher.getInstance().report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject, null, null);
        } catch (Exception e) {
        }
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
        // Listeners get -1 with the exception message or response body as the text.
        postNotify(false, -1, msg);
        requestConfig();
    }

    private void requestConfig() {
        if (configRequested) {
            return;
        }
        configRequested = true;

        EventDispatcher.getInstance().requestPopupConfig(object -> onPopupConfig(object));
    }

    // Opens the popup activity described by the returned config
    private void onPopupConfig(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            // A missing key or wrong type throws a JSON exception, which the catch swallows, so no
            // activity opens.
            JSONObject jsonObject = object.getJSONObject(StringDecryptor.decrypt(new byte[]{92, -81, 85, -91, 93}, new byte[]{}));
            int flag = jsonObject.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String value = jsonObject.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(application, AnnouncementActivity.class);
            // NEW_TASK is needed because the activity is started from the Application context, not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
            // Any non-zero flag becomes true, so 0 gives false and 1 or 2 give true.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flag != 0);
            application.startActivity(intent);
        } catch (Throwable e) {
        }
    }

    public void initSdk(Application application, AdRequestConfig settings) {
        // Later calls are ignored and keep the first Application and settings.
        if (initDone) {
            return;
        }
        this.application = application;
        this.settings = settings;
        // fetchDeviceId relies on this holder, so it must exist before the init chain starts.
        this.deviceIdHolder = new ToastHelper();

        // 初始化MMKV
        MMKV.initialize(application);

        // 数据管道
        AdEventBus.getInstance().init(this.application);

        // 静态注册一些创建Factory
        AdHandlerFactory.register(new LoadingViewFactory());

        initDone = true;
    }

    public void init(Application application, AdRequestConfig settings, AdCallback callback) {
        // A new AdSdkInitializer is created on every call, even when initSdk already ran.
        this.adLoader = new AdSdkInitializer(application);

        //只初始化一次
        if (!initDone) {
            initSdk(application, settings);
        }
        addListener(callback);

        // Each call restarts the full chain, which ends in a new config request.
        fetchDeviceId();
    }

    public boolean isFtEnabled() {
        boolean isFt = false;
        // False whenever the signature fails, including before any config has loaded.
        if (checkSignature()) {
            isFt = BannerManager.isFtValid(adConfig.getFt());
        }
        return isFt;
    }

    public boolean checkSignature() {
        boolean isPass = false;
        if (adConfig != null) {
            String ft = adConfig.getFt();
            String af = adConfig.getAft();
            String sign = adConfig.getFtSign();

            // Concatenates product id, app id, channel, ft and aft; Java turns null parts into the
            // text "null". The MD5 hex of that string must equal ftSign exactly.
            String info = getProductId() + adConfig.getAppId() + adConfig.getChannel() + ft + af;
            String md5 = DeviceParams.md5Hex(info);
            if (!TextUtils.isEmpty(md5)) {
                if (md5.equals(sign)) {
                    isPass = true;
                }
            }
        }
        return isPass;
    }

    public boolean isCollectAllowed() {
        boolean isAf = false;
        // The aft value is checked only after the shared signature passes; with no config the
        // result is false.
        if (!checkSignature()) {
            return isAf;
        }
        isAf = BannerManager.isAftValid(adConfig.getAft());
        return isAf;
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return adConfig;
    }

    private void startAdServices() {
        // On API 25 or lower vendor devices a failed ft check reports success right away and
        // starts no SDK.
        if (DeviceUtils2.getSdkVersion() <= 25) {
            if (DeviceUtils2.isVendorDevice()) {
                // Android 25 及以下的厂商设备, 未通过ft校验时直接回调成功
                if (!isFtEnabled()) {
                    postNotify(true, 0, null);
                    return;
                }
            }
        }

        // Stops GlobalSetting from collecting app install status unless the aft check passes.
        if (!isCollectAllowed()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        // Platform SDKs start first and produce the listener result; the two manufacturer-specific
        // loaders only add extra SDKs.
        initPlatformSdks();
        loadChannelAd();
        initHuaweiAds();
    }

    private void loadChannelAd() {
        if (settings == null) {
            return;
        }
        AdSlotConfig listener = settings.getListener();
        if (listener == null) {
            return;
        }
        String channel = listener.getChannel();
        String appid = listener.getMediaId();
        String brand = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The load runs only when the manufacturer matches, the slot channel equals getChannel, a
        // media id exists and the ft check fails.
        if (!brand.equalsIgnoreCase(Build.MANUFACTURER)) {
            return;
        }
        if (!TextUtils.equals(channel, getChannel())) {
            return;
        }
        if (TextUtils.isEmpty(appid)) {
            return;
        }
        
        if (isFtEnabled()) {
            return;
        }
        
        // Set before the load starts, so getMediaInfo returns the slot while loading and after a
        // failed load alike.
        mediaLoaded = true;
        AdRequest adRequest = new AdRequest.Builder()
            .setMediaId(listener.getMediaId())
            .setAutoLoad(true)
            .build();

        AdLoaderHolder.getInstance().load(application, adRequest, new LoadListener() {
            @Override
            public void onSuccess() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(@NonNull RewardAdError adError) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError;
            }
        });
    }

    private void initPlatformSdks() {
        AdConfig2.AdConfigModel model = getAdConfig();
        // Without a config, listeners get failure -1.
        if (model == null) {
            postNotify(false, -1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfig2.PlatformBean> platforms = model.getPlatform();
        // An empty platform list counts as success and skips adLoader entirely.
        if (platforms == null || platforms.isEmpty()) {
            postNotify(true, 0, null);
            return;
        }
        for (AdConfig2.PlatformBean platform : platforms) {
            // Only the first platform whose channel matches either name starts ATSDK; the break
            // keeps it from being initialized twice.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform.getChannel())
                || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                String appId = platform.getId();
                initAtSdk(model, appId, platform.getAppKey());
                break;
            }
        }

        String adId = AdDispatcher.getPlatformId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // adLoader's result decides what listeners receive; adLoader is created in init, so
            // this needs init to have run. settings.getAppKey() is the settings field itself, not
            // this class's getAppKey.
            adLoader.startInit(settings.getAppKey(), adId, isAdEnabled(), new AdSdkInitializer.InitCallback() {

                @Override
                public void onSuccess() {
                    postNotify(true, 0, null);
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    postNotify(false, errorCode, msg);
                }
            });

    }

    private void initHuaweiAds(){
        if (settings == null) {
            return;
        }
        ChannelSplash channelConfig = settings.getSettings();
        if(channelConfig == null){
            return;
        }
        String channel = channelConfig.getChannel();

        String brand = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Same gate as loadChannelAd: manufacturer, channel match and a failed ft check.
        if (!brand.equalsIgnoreCase(Build.MANUFACTURER)) {
            return;
        }
        if (!TextUtils.equals(channel, getChannel())) {
            return;
        }
        if (isFtEnabled()) {
            return;
        }
        huaweiInited = true;
        IHiAd hiAd = HiAd.getInstance(application);
        // Marked ready before HiAd is set up; it logs at level 4 and enables user info.
        hiAd.initLog(true, 4);
        hiAd.setAppInstalledNotify(false);
        hiAd.setAppInstalledNotify(true);
        hiAd.setAppActivateStyle(1);
        hiAd.setAppActivateStyle(2);
        hiAd.enableUserInfo(true);
    }

    public void handleAdResult(String uuid, int errorCode) {
        // Needs a loaded config, a stored request whose token matches uuid, and the flag still
        // unset.
        if (adConfig == null) {
            return;
        }

        if (callback == null) {
            return;
        }

        if (!callback.matchesToken(uuid)) {
            return;
        }

        if (MMKV.defaultMMKV().decodeBool(keyNameTwo)) {
            return;
        }

        // The event is tracked and the flag saved before load runs, so later calls and setCallback
        // skip this; clearing callback drops the request after its single load.
        if (callback.isPositionAllowed(adConfig.getPlatform_str())) {
            JSONObject hashMap = new JSONObject();
            try {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uuid);
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorCode);
            } catch (Exception e2) {
            }
            SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hashMap);
            MMKV.defaultMMKV().encode(keyNameTwo, true);
            callback.load();
            callback = null;
        }


    }
}
