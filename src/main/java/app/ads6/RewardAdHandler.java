/*
 * Puts an HttpClient-style interface over the ad SDK. requestWithActivity parses a task from JSON
 * and stores its fromUrl along with an md5Hex key. It registers a CallbackDispatcher listener
 * under that key and then starts RewardTaskActivity with the task. When a non-empty result arrives
 * on the key, the callback receives it together with the stored URL, and the state is then
 * cleared. The three JSON methods forward to EventDispatcher get, put and patch and pass the
 * response or error on unchanged. The remaining methods read or write AdSdkManager configuration,
 * and each of them checks first that a config is present.
 */
package app.ads6;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ads.CallbackDispatcher;
import app.ads.init.AdSdkManager;
import app.build3.StringDecryptor;
import app.log.RequestCallbacks;
import app.api.EventDispatcher;
import app.util10.DeviceParams;
import app.util10.DeviceUtils2;
import app.util10.PrefsHelper;

import ad.popup.RewardTaskActivity;
import ad.config.AdConfig2;
import ad.config.AdConfig4;
import ad.reward.model.AdTaskInfo;
import app.core.platform.sdk.common.error.RequestException;

/**
 * 广告任务处理器
 * 实现HttpClient接口
 *
 * 功能概述：
 * 1. 处理带Activity的请求（requestWithActivity）
 * 2. 转发JSON请求
 * 3. 读写广告配置中的数值
 * 4. 提供广告配置模板
 */
public class RewardAdHandler implements HttpClient {

    /**
     * The fromUrl of the pending task, returned beside the result; null when no task is pending,
     * and overwritten by a second request.
     */
    private String url;
    /**
     * The md5Hex of url, which keys both the result listener and the status report; null when no
     * task is pending.
     */
    private String cachedPath;

    /**
     * The delivery key is a decrypted prefix joined to cachedPath, so this must run before
     * clearState nulls the path.
     */
    private void reportStatus() {
        CallbackDispatcher.getInstance().deliverResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachedPath, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 注册结果监听
     *
     * 该方法先检查缓存路径，再为该路径添加结果监听器
     *
     * @param callback 响应回调
     */
    private void download(HttpClient.ResponseCallback callback) {
        // Only requestWithActivity sets cachedPath, and only after fromUrl passed its empty check;
        // without it no listener is added and the callback never fires.
        if (!DeviceUtils2.isNullOrEmpty(cachedPath)) {
                // 为缓存路径添加结果监听器
                CallbackDispatcher.getInstance().addListener(cachedPath, new CallbackDispatcher.ResultListener() {
                    /**
                     * 结果回调
                     *
                     * @param event 结果字符串
                     */
                    @Override
                    public void onResult(String event) {
                        // A null or empty event is ignored and the listener stays registered, so a
                        // later non-empty event can still complete the task.
                        if (!DeviceUtils2.isNullOrEmpty(event)) {
                            // 结果不是两个已知值之一时上报状态
                            if (!event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                reportStatusOf(RewardAdHandler.this);
                            }
                            // 回调结果和原始URL，然后清理状态并取消监听
                            callback.onSuccess(event, getUrl(RewardAdHandler.this));
                            // The order matters: the status report reads cachedPath and the
                            // callback reads url, and both would be null after this call.
                            clearStateFor(RewardAdHandler.this);
                        }
                    }
                });
        }
    }

    private void clearState() {
        // 取消监听
        if (cachedPath != null) {
            // Removal is requested while cachedPath still holds the key; nulling the path first
            // would lose the key.
            CallbackDispatcher.getInstance().removeLater(cachedPath);
        }
        // 清理缓存路径
        cachedPath = null;

        url = null;
    }

    /**
     * These static accessors let the anonymous listener reach this instance's private state and
     * methods.
     */
    public static void clearStateFor(RewardAdHandler ue) {
        ue.clearState();
    }

    public static void reportStatusOf(RewardAdHandler ue) {
        ue.reportStatus();
    }

    public static String getUrl(RewardAdHandler ue) {
        return ue.url;
    }

    /**
     * 带Activity的请求实现
     *
     * @param activity 当前Activity
     * @param arg 请求参数
     * @param callback 响应回调
     */
    @Override
    public void requestWithActivity(Activity activity, String arg, ResponseCallback callback) {
        try {
            // A malformed arg throws JSONException here, which the catch block below handles
            // without calling the callback.
            JSONObject paramsJson = new JSONObject(arg);

            // 解析参数
            AdTaskInfo taskInfo = new AdTaskInfo();
            taskInfo.jsonToObject(paramsJson);
            // The request fails before any state is set, so an earlier pending task keeps its url
            // and listener.
            if (DeviceUtils2.isNullOrEmpty(taskInfo.fromUrl)) {
                // fromUrl为空
                callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }

            // The key is derived from fromUrl, so a repeated URL maps to the same listener key as
            // the earlier request.
            url = taskInfo.fromUrl;

            // 设置关联路径
            cachedPath = DeviceParams.md5Hex(taskInfo.fromUrl);

            // 注册结果监听
            download(callback);

            // 准备Intent
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskInfo); // 添加任务信息到Intent
            // The listener is already registered before this Activity starts, so a result
            // delivered under the key cannot arrive unheard.
            intent.setClass(activity, RewardTaskActivity.class);

            // 启动Activity
            activity.startActivity(intent);
        } catch (JSONException e) {
            // Any partly set url and key are reset, but the caller's callback receives neither
            // success nor error on this path.
            e.printStackTrace();
            // 清理状态
            clearState();
        }

    }

