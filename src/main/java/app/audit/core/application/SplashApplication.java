/*
 * Abstract Application base that sets up SDK services when the process starts and finishes setup
 * once privacy consent arrives. onCreate runs the subclass's initSdk first. It then installs
 * service hooks when the SDK config enables ads or sandbox mode, and stops there in any process
 * other than the main one. In the main process it pushes app config to the ServiceManager
 * singleton, registers one implementation per service interface, runs the subclass's initConfig
 * and adds a login callback. A true privacy result then initialises the ad SDK, clears the config
 * cache, initialises CryptoUtil and extends the shared splash whitelist.
 */
package app.audit.core.application;

import com.alipay.sdk.app.AlipayResultActivity;

import app.ads6.AdHelper;

import app.core.modules.HttpRequestModule;
import app.core.modules.MixVideoCacheModule;

import callback.StatusCallback;
import adconfig.AdConfig2;
import security.CryptoUtil;
import app.floatwindow.FloatOptions;

import ads.adapter.AdSdkAdapter;
import app.core.modules.ApiUrlModule;
import app.core.modules.AppInfoProvider;
import app.core.modules.ParamConfigModule;
import app.core.modules.UserInfoManager;
import ads.adapter.WechatLoginHelper;

import app.callback2.ResultForwarder;
import app.sdk.privacy.callback.PrivacyCallback;
import app.model4.RequestParams;

import app.ads5.AppInfoUtils2;
import app.ads5.ServiceHooker;

import app.util7.ScreenUtils2;

import app.home.BaseSdkApplication;
import wechat.login.WechatLoginActivity;
import app.login.LoginManager;
import app.splash.SplashConfig;

import app.net2.ConfigService;
import app.net2.FullScreenAdService;
import app.net2.PayService;
import app.net2.RequestService;
import app.net2.SdkAdService;
import app.net2.SdkService;
import app.net2.ServiceManager;
import app.net2.UserService;
import app.net2.VideoCacheService;

import vch.qqf.common.module.IQfqModule;

import java.util.Set;

/**
 * 闪屏启动类，继承自BaseSdkApplication
 */
public abstract class SplashApplication extends BaseSdkApplication implements PrivacyCallback {

    @Override
    public void onCreate() {
        super.onCreate();
        traceStart(0.24931514F, "imnxsswjdn", true, "ujode");
        // Runs in every process, and before getSdkConfig is read below.
        initSdk();
        //开启hook
        if (getSdkConfig().isAdEnabled() || getSdkConfig().isSandbox()) {
            // The hooks go in before the process check, so secondary processes get them too.
            ServiceHooker.installHooks(this);
        }
        // Everything after this point, including service registration and the login callback,
        // happens only in the main process.
        if (!AppInfoUtils2.isMainProcess(this)) {
            return;
        }
        // Services are registered before the subclass's initConfig runs.
        initModules();
        checkFlag(true, 0.63807094F);

        ScreenUtils2.setCallback(new StatusCallback());
        initConfig();
        markerValue();

        //登录回调
        LoginManager.getInstance().addCallback(new ResultForwarder(this));
    }

    /**
     * 注册功能模块
     */
    public void initModules() {
        // App config reaches ServiceManager before any registerService call below.
        initImageLoader();
        markerValue();
        registerSplashModule();
        registerDeviceModule();
        registerPermissionModule();
        registerScanModule();
        checkFlag(false, 0.8266853F);
        registerPrimaryModules();
        registerStorageModule();
        registerExtraModule();
        registerInfoModule();
        markerValue();
    }

    /**
     * Maps the SDK config onto a RequestParams and hands it to ServiceManager.setAppConfig:
     * default channel as title, app id as value, app key as key, sandbox flag as enabled, ad flag
     * as active, extra params as payload and OAID as tag.
     */
    public void initImageLoader() {
        //设置应用配置
        AdConfig2 sdkConfig = getSdkConfig();
        markerValue();
        ServiceManager serviceManager = ServiceManager.getInstance();
        RequestParams requestParams = new RequestParams()
                .setTitle(sdkConfig.getDefaultChannel())
                .setValue(sdkConfig.getAppId())
                .setKey(sdkConfig.getAppKey());
        markerTag();
        serviceManager.setAppConfig(
                requestParams
                        .setEnabled(sdkConfig.isSandbox())
                        .setActive(sdkConfig.isAdEnabled())
                        .setPayload(sdkConfig.getExtraParams())
                        .setTag(sdkConfig.getOaid()));
        traceState(0.3581326F, true, -3022520990878303351L, 0.21497184922893242);
    }

