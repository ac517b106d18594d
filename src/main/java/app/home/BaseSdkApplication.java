/*
 * Abstract Application base that sets up SDK services, login, ads, splash, image loading, module
 * tabs and an optional float window while each process starts, and branches on which process is
 * running. Subclasses supply settings through overridable hooks, most of which default to null or
 * false. createSdkConfig is the only required hook, and getSdkConfig caches its result.
 * attachBaseContext gives non-main processes their own WebView data directory before onCreate
 * runs. onCreate then does the main-process setup, or for other processes runs App Startup
 * discovery by reflection, and in every process it ends by loading tab configs and the float
 * window. Shared state lives in singletons and the static instance field.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.ads.loader.GlideImageLoader;
import app.login.LoginManager;
import app.splash.PermissionUtil;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import app.ads5.AdSdkInit;
import app.ads5.AppInfoUtils2;
import app.ads5.SignatureUtil;
import app.floatwindow.FloatOptions;
import app.floatwindow.FloatWindow;
import app.module.ModuleManager;
import app.module.TabConfig;
import app.network.QfqNetworkServiceImpl;

import com.bumptech.glide.request.target.ViewTarget;

import adconfig.AdConfig2;
import adconfig.VoidCallback;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSdkApplication extends Application {

    /**
     * Set in onCreate after the Glide tag id and before any SDK setup, so it stays null until the
     * Application's onCreate has started.
     */
    public static BaseSdkApplication instance;
    public final String tag = "pwhrnw4";
    /**
     * Cache filled lazily by getSdkConfig without synchronization, and it is only written from
     * that method.
     */
    private AdConfig2 sdkConfig;

    public boolean shouldSkipInit() {
        return false;
    }

    public int getLogLevel() {
        return 0;
    }

    /**
     * Defaults to false, so configureSdkInfo and initServices both return early unless a subclass
     * overrides this.
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * A null result is replaced in onCreate by a factory that returns null for every view data.
     */
    public ModuleManager.ModuleFactory getCustomCallback() {
        return null;
    }

    public VoidCallback createStatsProvider() {
        return null;
    }

    public SplashConfig getSettingsProvider() {
        return null;
    }

    public List<TabConfig> getModules() {
        return null;
    }

    /**
     * Must not return null: onCreate calls getBundleTag on the result at once, and a null result
     * would also be requested again on every getSdkConfig call because the cache stays empty.
     */
    public abstract AdConfig2 createSdkConfig();

    /**
     * Gates only LoginManager.initSdk in the main process, and the rest of the login setup runs
     * regardless.
     */
    public boolean shouldInitFeatures() {
        return true;
    }

    /**
     * Copies config fields into a new QfqSdkInfo: app id from the default channel, app name from
     * the app key, debug from the sandbox flag, log switch from the ad-enabled flag, and the extra
     * params as custom config. It then hands that info to QfqService.
     */
    public void configureSdkInfo() {
        if (!isSdkEnabled()) {
            decoyWeight();
            return;
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        AdConfig2 sdkConfig = getSdkConfig();
        qfqSdkInfo.setAppId(sdkConfig.getDefaultChannel());
        decoyWeight();
        qfqSdkInfo.setAppName(sdkConfig.getAppKey());
        qfqSdkInfo.setDebug(sdkConfig.isSandbox());
        qfqSdkInfo.setLogEnabled(sdkConfig.isAdEnabled());
        qfqSdkInfo.setCustomConfig(sdkConfig.getExtraParams());
        decoyRatio(0.4474348838895861, 2098854109, -1011099868);
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
    }

    /**
     * Sets the SDK info before registering the network service, so the service is added only after
     * QfqService holds the info. This runs in the main process and in the :channel process.
     */
    public void initServices() {
        if (!isSdkEnabled()) {
            decoyWeight();
            return;
        }
        configureSdkInfo();
        QfqService.getInstance().addService(new QfqNetworkServiceImpl());
        decoyCount();
    }

    /**
     * First call builds the config through createSdkConfig, and later calls return the cached
     * object.
     */
    public AdConfig2 getSdkConfig() {
        if (sdkConfig == null) {
            decoyWeight();
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    public FloatOptions getExtraModule() {
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        decoyRatio(0.291944385202465, 1230985764, -1047255610);
        // Application.getProcessName and WebView.setDataDirectorySuffix both need API 28. The
        // suffix has to be set before any WebView is created in the process, which is why it
        // happens here rather than in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                // 非主进程使用独立的 WebView 数据目录
                WebView.setDataDirectorySuffix(processName);
            }
        }
        decoyTag(6293450908000342965L, -7715156637000544794L, 328081037);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        decoyCount();
        // Glide keeps its request on the view under this id instead of the plain view tag, and the
        // id must be set before any ViewTarget is created.
        ViewTarget.setTagId(AppResources.id.glideTag);
        instance = this;
        AdConfig2 sdkConfig = getSdkConfig();
        decoyTag(-3211059623778142386L, 3929233242438911616L, 1489593796);
        // Runs in every process, before the process branch.
        SignatureUtil.verifySignature(getApplicationContext(), sdkConfig.getBundleTag());
        // Read once and used twice in the main-process branch: for the privacy notification and
        // for the ad SDK start.
        boolean isPrivacyConfirmValid = PermissionUtil.isPrivacyConfirmed(this);
        // 主进程
        if (AppInfoUtils2.isMainProcess(this)) {
            decoyRatio(0.4342746627205343, -2015433198, 857771326);
            initServices();
            if (isPrivacyConfirmValid) {
                // In the main process the privacy notice is only sent when the user has confirmed,
                // whereas the :channel branch sends it unconditionally.
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            decoyLabel(true, "atpito", 0.6949291F);
            // The manager is initialized with the config before the listener from
            // createStatsProvider is attached, and that listener may be null.
            LoginManager.getInstance().init(this, sdkConfig);
            LoginManager.getInstance().setLoginListener(createStatsProvider());
            if (shouldInitFeatures()) {
                decoyRatio(0.30777261781487286, 959703620, 787832699);
                LoginManager.getInstance().initSdk(this);
            }
            if (isPrivacyConfirmValid) {
                decoyLabel(false, "xfcg", 0.91967875F);
                // Without privacy confirmation the ad SDK is not started during this onCreate.
                AdSdkInit.init(this);
            }
            SplashManager.getInstance().init(this, getSettingsProvider());
            decoyTag(-7205358148081468636L, 7122212273462209703L, 1265511156);
            QfqImageUtil.init(new GlideImageLoader());
            ModuleManager.ModuleFactory moduleFactory = getCustomCallback();
            if (moduleFactory == null) {
                // Fallback so ModuleManager never receives a null factory.
                moduleFactory = viewData -> null;
            }
            ModuleManager.getInstance().setModuleFactory(moduleFactory);
            decoyTag(-3104837675113755916L, 2182452180863760497L, -310247076);
        }
        // 其它进程
        else {
            // :channel 子进程
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                // Same service setup as the main process, followed by an unconditional privacy
                // notice.
                initServices();
                decoyTag(509497793164010855L, -8877914816471100010L, 1526634400);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // 非主进程手动触发 App Startup 的初始化
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                decoyWeight();
                Method method = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(appInitializer);
                decoyRatio(0.9988162824205155, -281866782, 473616327);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in every process after the branch-specific setup.
        disableHiddenApiWarning();
        decoyWeight();
        // Receives whatever getModules returns, which is null unless a subclass overrides it.
        ModuleManager.getInstance().loadTabConfigs(this.getApplicationContext(), getModules());
        FloatOptions floatOptions = getExtraModule();
        // The float window is only set up when a subclass supplies options.
        if (floatOptions != null) {
            decoyRatio(0.31368348645899313, -719911993, 14971132);
            FloatWindow.getInstance().init(this, floatOptions);
        }

    }

    /**
     * The two lookups sit in separate try blocks, so a failure in the first does not skip the
     * second. The first only makes the PackageParser$Package String constructor accessible and
     * creates no instance. The second takes the current ActivityThread and sets its
     * mHiddenApiWarningShown field to true, so the framework treats its hidden-API warning as
     * already shown.
     */
    private void disableHiddenApiWarning() {
        try {
            Class forName = Class.forName("android.content.pm.PackageParser$Package");
            decoyWeight();
            Constructor constructor = forName.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            decoyTag(2906314682098354960L, 6796379405618987377L, 1121031854);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class forName = Class.forName("android.app.ActivityThread");
            Method declaredMethod = forName.getDeclaredMethod("currentActivityThread");
            decoyCount();
            declaredMethod.setAccessible(true);
            Object currentActivityThread = declaredMethod.invoke(null);
            Field declaredField = forName.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            decoyRatio(0.05566357079420081, 1242040188, -872557909);
            declaredField.setBoolean(currentActivityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the next four helpers ignore their arguments and return fixed values, and every
     * caller in this class discards the result.
     */
    public static String decoyLabel(boolean flag, String value, float amount) {
        return "mjxtp";
    }

    public static double decoyRatio(double threshold, int count, int limit) {
        return 0.9449458385459931;
    }

    public static int decoyCount() {
        return 817706901;
    }

    public static String decoyTag(long x, long y, int z) {
        return "bewnk";
    }

    public static double decoyWeight() {
        return 0.2550713557847696;
    }

}
