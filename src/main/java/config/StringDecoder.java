/*
 * A singleton that posts an empty JSON body to config/withdraw through EventDispatcher. It passes
 * the callback the response text, or null on error, so callers must allow for null.
 */
package config;

import app.api.EventDispatcher;

/**
 * The withdraw (cash-out) rules the backend sends, as JSON text.
 */
public class StringDecoder {
    private static final StringDecoder INSTANCE = new StringDecoder();

    public interface Callback {
        void onResult(String result);
    }

    public static StringDecoder getInstance() {
        return INSTANCE;
    }

    public void loadConfig(Callback callback) {
        EventDispatcher.getInstance().post(null, "config/withdraw", new org.json.JSONObject(),
                response -> callback.onResult(response.toString()), error -> callback.onResult(null));
    }
}
