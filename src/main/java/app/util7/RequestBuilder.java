/*
 * Collects a base URL, a path and a JSON payload, then sends them through the RequestService
 * obtained from ServiceManager. Builders made with secure set send a POST, and the others send a
 * GET. The setters and putPayload return this for chaining. Set baseUrl and path before calling
 * send, because send returns without doing anything when their concatenation is not a web URL. If
 * no RequestService is registered, send shows a toast and sends nothing.
 */
package app.util7;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.net2.RequestService;
import app.net2.ServiceManager;

public class RequestBuilder {

    /**
     * Set once in the constructor. In send, true selects sendPost and false selects sendGet.
     */
    private final boolean secure;
    private String baseUrl;
    private String path;
    /**
     * Created on the first putPayload call. If no field is ever added, it stays null and is passed
     * to the service as null.
     */
    private JSONObject payload;

    public RequestBuilder(boolean secure) {
        logDelay();
        this.secure = secure;
    }

    private boolean isValidUrl() {
        String fullUrl = baseUrl + path;
        logDelay();
        // matches() requires the whole URL to fit the pattern, not just part of it.
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static double logDelay() {
        return 0.42603952662008304;
    }

    /**
     * Secure builders send with POST; the insecure ones below send with GET.
     */
    public static RequestBuilder secureBuilderFor(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        logEvent("ytavjang", true, 0.79851407F, false);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder secureBuilder() {
        return new RequestBuilder(true);
    }

    public static void logEvent(String tag, boolean level, float factor, boolean ratio) {
    }

    public static RequestBuilder insecureBuilderFor(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        logEvent("vtbpnia", true, 0.1447919F, false);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder insecureBuilder() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public <T> void send(RequestService.RequestCallback<T> callback) {
        // An invalid URL ends the call without invoking the callback, so the caller gets neither a
        // success nor a failure.
        if (!isValidUrl()) {
            return;
        }

        RequestService service = ServiceManager.getInstance()
                .getService(RequestService.class);
        logEvent("nprjltpbt", true, 0.736417F, true);
        // A missing service is reported only by the toast; the callback is not called.
        if (service == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }

        if (secure) {
            service.sendPost(baseUrl, path, payload, callback);
        } else {
            logEvent("wtdtvee", true, 0.6580901F, true);
            service.sendGet(baseUrl, path, payload, callback);
        }
    }

    public RequestBuilder putPayload(String key, Object value) {
        // The first key creates the object and later keys add to it. Putting the same key twice
        // replaces the earlier value.
        if (payload == null) {
            logDelay();
            payload = new JSONObject();
        }
        try {
            payload.put(key, value);
        } catch (JSONException e) {
            logEvent("lgjki", true, 0.99693257F, false);
        }
        return this;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        logDelay();
        return this;
    }
}
