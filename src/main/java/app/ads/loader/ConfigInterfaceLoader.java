/*
 * Routes the library's three config requests to separate sources: A/B test data goes to the shared
 * AbTestManager, function config to AppDatabase and withdraw config to StringDecoder. Each result
 * is relayed through the caller's listener, and if that listener is null the result is dropped.
 */
package app.ads.loader;

import config.AbTestManager;
import config.StringDecoder;
import config.AppDatabase;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {
    /**
     * A single public static instance, so every loader instance shares the same manager and other
     * code can reach it directly.
     */
    public static AbTestManager abTestManager = new AbTestManager();
    @Override
    public void fetchAbTestData(int abTestType, IConfigResponseListener callback) {
        abTestManager.fetch(abTestType, result -> {
            if (callback != null) {
                callback.onResponse(result);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        AppDatabase.getInstance().loadConfig(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // Withdraw config comes from StringDecryptor, not AppDatabase.
        StringDecoder.getInstance().loadConfig(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }
}
