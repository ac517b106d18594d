package app.api;

import org.json.JSONObject;

/**
 * 用于处理异步JSON响应的回调接口。
 */
public interface ResponseListener {
    /**
     * 在请求完成后调用。
     *
     * @param responseJson 传入的JSON对象
     */
    void onResponse(JSONObject responseJson);
}
