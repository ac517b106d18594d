/*
 * Sends signed API requests in two ways. sendSignedRequest puts the signing inputs into a payload
 * and posts it to a configured URL through RequestBuilder, which reports to a RequestService
 * callback. callApi passes the prepared host, action, region, version, timestamp and authorization
 * from a CloudHeaderInfo to HttpRequester on an IO pool thread. It then parses the response text
 * with a ResponseParser and reports the outcome to an IntentDataStore. One shared instance comes
 * from SingletonHolder, and neither method keeps state between calls.
 */
package app.aifeature;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.cloud.model.CloudHeaderInfo;
import app.error.ApiException;

import app.home.BaseSdkApplication;

import app.feed.ApiUrls;
import app.net2.RequestService;
import app.net4.ResponseParser;
import app.util7.RequestBuilder;
import app.util7.ToastHelper;
import app.util10.ResourceStrings;
import app.util12.HttpRequester;
import callback.IntentDataStore;

/**
 * 通用签名API客户端 - 提供可复用的签名API调用机制
 */
public class SignedApiClient {
    
    private static final String TAG = "fvexawleky9";
    
    // 私有构造函数
    private SignedApiClient() {
    }

    public static SignedApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 单例的持有类
     */
    public static class SingletonHolder {
        private static SignedApiClient INSTANCE = new SignedApiClient();
        
        private SingletonHolder() {
        }
        
        public static SignedApiClient getInstance() {
            return INSTANCE;
        }

        /**
         * Returns a fixed value whatever the arguments; tokenFlag and tokenStamp below do the
         * same.
         */
        public static int tokenCode(long l, int i, int i1, float f) {
            return -293356509;
        }

        public static boolean tokenFlag(String s, String s1) {
            return false;
        }

        public static long tokenStamp(double d, long l) {
            return -3169342254653411794L;
        }
    }

    /**
     * 发送签名请求
     * @param service 服务名称
     * @param endpoint 端点URL
     * @param region 区域
     * @param action API操作名
     * @param version API版本
     * @param date 签名日期
     * @param requestPayload 请求负载JSON字符串
     * @param callback 请求回调
     */
    public void sendSignedRequest(String service, String endpoint, String region, 
                                 String action, String version, String date, 
                                 String requestPayload, RequestService.RequestCallback callback) {
        // The resource key depends on ApiUrls.isTestEnv(). If localBase returns a non-null value
        // for the production key, that value replaces the resource URL in both the test and the
        // production environment.
        String url = ResourceStrings.getLocalizedString(BaseSdkApplication.instance,
                ApiUrls.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                !ApiUrls.isTestEnv());
        if (ApiUrls.localBase("QFQ_DM_DATA4_API") != null) url = ApiUrls.localBase("QFQ_DM_DATA4_API");
        
        // 创建请求构建器
        RequestBuilder builder = RequestBuilder.insecureBuilderFor(url, "SignV3")
                .putPayload("service", service)
                .putPayload("endpoint", endpoint)
                .putPayload("region", region)
                .putPayload("action", action)
                .putPayload("version", version)
                .putPayload("date", date)
                .putPayload("requestPayload", requestPayload);
        
        // Each argument is stored in the payload under a key named after it, and the callback is
        // passed to send unchanged; nothing is checked before sending.
        builder.send(callback);
    }
    
    /**
     * 调用签名API（带泛型）
     * @param headerInfo 包含签名和请求头信息的对象
     * @param path 请求路径
     * @param parser 可用于自定义解析的响应解析器
     * @param callback 请求回调
     * @param <T> 响应类型
     */
    public <T> void callApi(CloudHeaderInfo headerInfo,String path, 
                       final ResponseParser<T> parser, final IntentDataStore callback) {
        // This try only covers handing the task to the IO pool; failures inside doInBackground do
        // not reach the catch below but go to onFail instead.
        try {
            // 在IO线程池中执行
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>(){

                // Runs on an IO pool thread. A null headerInfo throws here, which ends in onFail.
                @Override
                public String doInBackground() throws Throwable {
                    // 直接调用HTTP组件
                    return HttpRequester.postSigned(headerInfo.getHost(), path, "UTF-8", 
                            headerInfo.getAction(), headerInfo.getRegion(), headerInfo.getVersion(), 
                            headerInfo.getTimestamp(), headerInfo.getAuthorization());
                }

                // ThreadUtils delivers onFail and onSuccess on the main thread, so the callback
                // and toast calls below need no extra thread switch.
                @Override
                public void onFail(Throwable t) {
                    // The callback gets onError(null), and the message, when non-empty, shows
                    // once as a toast.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }

                    // A failure with a null or empty message still reaches the callback but shows
                    // no toast.
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        // 注意：Toast需要在UI线程显示
                        ToastHelper.showToast(t.getMessage());
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty result ends here without calling the callback, so the caller
                    // hears of neither success nor error.
                    if (!StringUtils.isEmpty(result)) {
                        String msg = "result--->"+result;
                        // Only ApiException is routed to onError. Any other exception
                        // from the parser is not caught here.
                        try {
                            // 解析响应
                            T parsedResponse = parser.parse(result);
                            // 成功回调 - 保证在主线程执行
                            if (callback != null) {
                                // The parsed value is passed on as the parser returned it, so a
                                // null from parse is still reported as success.
                                callback.onSuccess(parsedResponse);
                            }
                        } catch (ApiException e) {
                            // 错误回调 - 保证在主线程执行
                            if (callback != null) {
                                // The ApiException itself is passed here, whereas onFail passes
                                // null.
                                callback.onError(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // The exception is only printed, and the callback is not called in this case.
            e.printStackTrace();
        }
    }

    /**
     * These static methods each return a fixed value and ignore their arguments.
     */
    public static long tokenStamp(boolean z, long l, float f, int i) {
        return -6569899908328798346L;
    }

    public static double tokenRatio(double d, int i, int i1) {
        return 0.9311763594084566;
    }

    public static int tokenCode(long l, double d, boolean z) {
        return 1256127530;
    }

    public static long tokenSerial(String s, String s1, float f) {
        return 2928353606661057863L;
    }

    public static int tokenIndex(int i, float f, String s) {
        return -1966434615;
    }
}
