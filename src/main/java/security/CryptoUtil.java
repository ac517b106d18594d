/*
 * Caches one parsed AdConfig2 in static state: the first loadConfig asks the config service,
 * parses the reply with Gson and stores it, and later calls answer straight from the cache.
 * release empties the cache so the next load fetches again, and init only warms the cache without
 * a listener. Calls made while a fetch is still pending each start a fetch of their own.
 */
package security;

import com.google.gson.Gson;

import app.config.AdConfig2;
import app.net2.ConfigService;
import app.net2.ServiceManager;

/**
 * Holds the app config (app.config.AdConfig2) read from the config service, and the name of the
 * page an ad was last shown for.
 */
public class CryptoUtil {
    private static AdConfig2 config;
    private static String currentPage;

    public interface ConfigCallback {
        void onConfig(AdConfig2 config);
    }

    public static void init() {
        loadConfig(null);
    }

    public static void initialize() {
        init();
    }

    public static void release() {
        config = null;
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    /** Answers from memory once loaded; otherwise asks the config service. */
    public static void loadConfig(ConfigCallback callback) {
        // A cache hit calls back synchronously, so the callback can run before loadConfig returns.
        if (config != null) {
            if (callback != null) {
                callback.onConfig(config);
            }
            return;
        }
        ConfigService service = ServiceManager.getConfigService();
        // With no service the callback still runs with null, so a caller is answered even when
        // nothing can be fetched.
        if (service == null) {
            if (callback != null) {
                callback.onConfig(null);
            }
            return;
        }
        service.fetchSettings(json -> {
            // A null reply leaves the cache empty, so the next call asks the service again; the
            // callback then gets whatever the cache holds, null in that case.
            if (json != null) {
                config = new Gson().fromJson(json.toString(), AdConfig2.class);
            }
            if (callback != null) {
                callback.onConfig(config);
            }
        });
    }
}
