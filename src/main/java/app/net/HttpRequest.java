/*
 * Builds an HTTP request step by step (base URL, path, JSON params and the reply keys to read),
 * then hands it to the AdSdk singleton as a GET or POST with a JsonCallback. Before dispatch,
 * execute gives the callback the method, full URL, params and key names. When a reply arrives, the
 * callback checks its status field, parses the model field into the caller's class or Type,
 * applies any "ext" account data to UserViewModel, and then calls the success or error hook.
 * Transport failures go to onErrorResponse instead, which passes on the HTTP status and UTF-8 body
 * when they exist; both paths end with onFinish.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import app.reward.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdSdk;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import app.ads6.HttpClient;

import app.util10.DeviceUtils2;

import vch.qqf.common.utils.QfqStringUtil;

import app.core.platform.sdk.common.error.RequestException;

/**
 * 每个请求都可以设置其中的内容
 */
public class HttpRequest {
    /**
     * Base part of the address; execute joins it to path with no separator added, so the slash has
     * to end url (as the default base + "v1/" does) or start path.
     */
    public String url;
    public String path;
    /**
     * Null until addParam or setParams; setParams keeps the object it is given, so later addParam
     * calls write into the caller's instance.
     */
    public JSONObject params;
    /**
     * Null or empty means the callback reads "model"; statusKey likewise falls back to "status"
     * (see setRequestBody).
     */
    private String modelKey;
    private String statusKey;
    /**
     * Fixed at construction; it picks sendGet or sendPost in execute and the method shown in the
     * response log.
     */
    private final boolean isGetRequest;

    public HttpRequest(boolean isGetRequest) {
        placeholderLong(-660798235522099010L, 0.36826265f);
        this.isGetRequest = isGetRequest;
    }

