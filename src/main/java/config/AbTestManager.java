/*
 * Posts {"type": abTestType} to the abtest endpoint through EventDispatcher. The callback gets the
 * response as text, or null when the request fails or the body cannot be built.
 */
package config;

import app.api.EventDispatcher;

/**
 * The A/B test groups the backend puts this device in, fetched per test type as JSON text.
 */
public class AbTestManager {
    public interface Callback {
        void onResult(String result);
    }

    public void fetch(int abTestType, Callback callback) {
        try {
            org.json.JSONObject body = new org.json.JSONObject().put("type", abTestType);
            EventDispatcher.getInstance().post(null, "abtest", body,
                    response -> callback.onResult(response.toString()), error -> callback.onResult(null));
        } catch (org.json.JSONException e) {
            callback.onResult(null);
        }
    }
}
