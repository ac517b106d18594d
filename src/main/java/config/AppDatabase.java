/*
 * A singleton that posts an empty JSON body to config/function through EventDispatcher. The
 * callback gets the response as text, or null on error, so callers must treat null as having no
 * config.
 */
package config;

import app.api.EventDispatcher;

/**
 * The feature switches the backend sends, as JSON text.
 */
public class AppDatabase {
    private static final AppDatabase INSTANCE = new AppDatabase();

    public interface Callback {
        void onResult(String result);
    }

    public static AppDatabase getInstance() {
        return INSTANCE;
    }

    public void loadConfig(Callback callback) {
        EventDispatcher.getInstance().post(null, "config/function", new org.json.JSONObject(),
                response -> callback.onResult(response.toString()), error -> callback.onResult(null));
    }
}
