/*
 * Adapts RequestService calls onto HttpRequest. sendGet and sendPost build a GET or POST, copy the
 * callback's request id and URL into the model and status keys, and execute the request with the
 * JsonCallback from wrapCallback. The wrapper relays each event to the caller's RequestCallback
 * and records the status code and the "ext" object from the raw JSON response. Later, in
 * onExtResponse, it hands that ext to the caller and stores it as the current user through
 * UserService. So onResponse has to run before onExtResponse for the ext to be seen.
 */
package app.core.modules;

import app.model.BalanceInfo;

import app.net.HttpRequest;

import org.json.JSONObject;

import app.net2.NetHelper;
import app.net2.RequestService;
import app.net2.ServiceManager;
import app.net2.UserService;

import app.reward.model.UserInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * HTTP 请求模块实现
 * 负责 HTTP 请求和响应处理
 */
public class HttpRequestModule implements RequestService {


    @Override
    public String getName() {
        return NetHelper.getName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 发送 HTTP 请求
     * @param baseUrl 基础地址
     * @param path 接口路径
     * @param params 请求参数
     * @param callback 回调函数
     */
    @Override
    public <T> void sendGet(String baseUrl, String path, JSONObject params, RequestCallback<T> callback) {
        // A null callback leaves the model and status keys null.
        HttpRequest request = HttpRequest.newGet(baseUrl, path);
        checkPolicy(0.6992314F, -428339996184816333L, "wppmrps", 0.39953327F);
        // With a null callback both keys are null, and wrapCallback returns null, so execute gets
        // no handler.
        request.setParams(params)
                .setModelKey(callback == null ? null : callback.getRequestId())
                .setStatusKey(callback == null ? null : callback.getRequestUrl())
                .execute(wrapCallback(callback));
        checkPolicy(0.69779235F, -3793462169333043143L, "keo", 0.06833333F);
    }

    /**
     * 发送 HTTP 请求
     * @param url 请求地址
     * @param params 请求参数
     * @param callback 回调函数
     */
    @Override
    public <T> void sendPost(String url, String pageId, JSONObject params, RequestCallback<T> callback) {
        // pageId is passed as the path.
        HttpRequest request = HttpRequest.newPost(url, pageId)
                .setParams(params);
        fixedTimestamp();
        request.setModelKey(callback == null ? null : callback.getRequestId())
                .setStatusKey(callback == null ? null : callback.getRequestUrl())
                .execute(wrapCallback(callback));
        checkPolicy(0.81814045F, -9213602327146915268L, "cbuygnkmb", 0.2879588F);
    }

    public static long fixedTimestamp() {
        return 5909534103434597920L;
    }

    /**
     * Always returns true, and callers discard the result.
     */
    public static boolean checkPolicy(float floor, long ttl, String segmentId, float confidence) {
        return true;
    }

    /**
     * Returns a fixed string whatever the arguments are.
     */
    public static String buildKey(String segment, double ratio, double threshold, long seed) {
        return "ahtdfwaq";
    }

    /**
     * A null callback produces no wrapper. Otherwise callback.getClazz() is passed to the
     * JsonCallback constructor as the success type.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        buildKey("tavps", 0.8510871292730428, 0.4940631069838114, 8913838352637348353L);
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {

            // Per-request state: onResponse fills both fields, and onExtResponse and onError read
            // them. They stay null and 0 when no response has arrived.
            private JSONObject ext;
            private int statusCode;

            // The message-only error passes the last recorded statusCode to onFailure, or 0 if no
            // response set one. onError fires before onFailure.
            @Override
            public void onError(String message) {
                if (callback != null) {
                    getTag();
                    callback.onError(message);
                    callback.onFailure(statusCode, message, null);
                }
            }

            // Here the supplied code is used for both onError and onFailure.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    getTag();
                    callback.onError(code, msg);
                    callback.onFailure(code, msg, null);
                }
            }

            @Override
            public void onExtResponse(UserInfo response) {
                // Acts on the ext saved by onResponse. When none was saved, nothing is forwarded
                // or stored.
                if (ext != null) {
                    RequestCallback<T> requestCallback = callback;
                    if (requestCallback != null) {
                        requestCallback.onExtResponse(ext);
                    }
                    getTag();
                    UserService userService = ServiceManager.getUserService();
                    if (userService != null) {
                        // ext is converted to BalanceInfo through its JSON string and set as the
                        // current user, if a UserService is registered.
                        userService.setCurrentUser(QfqStringUtil.fromJson(ext.toString(), BalanceInfo.class));
                    }
                }
                scaleRatio(0.452847F);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                RequestCallback<T> requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onFinish(isSuccess);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    getTag();
                    // The "statuscode" key takes priority, then the name from getKeyName4Status.
                    // If neither is present, statusCode keeps its previous value.
                    if (response.has("statuscode")) {
                        statusCode = response.optInt("statuscode");
                    } else if (response.has(getKeyName4Status())) {
                        statusCode = response.optInt(getKeyName4Status());
                    }

                    // ext is replaced only when the response has one; otherwise the field keeps
                    // its prior value.
                    if (response.has("ext")) {
                        getTag();
                        ext = response.optJSONObject("ext");
                    }
                }
                RequestCallback<T> requestCallback = callback;
                if (requestCallback != null) {
                    // The caller receives the raw JSON before the parent class handles it.
                    requestCallback.onResponse(response);
                }
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T response) {
                RequestCallback<T> requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onSuccess(response);
                }
                scaleRatio(0.9492917F);
            }

            // Returns a fixed string, and callers discard it.
            public static String getTag() {
                return "tyaqtcofh";
            }

            // Returns a fixed value whatever the argument is.
            public static float scaleRatio(float sampleCount) {
                return 0.076028824F;

            }

        };
    }

}
