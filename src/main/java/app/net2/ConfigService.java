/*
 * Configuration lookup service. The three default methods that take a JsonCallback all forward to
 * fetchJsonConfig, so an implementation supplies only the abstract fetches and clearCache.
 */
package app.net2;

import org.json.JSONObject;

public interface ConfigService extends ModuleInfo {
    @Override
    String getName();

    void fetchConfig(String p1, ConfigResponseCallback callback);

    void fetchJsonConfig(JsonCallback callback);

    void fetchSettings(JsonCallback callback);

    void fetchConfigById(int id, ConfigResponseCallback callback);

    void clearCache();

    /**
     * Overloads fetchConfig(String, ConfigResponseCallback); this one-argument form takes no key
     * and simply calls fetchJsonConfig.
     */
    default void fetchConfig(JsonCallback callback) {
        fetchJsonConfig(callback);
    }

    default void whenConfigReady(JsonCallback callback) {
        fetchJsonConfig(callback);
    }

    default void addConfigListener(JsonCallback callback) {
        fetchJsonConfig(callback);
    }

    interface JsonCallback {
        void onResponse(JSONObject data);
    }

    interface ConfigResponseCallback {
        void onResponse(String data);
    }
}
