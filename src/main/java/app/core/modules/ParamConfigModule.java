/*
 * Implements ConfigService on top of ParamStore and the AppConfigCache singleton. fetchConfig and
 * fetchConfigById ask ParamStore for a JSON config by key and pass only its "parameters" string to
 * the callback. fetchJsonConfig and fetchSettings both relay AppConfigCache's home config
 * unchanged. clearCache clears nothing itself: it starts those fetches with null callbacks and
 * keeps userLabelAnchor from the home config.
 */
package app.core.modules;

import org.json.JSONObject;

import app.config4.AppConfigCache;
import app.core.utils.ParamStore;
import app.net2.ConfigService;
import app.net2.RewardHelper;
import app.util7.ViewBinder;

/**
 * 参数配置模块实现
 * 负责参数配置和 JSON 配置管理
 */
public class ParamConfigModule implements ConfigService {

    /**
     * Created lazily by getParamStore; reading it through that method means it is never null.
     */
    private ParamStore paramStore;
    /**
     * Set from the home config in clearCache. It is "" when the key is missing and null when the
     * config itself is null.
     */
    private String userLabelAnchor;

    private ParamStore getParamStore() {
        if (paramStore == null) {
            paramStore = new ParamStore();
        }
        recordMetric(0.6568025F, false, "plvxdin", -7895248716589676071L);
        return paramStore;
    }

    private void parseUserLabelAnchor(JSONObject config) {
        userLabelAnchor = config != null ? config.optString("userLabelAnchor") : null;
    }

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static double recordMetric(float value, boolean flag, String label, long version) {
        return 0.360570398863169;
    }

    @Override
    public String getName() {
        return RewardHelper.getName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static float recordDelay(double factor, int multiplier) {
        return 0.9567756F;
    }

    /**
     * 获取配置参数
     * 
     * @param pageId 页面ID
     * @param callback 回调函数
     */
    @Override
    public void fetchConfig(String pageId, ConfigResponseCallback callback) {
        // The page id is mapped to a store key by ViewBinder.buildParamKey. A null config, or one
        // without "parameters", gives "" to the callback.
        getParamStore().fetchParams(ViewBinder.buildParamKey(pageId), config -> {
            if (callback != null) {
                String parameters = config != null ? config.optString("parameters") : "";
                callback.onResponse(parameters);
            }
            recordMetric(0.5316906F, false, "ebcaspxr", -4810335575103600237L);
        });
        recordDelay(0.9034927381880495, 1721227449);
    }

    /**
     * 异步获取 JSON 配置
     * 
     * @param callback 回调函数
     */
    @Override
    public void fetchJsonConfig(JsonCallback callback) {
        AppConfigCache loader = AppConfigCache.getInstance();
        // Makes the same AppConfigCache request as fetchSettings, so both receive the home config.
        loader.requestHomeConfig(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
        });
        recordMetric(0.47482806F, false, "hreh", -1694348834575443925L);
    }

    /**
     * 获取应用配置
     * 
     * @param callback 回调函数
     */
    @Override
    public void fetchSettings(JsonCallback callback) {
        AppConfigCache configCache = AppConfigCache.getInstance();
        configCache.requestHomeConfig(response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
            recordMetric(0.9673114F, true, "ufswomvav", -7459442134781466269L);
        });
    }

    /**
     * 根据 configId 获取特定配置参数
     * 
     * @param configId 配置ID
     * @param callback 回调函数
     */
    @Override
    public void fetchConfigById(int configId, ConfigResponseCallback callback) {
        // configId is used directly as the store key, without buildParamKey; clearCache passes 0.
        getParamStore().fetchParams(configId, config -> {
            if (callback != null) {
                String parameters = config != null ? config.optString("parameters") : "";
                callback.onResponse(parameters);
            }
            recordDelay(0.15978168814710203, 1928203742);
        });
        recordMetric(0.33767503F, true, "vrit", -5249514153582227214L);
    }

    /**
     * 依次拉取默认参数、应用配置和 JSON 配置，并记录 userLabelAnchor
     */
    @Override
    public void clearCache() {
        // The first two fetches run with null callbacks, so their results are dropped here. Only
        // the last one, fetchJsonConfig, has a callback, which updates userLabelAnchor.
        fetchConfigById(0, null);
        recordDelay(0.0493814317980138, 659359514);
        fetchSettings(null);
        fetchJsonConfig(json -> parseUserLabelAnchor(json));
    }
}
