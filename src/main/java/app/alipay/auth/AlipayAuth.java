/*
 * Runs an Alipay account authorization and then binds the resulting auth code through the app's
 * backend, exposed through the RewardAdLoader methods. loadAd takes the OpenAuthTask route and
 * preloadAd the signed AuthTask route. Both routes first need appId, which showAd fetches from the
 * backend and caches in the instance; checkAd then re-enters the route picked by isHalfScreen. The
 * signed route builds a sorted, URL-encoded parameter string, has the backend sign it, runs
 * AuthTask on a worker thread and hands the result to a main-thread Handler. Both routes end in
 * bindAlipay, and their outcomes go through notifyResult.
 */
package app.alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.stub.RewardAdLoader;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权实现类
 */
public class AlipayAuth implements RewardAdLoader {
    private final String TAG = AlipayAuth.class.getSimpleName();

    /* 支付宝平台应用 id */
    private String appId;
    /* 与第三方 应用的 appId 绑定的支付宝 id */
    private String pid;
    /**
     * Must be set through setSdkInfo before any request. Without it showAd reports a failure,
     * while bindAlipay and requestSign return without reporting anything.
     */
    private QfqSdkInfo sdkInfo;
    /* 授权参数串，签名后交给 AuthTask */
    private String signedOrder;
    /* 为 true 时走 AuthTask 签名授权 */
    private boolean isHalfScreen;

    /**
     * Static, so it is shared by every instance. Each requestSign call builds a new one for that
     * request.
     */
    private static Handler mainHandler = null;
    /**
     * Holds the auth Runnable most recently started by requestSign. It is static, so a request on
     * any instance replaces it.
     */
    private static Runnable pendingRunnable = null;

    /**
     * 授权结果回调
     */
    private AdLoadCallback callback;

    /**
     * Starts the OpenAuthTask authorization, whose result arrives in onAuthResult. The callback is
     * stored so that notifyResult can report later. Clearing isHalfScreen makes checkAd come back
     * to this method rather than to preloadAd.
     */
    @Override
    public void loadAd(Activity activity, String thirdAppId, int adId, AdLoadCallback callback) {
        this.callback = callback;
        isHalfScreen = false;

        // Without appId the flow detours through checkAd, which fetches the id and then calls
        // loadAd again with the stored callback.
        if (TextUtils.isEmpty(appId)) {
            checkAd(activity, thirdAppId, adId );
            return;
        }

        Map<String, String> authInfoMap = new HashMap<>();
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="+appId+"&scope=auth_user&state=init";
        authInfoMap.put("url", url);

        // Ties the task to the caller's app id, for example thirdAppId "123" gives
        // "qfq_alipay_123".
        String bizId = "qfq_alipay_"+thirdAppId;
        OpenAuthTask.BizType bizType = OpenAuthTask.BizType.AccountAuth;
        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute(bizId, bizType, authInfoMap, (resultCode, resultMsg, result) -> onAuthResult(activity, resultCode, resultMsg, result), false);
    }