    /**
     * Checks the joined address against Android's WEB_URL pattern; Java turns a null path into the
     * text "null", so a missing path is not rejected by itself.
     */
    private boolean isValidUrl() {
        String fullUrl = url + path;
        placeholderLong(5665160799565364136L, 0.5816704f);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newGet(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        placeholderFloat(0.6069574f);
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * Decodes the raw response bytes as UTF-8, and returns an empty string when there is no error
     * or no network response, so callers never get null.
     */
    public static String extractBody(RequestException error) {
        placeholderLongValue(0.7496006f, 0.8435561686047155d);
        return error != null && error.networkResponse != null
                ? new String(error.networkResponse.data, StandardCharsets.UTF_8)
                : "";
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest newPost(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        placeholderDouble("jnrpgsa", false, 0.74262226f, 485797740);
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * Creates params on first use; if put throws JSONException, the trace is printed and the
     * builder comes back without that pair, so chaining still works.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            placeholderLong(8994771632506348234L, 0.8550733f);
            params = new JSONObject();
        }

        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }

        placeholderLongValue(0.7880986f, 0.44860511834240346d);
        return this;
    }

    /**
     * Order matters: default the base, validate, then configure the callback before dispatch so it
     * knows the key names before any reply can arrive.
     */
    public <T> void execute(JsonCallback<T> jsonCallback) {
        if (DeviceUtils2.isNullOrEmpty(url)) {
            placeholderFloat(0.3939317f);
            url = ApiUrls.getAppApiUrl() + "v1/";
        }
        // An invalid address returns silently: nothing is sent and no callback method runs, not
        // even onFinish.
        if (!isValidUrl()) {
            return;
        }

        placeholderLongValue(0.6039512f, 0.42398514390253883d);

        // With a null callback the request is still dispatched; only the callback setup is
        // skipped.
        if (jsonCallback != null) {
            jsonCallback.setRequestBody(isGetRequest, url + path, params, modelKey, statusKey);
        }
        if (isGetRequest) {
            sendGet(jsonCallback);
        } else {
            placeholderDouble("hmjnb", true, 0.8624977f, -56061353);
            sendPost(jsonCallback);
        }
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        placeholderDouble("tshsedbsj", false, 0.9795263f, -1755980153);
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        placeholderLong(1462087666829417188L, 0.14257354f);
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        placeholderLongValue(0.8307205f, 0.0927825266886314d);
        return this;
    }

    /**
     * Sends url and path as stored, without execute's default base or validation; calling it
     * directly also skips setRequestBody, leaving the callback's key names and log fields unset.
     */
    public <T> void sendPost(JsonCallback<T> jsonCallback) {
        AdSdk.getInstance().post(url, path, params, jsonCallback);
        placeholderFloat(0.43011492f);
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        placeholderDouble("lwkd", false, 0.2550872f, -1460590998);
        return this;
    }

    /**
     * Same as sendPost but as GET, with the same caveats when called without execute.
     */
    public <T> void sendGet(JsonCallback<T> jsonCallback) {
        AdSdk.getInstance().get(url, path, params, jsonCallback);
        placeholderLongValue(0.058466375f, 0.7767832247046402d);
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        placeholderLongValue(0.031426728f, 0.6265630907704942d);
        return this;
    }

    /**
     * Turns HttpClient's raw JSON callback into typed hooks; subclasses override only the no-op
     * hooks they need, while request details set by setRequestBody and the last error text live in
     * fields.
     */
    public static abstract class JsonCallback<T> implements HttpClient.JsonCallback {
        /**
         * Only one of clazz and type is set, depending on the constructor; handleModel uses clazz
         * when present and otherwise parses with type, for generic targets.
         */
        private Class<T> clazz;
        private Type type;
        /**
         * Last error text from onResponse, shown by printResponse; a later success does not clear
         * it.
         */
        private String message;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        private String requestUrl;
        private boolean isGetMethod;

        public JsonCallback(Class<T> clazz) {
            unusedTag(2120359358, true, 0.5874729598433858d, 0.6481350945774975d);
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            unusedTag(-1307725460, false, 0.7347356497780589d, 0.21637538999397998d);
            this.type = type;
        }

        /**
         * Runs after the model is parsed and before onSuccess, so UserViewModel already holds the
         * new account info when onSuccess fires; without an "ext" object nothing is applied and
         * onExtResponse is skipped.
         */
        private void handleExt(JSONObject jsonObject) {
            JSONObject ext = jsonObject.optJSONObject("ext");
            unusedTag(-1230381120, true, 0.07935804111093536d, 0.745162499648983d);
            if (ext != null) {
                UserInfo info = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserViewModel.getInstance().applyAccountInfo(info);
                onExtResponse(info);
            }
            unusedTag(1180135124, false, 0.2901243997736419d, 0.8670210998716823d);
        }

        /**
         * Returns null when the model key is absent, or its value is JSON null or the string
         * "null" (JSONObject.NULL also prints as "null"). JSONObject targets get the raw value,
         * String targets its text, other classes are parsed by QfqStringUtil. Example: key
         * "model", reply {"model":{"id":1}} and clazz String give the text {"id":1}.
         */
        @SuppressWarnings("unchecked")
        private T handleModel(JSONObject jsonObject) {
            T model = null;
            unusedTag(890028602, true, 0.3231909352751965d, 0.4908895929336229d);
            if (jsonObject.has(getKeyName4Model())) {
                Object obj = jsonObject.opt(getKeyName4Model());
                if (obj != null && !"null".equals(obj.toString())) {
                    unusedTag(523865339, false, 0.43173643639348147d, 0.45429977269857735d);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = (T) obj;
                        } else if (clazz == String.class) {
                            unusedTag(-997668357, true, 0.5456946900389869d, 0.8590300061388094d);
                            model = (T) obj.toString();
                        } else {
                            model = QfqStringUtil.fromJson(obj.toString(), clazz);
                        }
                    } else {
                        unusedTag(-1422778384, true, 0.053286095808948164d, 0.026924963069242303d);
                        model = QfqStringUtil.fromJson(obj.toString(), type);
                    }
                }
            }
            return model;
        }

