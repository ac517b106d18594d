/*
 * Singleton that decides when to show a splash ad, shows it and reports the outcome to registered
 * providers. init loads a stored or default config and hooks into login; an optional foreground
 * observer measures time spent in the background and relaunches the splash activity when it
 * exceeds the configured limit. The splash activity then calls one of the load methods, which arms
 * a main-thread timeout, builds the ad, retries once on the backup channel after an error, and
 * ends in finishSplash. Listener list, loading flags, background timestamp and last shown code are
 * shared state touched from these callbacks.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.login.LoginManager;
import app.sdk.core.splash.state.SplashSwitch;
import app.splash.AppLifecycleHolder;

import ads.core.AdSdk;
import ads.core.BannerAdWrapper;

import app.ads5.AppInfoUtils2;
import app.ads5.ActivityHelper;
import app.ads5.ConfigFacade;

import app.callback.AdProvider;
import splashapi.InitListener;
import app.callback.Md5Util;

import app.ads6.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.AdConfig3;

/**
 * @Desc: 开屏页
 */
public class SplashManager {
    /**
     * Set by loadConfig during init; most reads guard against null, but startSplash reads it
     * directly, so init must run first.
     */
    private SplashConfig config;
    private Md5Util filter;
    private boolean isLoading = false;
    private static final SplashManager INSTANCE = new SplashManager();
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    private final List<AdProvider> listeners = new ArrayList<>();
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    public static final String SPLASH_CODE = "splash2";
    /**
     * System.nanoTime() recorded when the app goes to the background; 0 means no pending
     * background period, which makes isTimedOut return false.
     */
    private long backgroundTimeNanos;
    private boolean isStarting = false;
    private static final int MSG_TIMEOUT = 46;
    private int launchMode = 1;
    /**
     * Runs on the main looper; the only message it handles is the load timeout armed in
     * loadSplash, which closes the splash with code 4.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                // 加载超时
                finishSplash(4);
            }
        }
    };
    /**
     * Set in onAdShow only for the two background codes, so getBackgroundSplashCode can alternate
     * between them.
     */
    private String lastBackgroundSplashCode;
    public static final String SPLASH_CHANNEL = "splash";

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    public void setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
    }

    private void loadConfig(Context context, SplashConfig defaultConfig) {
        // A config saved as JSON in preferences takes precedence over the caller's default; if
        // neither exists an empty SplashConfig is used, so config is never null after this.
        SplashConfig sp = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY), SplashConfig.class);
        config = sp != null ? sp : defaultConfig;
        if (config == null) {
            config = new SplashConfig();
        }
    }

    public void init(Application application, SplashConfig cfg) {
        // Skips secondary processes, so config stays unset there.
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        loadConfig(application, cfg);
        // The listener receives this manager and the application to continue setup once login
        // reports its result.
        LoginManager.getInstance().addCallback(new InitListener(this, application));
    }

    public void initDefault(Application application) {
        init(application, (SplashConfig) null);
    }

    public static void init(Context context, String adAppId) {
        getInstance().initDefault((Application) context.getApplicationContext());
    }

    public void setAdProvider(AdProvider provider) {
        addListener(provider);
    }

    public static Set<String> getWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Each call with both conditions true adds another observer, so calling it twice would
     * relaunch the splash twice per foreground.
     */
    private void registerForegroundObserver(Application application, boolean startsFromForeground) {
        if (startsFromForeground && ConfigFacade.isPrimaryFeatureEnabled()) {
            AppLifecycleHolder.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    backgroundTimeNanos = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Relaunch only after login initialised, the background period exceeded the
                    // limit, no load is running and the switch is not disabled.
                    if (LoginManager.getInstance().isInitSuccess() && isTimedOut() && !isLoading && !SplashSwitch.disabled) {
                        isStarting = true;
                        startSplash(application, getBackgroundSplashCode());
                    }
                    // Reset on every return to foreground so the next check measures only the next
                    // background period.
                    backgroundTimeNanos = 0;
                }
            });
        }
    }

    public boolean isTimedOut() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTimeNanos == 0L) {
                return false;
            }
            long diff = System.nanoTime() - backgroundTimeNanos;
            // Converts nanoseconds to milliseconds before comparing; e.g. 5,000,000,000 ns in the
            // background gives 5000, which exceeds a max timeout of 3000 and triggers a relaunch.
            diff = diff / 1000000;
            return diff > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * 以 isOtherSplash=true 加载给定资源位的开屏页
     *
     * @param activity
     * @param parent
     * @param adCode
     */
    public void loadSplashDefault(Activity activity, ViewGroup parent, String adCode) {
        loadSplashForCode(activity, parent, adCode, true);
    }

    /**
     * 启动开屏页
     *
     * @param activity context
     * @param adCode   资源位ID
     */
    public static void startSplash(Context activity, String adCode) {
        // The whitelist is checked only for the two background codes; a null code from
        // launchSplash skips it.
        if ((SPLASH_CODE.equals(adCode) || BACKUP_SPLASH_CODE.equals(adCode))) {
            ComponentName componentName = ActivityHelper.getRecentComponent(activity);
            if (componentName != null) {
                String baseComponentName = componentName.getClassName();
                for (String splashWhiteActivity : getWhiteList()) {
                    if (splashWhiteActivity.equals(baseComponentName)) {
                        // Returns without calling finishSplash, so listeners stay registered when
                        // the current screen is whitelisted.
                        return;
                    }
                }
            }
        }
        Md5Util filter = getInstance().getFilter();
        if (filter != null && !filter.accept(adCode)) {
            // Rejected codes still notify and clear all listeners with code 3, as the ignore check
            // below does.
            getInstance().finishSplash(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            getInstance().finishSplash(3);
            return;
        }
        Bundle args = new Bundle();
        // The splash activity reads the code back from the "code" extra.
        args.putString("code", adCode);
        Intent intent = new Intent(activity, getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(args);
        ActivityHelper.startActivity(activity, intent);
        if (activity instanceof Activity) {
            ((Activity) activity).overridePendingTransition(0, 0);
        }
    }

    public void startForegroundWatch(Application context, boolean startsFromForeground){
        registerForegroundObserver(context, startsFromForeground);
    }

    public static void launchSplash(Context activity) {
        startSplash(activity, null);
    }

    // 设置加载开屏状态
    public void setLoading(boolean status) {
        isLoading = status;
    }

    public String getBackgroundSplashCode() {
        if (lastBackgroundSplashCode == null) {
            return SPLASH_CODE;
        }
        // Alternates after each shown ad: nothing shown yet gives splash2, splash2 last gives
        // splash2_backup, and splash2_backup last gives splash2 again.
        return SPLASH_CODE.equals(lastBackgroundSplashCode) ? BACKUP_SPLASH_CODE : SPLASH_CODE;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setFilter(Md5Util filter) {
        this.filter = filter;
    }

    public Md5Util getFilter() {
        return filter;
    }

    /**
     * 回调的多个监听
     * 默认添加到第index的位置
     */
    public void addListenerAt(int index, final AdProvider listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are detected with equals and silently ignored; the index must be between 0
        // and the list size or List.add throws IndexOutOfBoundsException.
        if (!listeners.contains(listener)) {
            listeners.add(index, listener);
        }
    }

    /**
     * 添加到列表末尾
     */
    public void addListener(final AdProvider listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 加载开屏页, 可选使用备用渠道
     *
     * @param activity
     * @param root
     * @param isApplied          是否为其他开屏 (isOtherSplash)
     * @param loadBackSplashCode true:使用备用渠道 "##backup" 加载
     */
    public void loadSplashWithBackup(Activity activity, ViewGroup root, String splashCode, boolean isApplied, boolean loadBackSplashCode) {
        String backupStr = null;
        if (loadBackSplashCode) {
            // loadSplash treats any non-empty backup channel as a backup load, which skips arming
            // the timeout.
            backupStr = "##backup";
        }
        loadSplash(activity, root, splashCode, backupStr, isApplied);
    }

    /**
     * 根据给定的资源位加载开屏页
     *
     * @param activity
     * @param root
     * @param splashCode
     * @param isApplied
     */
    public void loadSplashForCode(Activity activity, ViewGroup root, String splashCode, boolean isApplied) {
        loadSplash(activity, root, splashCode, null, isApplied);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, final ViewGroup root, final String splashCode, final String backupChannel, boolean isApplied) {
        // An ignored code closes with code 0, unlike startSplash, which uses 3.
        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            finishSplash(0);
            return;
        }
        int adHeight;
        // Uses the full screen height plus the navigation bar minus the container's bottom
        // padding; e.g. 1920 + 126 - 0 gives 2046 pixels.
        adHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper.getNavigationBarHeight(activity)
                - root.getPaddingBottom();
        AdConfig3.Builder builder = new AdConfig3.Builder();
        AdConfig3 config = builder.adCode(splashCode).adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), adHeight)
                .isOtherSplash(isApplied)
                .build();
        final BannerAdWrapper banner;
        if (TextUtils.isEmpty(backupChannel)) {
            // A pending timeout means a primary load is already in progress, so a second primary
            // load returns without doing anything.
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            // Armed only for primary loads; a backup retry runs under the timer already armed by
            // the primary attempt.
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, getSplashTimeout());
            banner = AdSdk.getInstance().createSplash(config, activity);
        } else {
            banner = AdSdk.getInstance().createBackupSplash(config, backupChannel, activity);
        }
        if (banner == null) {
            finishSplash(2);
            return;
        }
        // appSense
        QfqStatistics.create("appSenseVisitor").send();
        boolean isShouldCache = this.config == null ? false : this.config.isShouldCache();
        // Set before showBanner so the foreground observer does not start another splash while
        // this one loads.
        isLoading = true;
        banner.showBanner(root, new BannerAdWrapper.BannerEventListener() {
            @Override
            public void onAdShow(String adSource, String adId) {
                isStarting = false;
                // Only the two background codes update the alternation state; other codes leave it
                // unchanged.
                if (splashCode.equals(SPLASH_CODE) || splashCode.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundSplashCode = splashCode;
                }
                dispatchAdEvent(splashCode, adSource, adId);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                finishSplash(1);
            }

            @Override
            public void onSkip() {
                finishSplash(0);
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onError(int code, String message) {
                if (TextUtils.isEmpty(backupChannel)) {
                    // The first error retries once with the backup channel; an error on that retry
                    // closes the splash with code 2.
                    loadSplash(activity, root, splashCode, "##backup", isApplied);
                } else {
                    finishSplash(2);
                }
            }
        }, isShouldCache);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes itself first so the banner is destroyed only once, then clears
                        // the loading flag so later foreground launches are allowed.
                        source.getLifecycle().removeObserver(this);
                        banner.destroy();
                        if (isLoading) {
                            isLoading = false;
                        }
                    }
                }
            });
        }
    }

    private void dispatchAdEvent(String adCode, String adSourceId, String adId) {
        // Cancels the timeout so a shown ad is not closed by finishSplash(4); listeners stay
        // registered until finishSplash.
        cancelTimeout();
        for (AdProvider listener : listeners) {
            listener.onAdEvent(adCode, adSourceId, adId);
        }
    }

    public long getSplashTimeout() {
        // Zero or negative configured values fall back to the 15000 ms default.
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15000L;
    }

    public boolean isStarting() {
        return isStarting;
    }

    public void finishSplash(int adSourceId) {
        isLoading = false;
        isStarting = false;
        // Code 4 comes from the timeout message itself, which has already been delivered, so there
        // is nothing to cancel.
        if (adSourceId != 4) {
            cancelTimeout();
        }
        Iterator<AdProvider> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AdProvider listener = iterator.next();
            listener.onFinish(adSourceId);
            // Each listener is notified once and then dropped, so providers must be added again
            // before the next splash.
            iterator.remove();
        }
    }

    private void cancelTimeout(){
        if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            // Clears every message and callback of the handler, which only ever holds the timeout
            // message.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }
}