    /**
     * Resolves appId. If it is cached, it is reported at once; otherwise the backend path
     * AlipayPrivateKeyGet is asked. This method reports through the callback it was passed, not
     * through notifyResult, so the stored callback field stays in place for the flow that follows.
     */
    @Override
    public void showAd(Activity activity, String thirdAppId, int adId, AdLoadCallback callback) {
        if (sdkInfo == null) {
            if (callback!=null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }

        if (sdkInfo.getQfqNetworkLoader()==null) {
            if (callback!=null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put("_appid", thirdAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // AlipayPrivateKeyGet：获取应用平台Id与支付宝id关系
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", dataObj, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    String logMsg = "getThirdAppId onResponse()>> " + jsonObject;
                    JSONObject model = null;
                    // Only status 0 with a model object counts as an answer. A null response or
                    // any other status ends in the fetch-failed message.
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        model = jsonObject.optJSONObject("model");
                    }

                    if (model != null) {
                        // optString gives an empty string for a missing key, so a missing aliPayId
                        // lands in the empty-id branch. pid is stored even when empty, and
                        // buildAuthParams then fills it with a fixed literal.
                        appId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null)
                                callback.onResult(true, appId);
                        } else {
                            if (callback != null)
                                callback.onResult(false, "支付宝平台应用id为空");
                        }
                    } else {
                        if (callback!=null) {
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    String logMsg = "getThirdAppId 支付宝授权失败：" + message;
                    if (callback!=null) {
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    /**
     * 支付宝SDK授权回调
     */
    private void onAuthResult(Activity activity, int resultCode, String resultMsg, Bundle result) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(result));

        String logMsg = " onResult()>> " + resultInfo;
        // 9000 is success and carries auth_code in the Bundle. 4001 is reported as Alipay not
        // installed, and any other code as a general failure.
        if (resultCode == 9000) {
            String authCode = result.getString("auth_code");
            bindAlipay(activity, authCode);
        }
        else if (resultCode == 4001) {
            notifyResult(false, "未安装支付宝");
        }
        else {
            notifyResult(false, "支付宝授权失败！");
        }
    }

    /**
     * Posts the auth code to Share/BindAlipay on the loader's main URL. Status 0 reports success;
     * any other status is reported with its msg, so status 3 with msg "x" gives "3：x". It returns
     * silently if sdkInfo or its loader is missing.
     */
    private void bindAlipay(Activity activity, String authCode) {
        if (sdkInfo == null) {
            return;
        }

        if (sdkInfo.getQfqNetworkLoader()==null) {
            return;
        }

        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // BindAlipay： 绑定支付宝
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/"+"BindAlipay", dataObj, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String logMsg = "bindAlipay onResponse()>> " + jsonObject;
                try {
                    if (jsonObject != null) {
                        // Reports only while a callback is still held. Once notifyResult has
                        // cleared the field, the response is dropped.
                        if (callback != null) {
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                notifyResult(true, "支付宝绑定成功");
                            } else {
                                notifyResult(false, status + "：" + jsonObject.optString("msg"));
                            }
                        }
                    } else {
                        // A null response takes the error path and gets the same message as a
                        // network error.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String message) {
                String logMsg = "bindAlipay 支付宝授权失败: " + message;
                notifyResult(false, "绑定支付宝失败！");
            }
        });
    }

    /**
     * Makes reporting one-shot. The callback is cleared after its first use, so later results of
     * the same flow are ignored until loadAd or preloadAd stores a new one.
     */
    private void notifyResult(boolean isSuccess, String msg) {
        if (callback != null) {
            callback.onResult(isSuccess, msg);
            callback = null;
        }
    }

    /**
     * 支付宝授权（AuthTask 签名方式）
     */
    @Override
    public void preloadAd(Activity activity, String thirdAppId, int adId, AdLoadCallback callback) {
        // Set first, so that if checkAd must fetch appId first it comes back to preloadAd rather
        // than loadAd.
        isHalfScreen = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            checkAd(activity, thirdAppId, adId);
        } else {
            // The reply of this route is reported through the stored callback field by
            // notifyResult.
            requestSign(activity, callback);
        }
    }

    /**
     * 设置SDK 运行时信息
     * @param sdkInfo SDK 运行时信息
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * On success it re-enters loadAd or preloadAd according to isHalfScreen and passes the stored
     * callback field back in. Because showAd has already stored appId by then, the re-entered
     * method skips this detour. On failure it reports through notifyResult.
     */
    @Override
    public void checkAd(Activity activity, String thirdAppId, int adId) {
        showAd(activity, thirdAppId, adId, (isSuccess, msg) -> {
            if (isSuccess) {
                if (isHalfScreen) {
                    preloadAd(activity, thirdAppId, adId, callback);
                } else {
                    loadAd(activity, thirdAppId, adId, callback);
                }
            } else {
                notifyResult(false, msg);
            }
        });
    }

    /**
     * 获取授权签名
     */
    public void requestSign(Activity activity, AdLoadCallback callback) {
        if (sdkInfo == null) {
            return;
        }

        if (sdkInfo.getQfqNetworkLoader()==null) {
            return;
        }

        // Each request gets a fresh target_id. The sorted, encoded query becomes signedOrder and
        // is sent as content to the backend for signing, together with the SDK's own app id, not
        // thirdAppId.
        String orderNo = createOrderNo();
        Map<String, String> map = buildAuthParams(orderNo, true);
        signedOrder = buildQuery(map);

        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("_appid", sdkInfo.getAppId() );
            dataObj.put("content", signedOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String msg = "请求参数：" + dataObj.toString();
        // A one-element array lets the worker Runnable reach the Handler, which is only created at
        // the end of this method.
        final Handler[] handlerRef = new Handler[1];


        //  AlipayRsaSign：获取支付宝签名
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/"+"AlipayRsaSign", dataObj, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String logMsg = "onResponse: sign" + jsonObject.toString();
                try {
                    int status = jsonObject.optInt("status");

                    // On status 0 the signature is read from model.sign. A non-zero status goes to
                    // onErrorResponse and gives the same message as a network failure.
                    if (status == 0) {
                        JSONObject data = jsonObject.optJSONObject("model");
                        String sign = data.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended unencoded after the signed content, so the
                            // string passed to AuthTask is the signed query plus "&sign=" and the
                            // signature.
                            signedOrder += "&sign=" + sign;
                            String signMsg = "startZfbAuth()>> sign:" + signedOrder;
                            // This is built for each signed request, with that request's activity
                            // and parameters.
                            pendingRunnable = () -> {
                                // authV2 returns its result map synchronously, which is why it
                                // runs on a new Thread instead of the main thread.
                                AuthTask authTask = new AuthTask(activity);
                                Map<String, String> result = authTask.authV2(signedOrder, true);

                                android.os.Message message = new android.os.Message();
                                message.what = 0;
                                message.obj = result;
                                // The Handler ignores what and only reads obj as the result map.
                                handlerRef[0].sendMessage(message);
                            };

                            new Thread(pendingRunnable).start();
                        } else {
                            notifyResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String message) {
                String logMsg = "getThirdAppId 支付宝签名为空：" + message;
                notifyResult(false, "获取支付宝签名为空");
            }
        });

        // Created for each request, so the result reaches this instance and activity.
        mainHandler = handlerRef[0] = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull android.os.Message msg) {
                    super.handleMessage(msg);
                    // 支付宝返回此次授权 的相关信息
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // 授权结果码
                    String resultStatus = result.get("resultStatus");
                    // 授权返回的相关信息，包含 result_code 与 auth_code
                    String resultAuth = result.get("result");

                    for (Map.Entry<String, String> entry : result.entrySet()) {
                        String logMsg = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // An empty resultStatus falls through every branch, and nothing is reported
                    // for that request.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        if (resultStatus.equals("9000")) {// 处理成功
                            String authCode = "";
                            String resultCode = "";
                            String[] resultArr = parseResult(resultAuth);
                            // Matching uses contains, so an item counts when its text holds the
                            // key name anywhere. The value is the text between the first and
                            // second "=".
                            for (String ret : resultArr) {//eg: ["result_code=200", "auth_code=..."]
                                if (ret.contains("result_code")) {
                                    resultCode = ret.split("=")[1];
                                } else if (ret.contains("auth_code")) {
                                    String auth_code[] = ret.split("=");
                                    authCode = auth_code[1];
                                }
                            }

                            // resultCode starts empty, so a result without result_code is reported
                            // as a system error.
                            if (resultCode.equals("200")) {//授权成功
                                bindAlipay(activity, authCode);
                            } else {
                                notifyResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {//用户中途取消
                            notifyResult(false, "用户中途取消");
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    }
                }
        };
    }

