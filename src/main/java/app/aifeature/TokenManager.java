/*
 * Keeps access tokens for appId 1, 2 and 3 as JSON-serialized AccessToken objects in the default
 * MMKV store, one key per appId. fetchToken posts the appId to a Baidu/GetAccessToken path and
 * writes the returned token under that appId's key; getToken and isTokenExpired read the same key
 * back. getToken returns the raw token without checking expiry, which isTokenExpired does
 * separately. Any other appId maps to no key: getToken gives null, isTokenExpired gives true, and
 * a fetched token is not stored.
 */
package app.aifeature;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.net2.RequestService;
import app.net2.ServiceManager;
import app.ui.model.result.AccessToken;
import app.util7.RequestBuilder;
import callback.CheckCallback;

import org.json.JSONObject;

/**
 * Token管理器
 */
public class TokenManager {

    /**
     * Private so the holder creates the only instance.
     */
    private TokenManager() {

    }

    /**
     * 只允许有一个同名的类实例
     */
    public static class TokenManagerHolder {

        /**
         * 初始化实例对象
         */
        private static TokenManager instance = new TokenManager();

        private TokenManagerHolder() {

        }

        /**
         * @return 获取实例对象
         */
        public static TokenManager getInstance() {

            return instance;

        }

    }

    /**
     * 创建唯一的实例对象
     *
     * @return 唯一的实例对象
     */
    public static TokenManager getInstance() {

        // The holder's instance is created once, by JVM class initialization, on the first call.
        return TokenManagerHolder.getInstance();

    }

    /**
     * 获取响应的token值
     *
     * @param appId 百度AppId
     * @return 对应的百度token值
     */
    public String getToken(int appId) {

        // Remains null for an appId other than 1 to 3, which skips parsing and returns null.
        String tokenKey = null;

        if (appId == 1) {

            tokenKey = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");

        } else if (appId == 2) {

            tokenKey = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");

        } else if (appId == 3) {

            tokenKey = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");

        }

        // Malformed stored JSON is caught here, so bad data yields null rather than an exception.
        try {

            if (!StringUtils.isEmpty(tokenKey)) {

                AccessToken accessToken = GsonUtils.fromJson(tokenKey, AccessToken.class);

                if (accessToken != null) {

                    return accessToken.getAccess_token();

                }

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return null;

    }

    /**
     * 获取百度AI的access_token
     */
    public void fetchToken(int appId, CheckCallback callback) {

        // Payload is type=appId, so the server decides which token to issue.
        RequestBuilder builder = RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getBaseUrl(), "Baidu/GetAccessToken");

        builder.putPayload("type", appId)

                .send(new RequestService.RequestCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {

                        return JSONObject.class;

                    }

                    @Override
                    public void onSuccess(JSONObject data) {

                        // A null body stores nothing and leaves the callback uncalled.
                        if (data != null) {

                            String responseMsg = "response--->" + data.toString();

                            // Missing fields come back as 0 and an empty string from optInt and
                            // optString, and are stored as such.
                            int expireTime = data.optInt("expires_in");
                            String accessToken = data.optString("access_token");

                            AccessToken token = new AccessToken();

                            token.setExpiresIn(expireTime);
                            token.setAccess_token(accessToken);

                            String tokenInfo = GsonUtils.toJson(token);

                            String storageKey = null;

                            if (appId == 1) {

                                storageKey = "OCR_TOKEN_KEY";

                            } else if (appId == 2) {

                                storageKey = "IMG_TOKEN_KEY";

                            } else if (appId == 3) {

                                storageKey = "COUNT_OBJECT_TOKEN_KEY";

                            }

                            // For an unknown appId nothing is stored, yet callback.success is
                            // still called below.
                            if (!StringUtils.isEmpty(storageKey)) {

                                //存储token信息
                                MMKV.defaultMMKV().encode(storageKey, tokenInfo);

                            }

                            if (callback != null) {

                                callback.success();

                            }

                        }

                    }

                    @Override
                    public void onError(String errorMsg) {

                        // Shows the server's message when present, else a fixed text.
                        if (!TextUtils.isEmpty(errorMsg)) {

                            ToastUtils.showShort(errorMsg);

                        } else {

                            ToastUtils.showShort("获取token失败");

                        }

                        if (callback != null) {

                            callback.error();

                        }

                    }

                });

    }

    /**
     * 判断access Token是否过期
     *
     * @param appId 百度AppId
     * @return true过期 false未过期
     */
    public boolean isTokenExpired(int appId) {

        // Stays null for unknown appId, which makes the method return true.
        String tokenKey = null;
        

        if (appId == 1) {

            tokenKey = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");

        } else if (appId == 2) {

            tokenKey = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");

        } else if (appId == 3) {

            tokenKey = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");

        }

        // Returns false only when a stored token parses and hasExpired is false; no stored token,
        // e.g. before the first fetchToken, counts as expired.
        if (!StringUtils.isEmpty(tokenKey)) {

            AccessToken accessToken = GsonUtils.fromJson(tokenKey, AccessToken.class);

            //检验token有效性
            if (accessToken != null && !accessToken.hasExpired()) {

                return false;

            }

        }

        return true;

    }

}
