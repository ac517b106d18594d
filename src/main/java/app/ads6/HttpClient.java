/*
 * Contract for the network client used by the ad code. postJson, uploadJson and getJson deliver
 * either a JSONObject or a RequestException through JsonCallback. requestWithActivity reports a
 * tag and raw body, or an error string, through ResponseCallback. The client also carries switches
 * for debug, enabled and timeout, a ratio, and a session of type AdConfig4. RequestHolder supplies
 * the one shared instance, a RewardAdHandler.
 */
package app.ads6;

import android.app.Activity;

import org.json.JSONObject;

import ad.config.AdConfig4;
import app.core.platform.sdk.common.error.RequestException;

// 请求网络
public interface HttpClient {
    boolean isReady();
    void setListener(NativeActionDispatcher.ResultCallback listener);

    /**
     * RemoteConfigLoader calls this with url and param null and its decrypted value in the tag
     * position.
     */
    void postJson(String url, String tag, JSONObject param, JsonCallback callback);
    void uploadJson(String url, String tag, JSONObject param, JsonCallback callback);

    void getJson(String url, String tag, JSONObject param, JsonCallback callback);
    void requestWithActivity(Activity activity, String url, ResponseCallback callback);
    boolean isDebug();
    void setDebug(boolean debug);
    boolean isEnabled();
    void setEnabled(boolean enabled);
    void setTimeout(int millis);
    AdConfig4 getSession();
    double getRatio();
    void setRatio(double val);

    interface JsonCallback {

        void onResponse(JSONObject response);

        void onErrorResponse(RequestException error);
    }

    interface ResponseCallback {

        void onSuccess(String tag, String body);
        void onError(String error);
    }
}