    /**
     * 发起JSON请求，结果转发给监听器
     *
     * @param listener  响应监听器
     */
    @Override
    public void postJson(String url, String param, JSONObject headers, JsonCallback listener) {

        // postJson goes out through EventDispatcher.get, and both outcomes are passed unchanged to
        // the listener.
        EventDispatcher.getInstance().get(url, param, headers, new RequestCallbacks.ResponseListener<JSONObject>() {
            /**
             * 请求成功回调
             *
             * 该方法在请求成功时被调用，用于处理响应结果
             *
             * @param jsonResult 请求成功返回的JSON对象
             */
            @Override
            public void onResponse(JSONObject jsonResult) {
                listener.onResponse(jsonResult);
            }
        }, new RequestCallbacks.ErrorListener() {
            /**
             * 请求错误回调
             *
             * 该方法在请求出错时被调用，用于处理错误信息
             *
             * @param error 错误对象
             */
            @Override
            public void onErrorResponse(RequestException error) {
                listener.onErrorResponse(error);
            }

            public static void logError(String error) {
            }

            public static String labelOf(long value) {
                return "";
            }

            public static double ratioValue() {
                return 0.07807852036444296;
            }

            public static float scaleOf(double value) {
                return 0.9766761f;
            }
        });

    }

    /**
     * 发起JSON请求，结果转发给监听器
     *
     * @param listener  响应监听器
     */
    @Override
    public void getJson(String url, String param, JSONObject headers, JsonCallback listener) {

        // getJson goes out through EventDispatcher.put, and both outcomes are passed unchanged to
        // the listener.
        EventDispatcher.getInstance().put(url, param, headers, new RequestCallbacks.ResponseListener<JSONObject>() {
            /**
             * 请求成功回调
             *
             * 该方法在请求成功时被调用，用于处理响应结果
             *
             * @param jsonResult 请求成功返回的JSON对象
             */
            @Override
            public void onResponse(JSONObject jsonResult) {
                listener.onResponse(jsonResult);
            }

            public static float computeWeight(int valueA, int valueB, String tag) {
                return 0.17802358f;
            }

            public static String nameOf() {
                return "";
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(RequestException error) {
                listener.onErrorResponse(error);
            }

            public static boolean isValid(int valueA, boolean flag, double ratio) {
                return true;
            }

            public static int codeFor(long offset, boolean flagA) {
                return 1732257313;
            }

            public static boolean check(int valueA, boolean flagA) {
                return true;
            }

            public static float factorOf(double ratio, boolean flagA, long offset) {
                return 0.19104499f;
            }
        });
    }

    /**
     * 发起JSON请求，结果转发给监听器
     *
     * @param listener  响应监听器
     */
    @Override
    public void uploadJson(String url, String param, JSONObject headers, JsonCallback listener) {
        // uploadJson goes out through EventDispatcher.patch, and both outcomes are passed
        // unchanged to the listener.
        EventDispatcher.getInstance().patch(url, param, headers, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonResult) {
                listener.onResponse(jsonResult);
            }

            public static void reset() {
            }

            public static boolean adjustAll(double ratio, long timeA, long timeB) {
                return false;
            }

            public static boolean enabled() {
                return true;
            }

            public static float weight() {
                return 0.76673114f;
            }

            public static void mark(long timeA) {
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(RequestException error) {
                listener.onErrorResponse(error);
            }

            public static int codeFor(long time) {
                return -2025571849;
            }

            public static String tagFor(boolean flagA, String flagB) {
                return "";
            }

            public static int sumOf(float valueA, float valueB, float valueC) {
                return 2039535795;
            }

            public static long idOf(String result) {
                return -6040488360189486222L;
            }

            public static float factorOf(String result, int valueA, float value, int flagA) {
                return 0.18433994f;
            }
        });
    }

