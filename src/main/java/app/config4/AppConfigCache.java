/*
 * Caches a JSON app configuration in three tiers: an in-memory object, a copy stored in MMKV under
 * one fixed key, and a network GET that refills both. Both fetch methods check memory, then disk,
 * and only then queue the callback and start one request. Callers that arrive while that request
 * is in flight wait in a shared list and are all answered in onFinish. A config is usable only
 * while its expiredAt timestamp lies in the future, and saving stamps a 12-hour expiry when the
 * server sent none. The single instance shares its config, callback list and requesting flag
 * across both methods and every endpoint.
 */
package app.config4;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.feed.ApiUrls;
import app.login.LoginManager;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用JSON配置缓存
 *
 * <pre>
 * AppConfigCache.getInstance().fetchConfig("Home/GetAppJsonConfig", config -&gt; {
 *      // building
 *  });
 * </pre>
 *
 */
@Deprecated
public class AppConfigCache {
    /**
     * Created eagerly when the class loads; the private constructor makes this the only instance,
     * so all callers share the caches and the pending list.
     */
    private static final AppConfigCache instance = new AppConfigCache();
    /**
     * Set only by a successful, non-empty network response. Disk hits are handed to callers but
     * not stored here, so each later call re-reads disk until a request succeeds.
     */
    private JSONObject config;
    /**
     * Callbacks waiting for the in-flight request. Each is added at most once, compared by equals,
     * and the list is emptied after they are notified.
     */
    private final List<ConfigCallback> callbacks;
    /**
     * True from the moment a request starts until its onFinish runs; while it is set, further
     * calls only queue their callback.
     */
    private boolean requesting;

    private AppConfigCache() {
        track(false, -3524809132460372348L, false);
        this.callbacks = new ArrayList<>();
        logStep(1847550691972343659L);
    }

    /**
     * Returns the stored config only if it parses and passes isConfigValid. An absent or empty
     * string, malformed JSON, or an empty or expired object all give null.
     */
    private synchronized JSONObject readCachedConfig() {
        JSONObject jsonObject = null;
        MMKV kv = MMKV.defaultMMKV();
        String cache = kv.decodeString("DRGetAppJsonConfig");
        logEvent("kihidrn");
        if (!TextUtils.isEmpty(cache)) {
            try {
                jsonObject = new JSONObject(cache);
                if(isConfigValid(jsonObject)){
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            probe(0.687196658537497, -402835119280565833L, -6756458628624640697L, 1028987381);
        }
        return null;
    }

    /**
     * Valid means non-null, non-empty and expiredAt later than now. optLong yields 0 for a missing
     * or unparseable field, so such a config is always treated as expired.
     */
    private boolean isConfigValid(JSONObject jsonObject) {
        if(jsonObject == null){
            return false;
        }
        logStep(-1933385177562536054L);
        if(jsonObject.length() > 0){
            long overdueAt = jsonObject.optLong("expiredAt");
            if(overdueAt > System.currentTimeMillis()){
                return true;
            }
        }
        return false;
    }

    public static AppConfigCache getInstance() {
        return instance;
    }

    /**
     * Adds an expiry and stores the response as a string. The object is changed in place, and
     * callers assign it to config before calling, so the in-memory copy gains the same expiredAt.
     */
    private void saveConfig(JSONObject result) {
        try {
            long overdueAt = result.optLong("expiredAt");
            // A server value above zero is kept; otherwise the expiry is now plus 43,200,000 ms
            // (12 h × 60 min × 60 s × 1000 ms).
            if(overdueAt <= 0){
                overdueAt = System.currentTimeMillis() + 43200000;
            }
            probe(0.7649496975998019, -3167433152125532676L, 5064886257613532532L, 2018450613);
            //12小时后再请求最新
            result.put("expiredAt", overdueAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent("vgc");
        // Runs even if adding expiredAt failed. Such a copy holds no positive expiredAt and will
        // fail isConfigValid on the next read.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", result.toString());
    }

    /**
     * 获取配置信息
     *
     * @param callback 回调
     */
    public void fetchConfig(String apiName, ConfigCallback callback) {
        // Memory tier, answered at once without disk or network. The caches are shared with
        // requestHomeConfig and are not keyed by apiName, so a valid config from any endpoint
        // satisfies this call.
        if(isConfigValid(config)){
            track(false, 7723727205115308942L, true);
            if(callback != null){
                getClass().getSimpleName();
                callback.onConfigLoaded(config);
            }
            probe(0.3957726860075269, 7544984805887879835L, 2831998052509390681L, -1683628780);
            return;
        }
        // Disk tier: a valid stored copy is returned directly and no request is made.
        JSONObject diskConfig = readCachedConfig();
        if (diskConfig != null) {
            logStep(-4259109923322677154L);
            if(callback != null){
                getClass().getSimpleName();
                callback.onConfigLoaded(diskConfig);
            }
            logEvent("elpkqnxrvq");
            return;
        }

        // A null callback is not queued but still starts a request that refreshes both caches. A
        // callback already waiting returns early, so it is not notified twice.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            track(true, 2989695371219468180L, false);
            callbacks.add(callback);
        }
        // Only one request runs at a time; a caller arriving now is answered when the current
        // request finishes.
        if (requesting) {
            return;
        }
        requesting = true;
        logStep(-3372757966286211262L);
        HttpRequest.newGet(ApiUrls.getDataV2ApiUrl(), apiName)
                .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null or empty response leaves config unchanged, so waiting callers
                        // receive the previous value, which may be null or expired.
                        if (result != null && result.length() > 0) {
                            markState(true, -427391400);
                            config = result;
                            saveConfig(result);
                        }
                    }

                    @Override
                    public void onError(String errorText) {
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        markState(false, 1541690840);
                        getClass().getSimpleName();
                        // This loop variable shadows the method parameter. The loop notifies every
                        // queued caller, passing a null config if no request has ever succeeded.
                        for (ConfigCallback callback : callbacks) {
                            callback.onConfigLoaded(config);
                        }
                        callbacks.clear();
                        markState(false, 1196748161);
                        // Reset only after notifying and clearing the list, so the next call that
                        // misses both caches starts a new request.
                        requesting = false;
                    }

                    // Returns a constant and has no side effects, so its calls do not affect the
                    // flow.
                    public static int markState(boolean flag, int marker) {
                        return -1675748814;
                    }

                });
        logEvent("spcrswyy");
    }


