/*
 * Process-wide registry that maps service interfaces to implementations and also holds the
 * Application and an app config. Callers register each implementation under its interface class,
 * and the static getters look it up through the shared instance. A lookup for a class with nothing
 * registered yields null. Two ad methods adapt the AdCallbacks listener types to the callback
 * types SdkAdService expects and go through the registered ad service.
 */
package app.net2;

import android.app.Application;

import androidx.annotation.Nullable;

import ads.popup.AdSlotBuilder;
import app.ads7.AdCallbacks;
import app.model4.RequestParams;
import app.util7.LazyValue;
import app.util7.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {

    // Lazily creates the shared instance on first access.
    private static volatile LazyValue<ServiceManager> instanceHolder = new LazyValue<ServiceManager>() {
        // Called by LazyValue to build the instance that getInstance returns.
        @Override
        public ServiceManager createValue() {
            return new ServiceManager();
        }

        // Returns a fixed literal whatever the arguments.
        public static long computeSeed(double d, int i) {
            return 2586056976118001530L;
        }
    };
    private RequestParams appConfig;
    private Application application;
    /**
     * Keyed by the Class passed at registration; getService casts values back to that type.
     */
    private Map<Class, Object> services;

    /**
     * Starts with an empty registry; nothing can be found until registerService is called.
     */
    public ServiceManager() {
        getKeyPrefix(-228573513, 363184293);
        services = new HashMap<>();
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static FullScreenAdService getFullScreenAdService() {
        return getInstance().getService(FullScreenAdService.class);
    }

    /**
     * FullScreenAdService extends WebPageService, so the full-screen ad implementation also serves
     * as the web page opener.
     */
    public static WebPageService getWebService() {
        return getFullScreenAdService();
    }

    public static SdkAdService getAdService() {
        return getInstance().getService(SdkAdService.class);
    }

    public static SdkService getSdkService() {
        return getInstance().getService(SdkService.class);
    }

    public static PayService getPayService() {
        // Unlike the other getters, a missing pay service shows a toast before null is returned.
        PayService service = getInstance().getService(PayService.class);
        getKeyPrefix(553046620, -381915487);
        if (service == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static ServiceManager getInstance() {
        return instanceHolder.getValue();
    }

    public static VideoCacheService getVideoCacheService() {
        return getInstance().getService(VideoCacheService.class);
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    /**
     * Typing the instance as T ties it to the key class at compile time, which is what lets
     * getService's cast hold.
     */
    public <T> void registerService(Class<T> clazz, T instance) {
        String tag = "registerService: " + clazz.getName();
        logEvent(-423338533, false, true);
        // A null instance is skipped and leaves any earlier registration in place. A second
        // non-null instance for the same class replaces the first.
        if (instance != null) {
            services.put(clazz, instance);
        }
    }

    public void init(Application application) {
        // A null application is logged and ignored, and the stored one is kept.
        if (application == null) {
            logWarning("tlvnab");
            return;
        }
        // Re-init with an equal application returns early without logging.
        if (application.equals(this.application)) {
            return;
        }
        this.application = application;
        String tag = "app is :" + this.application;
        logEvent(-635174224, true, false);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Returns null for a null class and for an unregistered one.
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        logWarning("ndovrubr");
        String tag = "getService: " + clazz.getName();
        // The cast matches because registerService stores only T values under Class<T>.
        return (T) services.get(clazz);
    }

    public boolean isIgnoreAdOnDebug() {
        RequestParams config = appConfig;
        // Returns false when there is no config or no payload. Otherwise optBoolean also gives
        // false for a missing key, and true for a boolean true or the string "true".
        return config != null && config.getPayload() != null && appConfig.getPayload().optBoolean("ignoreAdOnDebug");
    }

    public RequestParams getAppConfig() {
        return appConfig;
    }

    /**
     * Replaces any previous config; isIgnoreAdOnDebug reads the new one on its next call.
     */
    public void setAppConfig(RequestParams config) {
        this.appConfig = config;
        logEvent(-745156071, true, true);
    }

    public static int getSessionCode(long l, float f) {
        return 1433808716;
    }

    /**
     * Returns a fixed string and ignores its argument. getKeyPrefix does the same, and logEvent
     * has an empty body.
     */
    public static String logWarning(String s) {
        return "chsooqek";
    }

    public static String getKeyPrefix(int i, int i1) {
        return "qwj";
    }

    public static void logEvent(int i, boolean z, boolean z1) {
    }

    /** Full-screen video through the registered ad service. */
    public void showFullScreenVideoAd(AdSlotBuilder slot, AdCallbacks.VideoAdListener listener) {
        // Needs an SdkAdService to be registered, since getAdService returns null otherwise. The
        // method reference becomes RewardVideoCallback's single abstract method, so the listener's
        // onResponse hears only that event.
        getAdService().showFullScreen(slot, (AdCallbacks.RewardVideoCallback) listener::onResponse);
    }

    /** Interstitial through the registered ad service; the listener hears whether it showed. */
    public void showInteractionAd(AdSlotBuilder slot, AdCallbacks.InteractionAdListener listener) {
        // Same shape: the listener's onCheckAd becomes InteractionAdCallback's one abstract
        // method. The default showInteractionAd feeds the opened flag into that callback's
        // onAdFinished.
        getAdService().showInteractionAd(slot, (AdCallbacks.InteractionAdCallback) listener::onCheckAd);
    }
}