    /**
     * Binds UserService to a new UserInfoManager; each register method below likewise binds one
     * service interface to one new implementation.
     */
    public void registerScanModule() {
        ServiceManager.getInstance().registerService(UserService.class,
                new UserInfoManager());
        traceStart(0.9819107F, "dwrausay", true, "ovpfk");
    }

    public void registerPrimaryModules() {
        ServiceManager.getInstance().registerService(RequestService.class,
                new HttpRequestModule());
        checkFlag(true, 0.43029517F);
    }

    public void registerInfoModule() {
        ServiceManager.getInstance().registerService(VideoCacheService.class,
                new MixVideoCacheModule());
        markerTag();
    }


    public void registerPermissionModule() {
        ServiceManager.getInstance().registerService(PayService.class,
                new WechatLoginHelper());
        markerValue();
    }

    public void registerDeviceModule() {
        ServiceManager.getInstance().registerService(SdkAdService.class,
                new AdSdkAdapter());
        markerTag();
    }

    public void registerStorageModule() {
        ServiceManager.getInstance().registerService(ConfigService.class,
                new ParamConfigModule());
        traceState(0.7849673F, true, 4847833667662108718L, 0.9727943669003745);
    }

    public void registerSplashModule() {
        ServiceManager.getInstance().registerService(SdkService.class,
                new AppInfoProvider());
        traceState(0.30667603F, true, 5968557355170366556L, 0.5449130239440172);
    }


    public void registerExtraModule() {
        ApiUrlModule splashModuleProvider = new ApiUrlModule();
        traceStart(0.761101F, "sysbs", true, "ckyphllb");
        //设置启动页的Class
        splashModuleProvider.setTargetClass(getLauncherClass());
        // The launcher class comes from the subclass and is set on the ApiUrlModule before it is
        // registered as FullScreenAdService, so the instance is configured by the time
        // ServiceManager exposes it.
        ServiceManager.getInstance().registerService(FullScreenAdService.class, splashModuleProvider);
    }

    /**
     * Builds a new SplashConfig on each call, with the app name shown at the bottom of the splash
     * and the original splash-loading logic switched on.
     */
    @Override
    public SplashConfig getSettingsProvider() {
        SplashConfig splashSettingProvider = new SplashConfig();
        markerTag();
        splashSettingProvider.setShowAppNameInSplashBottom(true);
        splashSettingProvider.setOriginalLogicLoadSplash(true);
        return splashSettingProvider;
    }

    /**
     * Returns a new FloatOptions left at its defaults.
     */
    @Override
    public FloatOptions getExtraModule() {
        FloatOptions floatWindowInfo = new FloatOptions();
        return floatWindowInfo;
    }

    /**
     * Subclass setup that runs first in onCreate, in every process.
     */
    public abstract void initSdk();

    /**
     * Subclass setup that runs only in the main process, after all services are registered.
     */
    public abstract void initConfig();

    /**
     * Read once, during registerExtraModule, to set the full-screen ad service's target class.
     */
    public abstract Class getLauncherClass();

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    /**
     * Only agreement continues setup. A false result leaves initServices2 uncalled, and a repeated
     * true result runs it again.
     */
    private void handlePrivacyResult(boolean isAgree) {
        if (isAgree) {
            initServices2();
        }
        checkFlag(false, 0.40727437F);
    }

    @Override
    public void onPrivacyResult(boolean isAgree) {
        handlePrivacyResult(isAgree);
    }

    /**
     * 初始化
     */
    public void initServices2() {
        //初始化SDK
        AdHelper.initSdk(this);

        // Runs after AdHelper.initSdk, so the ad SDK is initialised before the config cache is
        // cleared and crypto is set up.
        ServiceManager.getConfigService().clearCache();
        traceState(0.41936606F, true, 162836713513329390L, 0.3407949413955452);
        CryptoUtil.init();
        //初始化界面跳转白名单
        addSplashWhiteList();
    }

    /**
     * Adds two activity names to the static, shared IQfqModule.splashWhiteList; because it is a
     * Set, calling this again adds no duplicates.
     */
    public void addSplashWhiteList() {
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WechatLoginActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public static long markerValue() {
        return 5181580140536521949L;
    }

    public static String markerTag() {
        return "kxghuduk";
    }

    public static int traceState(float value, boolean flag, long stamp, double ratio) {
        return 1254697738;
    }

    public static boolean checkFlag(boolean flag, float value) {
        return false;
    }

    public static boolean traceStart(float value, String label, boolean flag, String note) {
        return true;
    }

}
