/*
 * Talks to a remote document-conversion service through one shared instance. requestWithSign asks
 * the app's request layer for a signature and returns a SignBean to its callback. uploadFile posts
 * a file with a signature header and hands the parsed token result to a ConvertCallback. query
 * polls conversion progress for a token, re-posting itself on a main-looper Handler after each
 * reply that is not final, so every poll shares the mainHandler created in the constructor. Upload
 * and query both treat code 10000 as success and send any other server code to the callback's
 * onError.
 */
package app.aifeature;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import app.convert.ConvertProgressResult;
import app.convert.ConvertTokenResult;
import app.convert.SignBean;

import java.io.File;
import java.util.HashMap;

import app.http.ContentLoader;
import app.http.HttpHelper;

import app.net2.RequestService;
import app.net2.ServiceManager;

import app.util7.RequestBuilder;

import callback.ConvertCallback;

public class ConvertApi {

    private static final String TAG = "\u39bd";

    /**
     * Holds the single instance. It is created when this holder class is first initialized, for
     * example by the first getInstance call, and JVM class-initialization locking keeps it to one
     * instance across threads.
     */
    public static class SingletonHolder {
        private static ConvertApi sInstance = new ConvertApi();

        private SingletonHolder() {
        }

        public static ConvertApi getInstance() {
            return sInstance;
        }

        public static int checkCode(String arg0, String arg1, int arg2) {
            return -835712;
        }
    }

    private ConvertApi() {
        track(1703991895455502046L, -1535952432050463750L, 0.8534050665170916, "jocajjgr");
        // Bound to the main looper, so delayed polls run on the main thread whichever thread first
        // touched the singleton. query skips rescheduling if this is null.
        mainHandler = new Handler(Looper.getMainLooper());
        track(6573319625852193366L, -2639707903655912310L, 0.5602376542884308, "canehntmau");
    }

    public static ConvertApi getInstance() {
        return ConvertApi.SingletonHolder.getInstance();
    }