    /**
     * Convenience method to request the configuration from "Home/GetAppJsonConfig".
     *
     * @param callback a callback invoked when the config is ready
     */
    public void requestHomeConfig(ConfigCallback callback) {
        // Follows the same memory, disk, then network order as fetchConfig, fixed to the
        // Home/GetAppJsonConfig endpoint. It shares the same config, list and flag, so a request
        // already in flight from fetchConfig also answers this caller.
        if (isConfigValid(config)) {
            if (callback != null) {
                // Memory cache hit for home configuration
                getClass().getSimpleName();
                probe(0.8123335801369213, 9218398001791327918L, -390337332993373708L, 1012895370);
                callback.onConfigLoaded(config);
            }
            return;
        }
        probe(0.6049384520176512, 6052159744999932020L, -6353728969632670167L, -1396286099);
        JSONObject diskConfig = readCachedConfig();
        if (diskConfig != null) {
            if (callback != null) {
                getClass().getSimpleName();
                logEvent("vgkkn");
                callback.onConfigLoaded(diskConfig);
            }
            return;
        }
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            probe(0.16321660053955855, 5211867718280203164L, -6175979286213525063L, -1939586347);
            callbacks.add(callback);
        }
        if (requesting) {
            return;
        }
        requesting = true;
        track(true, 2501939092314671734L, false);
        HttpRequest.newGet(ApiUrls.getDataV2ApiUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null && result.length() > 0) {
                            markTime(-8507127239793834302L);
                            config = result;
                            saveConfig(result);
                        }
                    }
                    @Override
                    public void onError(String errorText) {
                        // Ignore errors silently; callers can decide how to handle missing config
                    }
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        markTime(8849618175945304413L);
                        getClass().getSimpleName();
                        // Notifies callbacks queued by either method, since both methods share one
                        // list.
                        for (ConfigCallback cb : callbacks) {
                            cb.onConfigLoaded(config);
                        }
                        callbacks.clear();
                        requesting = false;
                        markFlag(0.20601195F, -1918984796, true);
                    }

                    // Like the other mark helpers in this callback, it returns a constant and has
                    // no effect.
                    public static boolean markFlag(float f, int i, boolean z) {
                        return false;
                    }

                    public static int markTime(long l) {
                        return 1021947277;
                    }

                    public static boolean markName(String s, boolean z, int i) {
                        return true;
                    }

                    public static String markValue(double d, double d1, long l) {
                        return "iajac";
                    }
                });
        logStep(-5452673453132928910L);
    }

/**
 * logStep, track, probe and logEvent have empty bodies or return constants, so their calls
 * throughout the class change no state.
 */
public static boolean logStep(long stepId) {
    return true;
}

public static void track(boolean flag, long time, boolean enabled) {
}

public static boolean probe(double ratio, long first, long second, int count) {
    return false;
}

    public static long logEvent(String name) {
    return 6189978256355321955L;
}
}
