/*
 * Fetches one parameter set by id with a GET to Home/GetParameters on the full-screen ad service's
 * address, and passes the parsed JSON answer to a callback.
 */
package app.core.utils;

import org.json.JSONObject;

import app.net.HttpRequest;
import app.net2.ServiceManager;

/**
 * Parameter sets of the server, by config id; the answer carries them under "parameters".
 */
public class ParamStore {

    public interface ParamsCallback {
        void onParams(JSONObject config);
    }

    /**
     * On success the callback receives the parsed object, and on error it receives null, so
     * callbacks must handle null. The callback itself must not be null.
     */
    public void fetchParams(int configId, ParamsCallback callback) {
        HttpRequest.newGet(ServiceManager.getFullScreenAdService().getAdDescription(), "Home/GetParameters")
                .addParam("id", configId)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        callback.onParams(data);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onParams(null);
                    }
                });
    }
}