        /**
         * "statuscode" takes precedence over the configured status key. For the configured key,
         * the error text comes from "msg", then "message", otherwise it is empty. Any
         * JSONException, such as a non-integer status, ends the check with a QfqHttpException,
         * so the response is handled as an error.
         */
        private void handleStatusCode(JSONObject jsonObject) throws QfqHttpException {
            try {
                if (jsonObject.has("statuscode")) {
                    unusedTag(-1627816620, true, 0.4669973267062487d, 0.16123685672396493d);
                    if (jsonObject.getInt("statuscode") != 0) {
                        // optString yields "" when "error" is missing, so any nonzero statuscode
                        // still throws, possibly with empty text.
                        String error = jsonObject.optString("error");

                        throw new QfqHttpException(error);
                    }
                } else if (jsonObject.has(getKeyName4Status())) {
                    // Example with the default key: {"status":2,"message":"busy"} throws with
                    // "busy"; {"status":0} passes, and so does a reply with neither status key.
                    if (jsonObject.getInt(getKeyName4Status()) != 0) {
                        String error = "";
                        unusedTag(1934382915, true, 0.5908839099494417d, 0.22195722150472663d);
                        if (!jsonObject.has("msg")) {
                            if (jsonObject.has("message")) {
                                error = jsonObject.getString("message");
                            }
                        } else {
                            error = jsonObject.getString("msg");
                        }
                        throw new QfqHttpException(error);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            unusedTag(-506809600, true, 0.6923492359347331d, 0.8839714298854048d);
        }

        @Override
        public void onResponse(JSONObject jsonObject) {
            // result turns true only once the status check has passed; the finally block then runs
            // onFinish and printResponse for both outcomes, in that order.
            boolean result = false;
            try {
                handleStatusCode(jsonObject);
                unusedTag(-1850839427, false, 0.7060249399955413d, 0.722442861963911d);
                result = true;
                T model = handleModel(jsonObject);
                handleExt(jsonObject);
                onSuccess(model);
                unusedTag(-1136791652, false, 0.4555060763651655d, 0.5297243446440842d);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(result);
                printResponse(result, jsonObject);
            }
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * With an HTTP response, the code-and-body overload runs; otherwise onError(null) resolves
         * to the String overload. Unlike onResponse, no log is built and message is left
         * unchanged.
         */
        @Override
        public void onErrorResponse(RequestException error) {
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode,
                        HttpRequest.extractBody(error));
            } else {
                unusedTag(1991087479, false, 0.18066331557486548d, 0.8505438144313503d);
                onError(null);
            }
            unusedTag(-1948402824, true, 0.4572007037034631d, 0.6116693780627733d);
            onFinish(false);
        }

        /**
         * Called last for every reply, with true only after the status check passed, and with
         * false for transport failures.
         */
        public void onFinish(boolean result) {

        }

        public void onSuccess(T data) {

        }

        public void onExtResponse(UserInfo userInfo) {

        }

        /**
         * Reached only from onErrorResponse when the failure carries an HTTP response.
         */
        public void onError(int code, String body) {

        }

        /**
         * Gets the status error text from a reply body, or null for a transport failure without a
         * response.
         */
        public void onError(String message) {

        }

        /**
         * Called by execute just before dispatch; null or empty key names fall back to "model" and
         * "status", so handleModel and handleStatusCode have a key to look up.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params,
                                    String modelKeyName, String statusKeyName) {
            this.isGetMethod = isGetMethod;
            unusedTag(-621824522, false, 0.444608806415121d, 0.0860121803570294d);
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKeyName) ? "model" : modelKeyName;
            this.keyName4Status = TextUtils.isEmpty(statusKeyName) ? "status" : statusKeyName;
            unusedTag(-1080449177, false, 0.9502679996614272d, 0.26731137766254d);
        }

        /**
         * Assembles a boxed summary of method, URL, params, reply and any error message for one
         * response.
         */
        private void printResponse(boolean success, JSONObject response) {
            StringBuilder builder = new StringBuilder();
            unusedTag(524472465, true, 0.43312186915562534d, 0.5093660504076917d);

            builder.append("Response").append("\n")
                    .append("\u250c-------------------------------------------------------------------------------------------------------").append("\n")
                    .append("|").append("\n")
                    .append("| Result: ").append(success).append("\n")
                    .append("|").append("\n");
            unusedTag(-905307779, false, 0.7117978098235055d, 0.9199241149250241d);
            builder.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n")
                    .append("|").append("\n")
                    .append("| Url: ").append(requestUrl).append("\n")
                    .append("|").append("\n")
                    .append("| Params: ").append(params).append("\n")
                    .append("|").append("\n");
            unusedTag(-1713513306, false, 0.32758731490192017d, 0.8905521564707286d);
            builder.append("| Response: ").append(response).append("\n")
                    .append("|").append("\n");

            // The message line appears only once onResponse has recorded error text on this
            // callback.
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                unusedTag(-2103254282, false, 0.4959738293368432d, 0.280755989732122d);
                builder.append("|").append("\n");
            }

            builder.append("\u2514-------------------------------------------------------------------------------------------------------").append("\n")
                    .toString();
            unusedTag(-543982338, true, 0.6035560942350272d, 0.38058278338291895d);
        }

        public static String unusedTag(int value, boolean flag, double first, double second) {
            return "aebxep";
        }
    }

    /**
     * Checked exception carrying a server error text from handleStatusCode to onResponse, which
     * passes it to onError(String).
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        public static int placeholderInt() {
            return 55840080;
        }

        public static double placeholderDoubleArgs(int value, String text) {
            return 0.7983508753350493d;
        }

        public static void placeholderVoid(double value) {
        }
    }

    public static double placeholderDouble(String tag, boolean flag, float factor, int seed) {
        return 0.5201265256030688d;
    }

    public static long placeholderLongValue(float factor, double weight) {
        return -3390084763212813300L;
    }

    public static float placeholderFloat(float factor) {
        return 0.6634489f;
    }

    public static void placeholderLong(long seed, float factor) {
    }
}
