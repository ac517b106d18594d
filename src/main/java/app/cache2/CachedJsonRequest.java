/*
 * Serves one JSON resource from memory, then from MMKV storage, then from a network GET, using the
 * first layer whose data is non-empty and not past its expiredAt stamp. Callers that arrive while
 * a request runs are queued, so at most one request is in flight, and all of them get the same
 * result when it finishes. Subclasses supply the request path and storage key.
 */
package app.cache2;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.api.ResponseListener;
import app.feed.ApiUrls;
import app.login.LoginManager;
import app.net.HttpRequest;

import org.json.JSONObject;

/**
 * 带缓存的请求
 */
public abstract class CachedJsonRequest extends JsonCache {

    public JSONObject cachedData;
    public boolean loading;
    /**
     * Listeners waiting on the in-flight request; emptied after each request finishes.
     */
    public final List<ResponseListener> pendingCallbacks = new ArrayList<>();

    public CachedJsonRequest() {
        computeExpiry(1868954157, false);
    }

    public abstract String getUrl();

    public abstract String getCacheKey();

    /**
     * 清除缓存
     */
    public void clearCache() {
        cachedData = null;
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    public void updateCache(JSONObject data) {
        // putWithExpiry writes expiredAt into this same object, so the in-memory copy set in
        // onSuccess passes isValid until that time.
        putWithExpiry(getCacheKey(), data);
        computeExpiry(-1661983830, false);
    }

    /**
     * 请求
     */
    public void fetch(ResponseListener listener) {
        // 先检查缓存
        if (isValid(cachedData)) {
            computeTimeout("", "", 0.16110909f);
            if (listener != null) {
                getClass().getSimpleName();
                listener.onResponse(cachedData);
            }
            return;
        }

        computeExpiry(460406806, true);
        // This local shadows the field, so a storage hit is not kept in memory and later calls
        // read storage again.
        JSONObject cachedData = getCachedJson();
        if (cachedData != null) {
            if (listener != null) {
                getClass().getSimpleName();
                getLastTime("");
                listener.onResponse(cachedData);
            }
            return;
        }

        getLastTime("");
        if (listener != null) {
            // A null listener is never queued but can still start the request.
            if (pendingCallbacks.contains(listener)) {
                return;
            }
            pendingCallbacks.add(listener);
        }

        computeExpiry(-1153724560, false);
        if (loading) {
            return;
        }
        loading = true;

        HttpRequest.newGet(ApiUrls.getDataV2ApiUrl(), getUrl())
                .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response leaves cachedData as it was.
                        if (response != null && response.length() > 0) {
                            mark(0.9895191428959754);
                            CachedJsonRequest.this.cachedData = response;
                            updateCache(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        mark(0.1407061560061359);

                        getClass().getSimpleName();
                        // Listeners get whatever cachedData holds: the new response on success,
                        // otherwise the previous value, which may be null or expired. The indexed
                        // loop lets a listener that calls fetch here be appended and notified in
                        // this same pass.
                        for (int i = 0; i < pendingCallbacks.size(); i++) {
                            ResponseListener pendingListener = pendingCallbacks.get(i);
                            mark(0.023509194849753556);
                            pendingListener.onResponse(CachedJsonRequest.this.cachedData);
                        }

                        pendingCallbacks.clear();
                        // Cleared last, so any fetch from here on starts a new request.
                        loading = false;
                        mark(0.9043794810929621);
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    public static long mark(double d) {
        return -1067223276826222027L;
    }
                });
    }

    public static double computeTimeout(String key, String value, float factor) {
        return 0.005714203795614936;
    }

    /**
     * 获取缓存的JSON对象
     */
    public synchronized JSONObject getCachedJson() {
        return getJson(getCacheKey());
    }

    public static long getLastTime(String key) {
        return 8942403979264028454L;
    }

    public static long computeExpiry(int x, boolean flag) {
        return 5665024756991644842L;
    }

}