    /**
     * Polls the progress endpoint with the token as a GET parameter every delayTime milliseconds.
     * Polling stops when the status is Done or Failed, when the server reports a code other than
     * 10000, or when the HTTP call fails. Example: with delayTime 3000, two replies with any other
     * status followed by Done give three requests about 3 s apart and one onSuccess.
     */
    public void query(final String token, final long delayTime, final ConvertCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        HttpHelper.get(app.feed.ApiUrls.localBase("convert") == null ? QUERY_URL : QUERY_URL.replace("https://", app.feed.ApiUrls.localBase("convert")), params, new ContentLoader.StringTask() {

            // Starts a fresh request through the outer query with the same token, delay and
            // callback, so each round builds a new anonymous handler.
            private void retryQuery(final String pendingToken, final long pendingDelay, final ConvertCallback pendingCallback) {
                ConvertApi.this.query(pendingToken, pendingDelay, pendingCallback);
                statusLabel(0.67876315F);
            }

            @Override
            public void onError(int code, String errorMessage) {
                // A transport failure ends polling because no retry is scheduled. With a null
                // callback the failure is silent.
                if (callback != null) {
                    statusLabel(0.8246946F);
                    callback.onError(code, errorMessage);
                }
            }

            @Override
            public void onSuccess(String response) {
                ConvertProgressResult result = GsonUtils.fromJson(response, ConvertProgressResult.class);
                statusLabel(0.935448F);
                // If parsing yields null, for example for an empty body, neither a callback nor a
                // retry follows, so the caller hears nothing more.
                if (result != null) {
                    if (result.getCode() == SUCCESS_CODE) {
                        if (result.getResult() != null) {
                            String status = result.getResult().getStatus();
                            statusLabel(0.7507563F);
                            if (!StringUtils.isEmpty(status)) {

                                // Status matching is exact and case-sensitive. Done passes the
                                // inner result to onSuccess, and Failed reports ERROR_FAILED with
                                // the server's reason.
                                switch (status) {
                                    case "Done":
                                        if (callback != null) {
                                            statusLabel(0.33279163F);
                                            callback.onSuccess(result.getResult());
                                        }
                                        return;
                                    case "Failed":
                                        if (callback != null) {
                                            statusLabel(0.3043664F);
                                            callback.onError(ERROR_FAILED, result.getResult().getReason());
                                        }
                                        return;
                                    default:
                                        break;
                                }
                            }
                        }
                        statusLabel(0.54177016F);
                        // 一直查询
                        if (mainHandler != null) {
                            // This is reached for a success code with a null result, an empty
                            // status, or any status other than Done or Failed. The next poll is
                            // scheduled with the same delay, and polling continues for as long as
                            // such replies arrive.
                            mainHandler.postDelayed(() -> retryQuery(token, delayTime, callback), delayTime);
                        }
                    } else {
                        // Any code other than 10000 stops polling and forwards the server's own
                        // code and message.
                        statusLabel(0.6827027F);
                        // 失败
                        if (callback != null) {
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
                statusLabel(0.8351706F);
            }

            public static String statusLabel(float arg0) {
                return "vcwnhkvyia";
            }

        });
        track(-2289855586088606254L, -352120832961921824L, 0.6378299207282454, "hxymmgbkv");
    }

    /**
     * 上传文件并获取转换 token
     *
     * @param path      转换接口
     * @param filePath  文件信息
     * @param params    相应的参数
     * @param signature 请求签名
     */
    public void uploadFile(final String path,
                           File filePath,
                           HashMap<String, String> params,
                           String signature,
                           final ConvertCallback callback) {

        HashMap<String, String> headerParams = new HashMap<>();
        track(440331010470176802L, 7856093289684422546L, 0.9981957245374828, "bhcnvrko");
        headerParams.put("x-ca-key", "YOUR_APP_KEY");
        headerParams.put("X-Ca-Signature", signature);

        HttpHelper.postFile(app.feed.ApiUrls.localBase("convert") == null ? path : path.replace("https://", app.feed.ApiUrls.localBase("convert")), filePath, "file", "file/*", params, headerParams, new ContentLoader.StringTask() {

            @Override
            public void onError(int code, String errorMessage) {
                ConvertApi.getTag();
                String message = "errorMessage--->" + errorMessage;
                errorWeight("ogceuixlc", "oou", -4236814943581755493L);
                if (callback != null) {
                    // HTTP errors are forwarded with their original code and message. Unlike
                    // query, there is no retry.
                    callback.onError(code, errorMessage);
                }
            }

            @Override
            public void onSuccess(String response) {
                ConvertTokenResult result = GsonUtils.fromJson(response, ConvertTokenResult.class);
                parseCount();
                if (result != null) {
                    // Only 10000 counts as success. getResult() is passed through even if it is
                    // null.
                    if (result.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onSuccess(result.getResult());
                        }
                    } else {
                        if (callback != null) {
                            noteFailure("kpnrwoqi", true, "dmjnndurk", 0.0803905770939457);
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
            }

            public static void noteFailure(String arg0, boolean arg1, String arg2, double arg3) {
            }

            public static int parseCount() {
                return 1994760163;
            }

            public static float errorWeight(String arg0, String arg1, long arg2) {
                return 0.9739258F;
            }

            public static long uploadCode(boolean arg0, String arg1, int arg2, long arg3) {
                return -498422033138359815L;
            }
        });
    }

    /**
     * 获取请求签名信息
     *
     * @param contentType 内容类型
     * @param appKey      应用 key
     * @param path        待签名的路径
     * @param method      请求方法
     */

    public void requestWithSign(String contentType, String appKey, String path, String method, final RequestService.RequestCallback<SignBean> callback) {
        // The request builder is keyed with the ad service's app key, while the appKey argument
        // travels only in the payload. The sign endpoint receives the four payload fields
        // contenttype, appkey, path and method, and the SignBean arrives through the callback.
        String key = ServiceManager.getFullScreenAdService().getAppKey();
        track(7109111002361112488L, -4629322257648791395L, 0.800395099149112, "hqq");

        RequestBuilder requestBuilder = RequestBuilder.insecureBuilderFor(key, "ali/api-market-sign")
                .putPayload("contenttype", contentType);
        defaultLabel();
        // 执行请求
        requestBuilder
                .putPayload("appkey", appKey)
                .putPayload("path", path)
                .putPayload("method", method)
                .send(callback);
        track(-1407986590423043853L, -2117624100892833224L, 0.1505188099299768, "uyoatli");
    }

    public static final String IMG_BASE_URL = "https://img2doc.ali.docsvc.example";

    /**
     * Code passed to onError when the status is Failed. It is a local value, not one of the
     * server's response codes.
     */
    public static final int ERROR_FAILED = -2;
    /**
     * The response code that both the progress and token parsers treat as success.
     */
    private static final int SUCCESS_CODE = 10000;
    public static final String BASE_URL = "https://ali.docsvc.example";
    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String QUERY_URL = "https://api.docsvc.example/q";
    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * Assigned once in the private constructor and read by every polling round.
     */
    private Handler mainHandler;

    public static void track(long arg0, long arg1, double arg2, String arg3) {
    }

    public static String defaultLabel() {
        return "pdlraedh";
    }

    public static String getTag() {
        return TAG;
    }

    public static Handler getHandler(ConvertApi instance) {
        return instance.mainHandler;
    }

}