    /**
     * 去掉末尾一个字符后按 & 拆分授权结果
     *
     * @param resultAuth 授权结果串
     */
    private String[] parseResult(String resultAuth) {
        // Drops exactly one trailing character before splitting. For example "a=1&b=2x" becomes
        // "a=1&b=2" and then ["a=1", "b=2"].
        String resultStr = resultAuth.substring(0, resultAuth.length() - 1);
        String[] resultArr = resultStr.split("&");
        return resultArr;
    }

    /**
     * Renders one "key=>value" line per Bundle entry, or "null" for a null Bundle, and is used
     * only to describe the result text.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle==null) {
            return "null";
        }

        StringBuilder res = new StringBuilder();
        for (String key : bundle.keySet() ) {
            res.append(key).append("=>").append(bundle.get(key)).append("\n");

        }
        return res.toString();
    }

    /**
     * Fills the fixed authorization fields plus appId, pid and the order number as target_id. rsa2
     * picks the sign_type, and requestSign always passes true, which gives "RSA2".
     */
    private Map<String, String> buildAuthParams(String orderNo, boolean rsa2) {
        Map<String, String> keyValues = new HashMap<>();
        //商户签约拿到的app_id
        keyValues.put("app_id", appId);
        //pid:商家PID：指收钱方合作者身份ID
        keyValues.put("pid", TextUtils.isEmpty(pid)? "YOUR_ALIPAY_PID" : pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        //接口名称
        keyValues.put("method", "alipay.open.auth.sdk.code.get");
        //业务类型
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        //产品码
        keyValues.put("product_id", "APP_FAST_LOGIN");
        //授权范围
        keyValues.put("scope", "kuaijie");
        //商户唯一标识
        keyValues.put("target_id", orderNo);
        keyValues.put("halfScreenAuth", "true");

        keyValues.put("auth_type", "AUTHACCOUNT");
        // 签名类型
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");

        return keyValues;
    }

    /**
     * 要求外部商户订单号具备唯一性。
     */
    private static String createOrderNo() {
        // Ten digits of month, day and time come first. For example "0315142530" plus nextInt
        // 1234567890 gives "03151425301234567890", which is then cut to its first 15 characters,
        // "031514253012345".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return  key;
    }

    private String buildQuery(Map<String, String> param2) {
        List<String> keys = new ArrayList<>(param2.keySet());

        // key排序
        Collections.sort(keys);

        StringBuilder authInfo = new StringBuilder();
        // 拼接时，不包括最后一个&字符
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = param2.get(key);
            authInfo.append(buildParam(key, value, true)).append("&");
        }

        // 最后一个参数不加&字符
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = param2.get(lastKey);
        authInfo.append(buildParam(lastKey, lastValue, true));
        return authInfo.toString();
    }

    /**
     * When sign is true the value is URL-encoded as UTF-8, so a space becomes "+". If the encoding
     * is rejected, the raw value is used instead.
     */
    private String buildParam(String key, String value, boolean sign) {
        StringBuilder paramBuilder = new StringBuilder();
        // key=
        paramBuilder.append(key).append("=");
        if (sign) {
            try {
                paramBuilder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                paramBuilder.append(value);
            }
        } else {
            paramBuilder.append(value);
        }

        return paramBuilder.toString();
    }

}