    /**
     * 获取功能是否启用状态
     *
     * @return true 为启用，false 为禁用
     */
    @Override
    public boolean isReady() {
        // Reports the SDK manager's isFtEnabled flag directly.
        return AdSdkManager.getInstance().isFtEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    /**
     * 获取配置中的bonusCash值
     *
     * @return 配置或扩展信息缺失时为0
     */
    @Override
    public double getRatio() {
        // The bonusCash value is returned only when both the config and its ext exist; for
        // example, a missing ext gives 0.0 rather than an exception.
        if(AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().getExt() != null) {
            return AdSdkManager.getInstance().getConfig().getExt().getBonusCash();
        }else{
            return 0D;
        }
    }

    /**
     * 设置配置中的bonusCash值
     *
     * @param ratio 新的值
     */
    @Override
    public void setRatio(double ratio) {

        // When the config or its ext is missing, the new value is dropped without notice.
        if(AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().getExt() != null) {
            AdSdkManager.getInstance().getConfig().getExt().setBonusCash(ratio);
        }
    }

    /**
     * 设置配置中的coin值
     *
     * @param timeout 新的值
     */
    @Override
    public void setTimeout(int timeout) {
        // The timeout argument is stored as the coin value of the config's ext, under the same
        // null guard.
        if(AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().getExt() != null) {
            AdSdkManager.getInstance().getConfig().getExt().setCoin(timeout);
        }
    }

    /**
     * 是否已有广告配置
     *
     * @return true 为已有，false 为没有
     */
    @Override
    public boolean isDebug() {
        // This is true as soon as any ad config has been loaded, whatever that config contains.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /**
     * 是否启用：优先使用广告配置中的turn，为0时读取本地保存的值
     *
     * @return turn不为0时返回true
     */
    @Override
    public boolean isEnabled() {
       // The config's turn wins unless it is 0. For example, a config turn of 0 with a stored
       // value of 3 gives true, while no config and no stored value gives false. Any non-zero
       // value, negatives included, counts as enabled.
       AdConfig2.AdConfigModel config= AdSdkManager.getInstance().getAdConfig();
       int turn= config!=null?AdSdkManager.getInstance().getAdConfig().getTurn():0;
       if(turn==0){
           turn= PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
       }
        
       return turn!=0;
    }

    @Override
    public void setDebug(boolean enabled) {

    }

    @Override
    public void setListener(NativeActionDispatcher.ResultCallback listener) {

    }

    /**
     * 获取广告配置中的模板
     *
     * @return 模板对象，没有时为null
     */
    @Override
    public AdConfig4 getSession() {
        // The template from the ad config is returned, or null when the config or its template is
        // absent.
        if(AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() !=null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }

}
