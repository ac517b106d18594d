package app.config4;

import org.json.JSONObject;

/** A callback invoked when a configuration request completes. */
public interface ConfigCallback {
    /**
     * Called when the configuration has been loaded or retrieved from cache.
     *
     * @param result the JSON result returned by the server
     */
    void onConfigLoaded(JSONObject result);
}
