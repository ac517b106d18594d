/*
 * Counts objects in an image by either reading a bundled sample result from assets or posting the
 * request body to a detection URL with the stored token for appId 3, then turning the text into a
 * typed value with the given parser. The read or request runs on the IO thread pool of
 * ThreadUtils, and the outcome reaches the callback as onSuccess with the parsed value or onError
 * with the parser's exception or null. Certain parse error codes also start a token refresh
 * through TokenManager, so a later call can use the new token. getSampleName maps the same four
 * sample ids to asset names.
 */
package app.aifeature;

import app.error.IdentifyException;
import app.parse.ResponseParser;
import app.util12.FileUtil;
import app.util12.HttpRequester;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import callback.ResultCallback;

/**
 * 目标检测
 */
public class CountDetector {

    /**
     * Private so the only instance is the one the holder creates.
     */
    private CountDetector() {

    }

    /**
     * 只允许有一个同名的类实例
     */
    public static class CountDetectorHolder {

        /**
         * 初始化实例对象
         */
        private static CountDetector instance = new CountDetector();

        private CountDetectorHolder() {

        }

        /**
         * @return 获取实例对象
         */
        public static CountDetector getInstance() {

            return instance;

        }

    }

    /**
     * 只允许存在一个对象
     * @return 实例对象
     */
    public static CountDetector getInstance() {

        // The holder class is initialized, and its single instance created, by the JVM on the
        // first call, so no locking is needed here.
        return CountDetectorHolder.getInstance();

    }

    /**
     * 计算目标数量钢筋
     */
    public static final String REBAR_COUNT_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    /**
     * 计算目标数量豌豆
     */
    public static final String LEGUMES_COUNT_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * requestUrl and requestBody are used only when isSample is false; sampleId is read only when
     * isSample is true.
     */
    public <T> void recognize(final String requestUrl, final String requestBody,
                              final ResponseParser<T> parser, final int sampleId, final boolean
                                      isSample, final ResultCallback callback) {

        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {

                    // Stays null for sample ids outside 1201 to 1204, e.g. 1205, which then
                    // reaches onSuccess as empty and ends in onError(null).
                    String result = null;

                    // 样本读取本地结果，否则发送请求
                    if (isSample) {

                        if (sampleId == 1201) {

                            result = FileUtil.readAssetText("countResult/countRebarSampleResult.json");

                        } else if (sampleId == 1202) {

                            result = FileUtil.readAssetText("countResult/countBambooStickSampleResult" +
                                    ".json");

                        } else if (sampleId == 1203) {

                            result = FileUtil.readAssetText("countResult/countLegumesSampleResult.json");

                        } else if (sampleId == 1204) {

                            result = FileUtil.readAssetText("countResult/countRiceDumplingsSampleResult" +
                                    ".json");

                        }

                    } else {

                        // getToken returns null when nothing is stored for appId 3; the request is
                        // still sent with that value.
                        result = HttpRequester.postParams(requestUrl,
                                TokenManager.getInstance().getToken(3), "application" +
                                        "/json", requestBody);

                    }

                    String responseTimeMsg = "请求回调时间--->" + TimeUtils.getNowString();

                    return result;

                }

                @Override
                public void onSuccess(String result) {

                    // Both an unknown sample id and an empty server response end here with a null
                    // error.
                    if (StringUtils.isEmpty(result)) {

                        if (callback != null) {

                            callback.onError(null);

                        }

                    } else {

                        T t;

                        try {

                            t = parser.parse(result);

                        } catch (IdentifyException e) {

                            //Token失效，刷新Token
                            if (e.getError_code() == 100 || e.getError_code() == 110
                                    || e.getError_code() == 111) {

                                // Refreshes with no callback, so nothing waits on it; this call
                                // still reports the error, and only a later call sees the new
                                // token.
                                TokenManager.getInstance().fetchToken(3, null);

                            }

                            //解析异常
                            if (callback != null) {

                                callback.onError(e);

                            }

                            // Stops here so onSuccess is never sent after onError for the same
                            // result.
                            return;

                        }

                        if (callback != null) {

                            callback.onSuccess(t);

                        }

                    }

                }

                @Override
                public void onFail(Throwable t) {

                    // Background failures, such as a failed read or request, come here rather than
                    // to the outer catch.
                    super.onFail(t);

                    if (callback != null) {

                        callback.onError(null);

                    }

                }

            });

        } catch (Exception e) {

            // Only failures while submitting the task land here; work inside the task reports
            // through onFail.
            e.printStackTrace();

            String errorMessage = "errorMessage--->" + e.getMessage();

            if (callback != null) {

                callback.onError(null);

            }

        }

    }

    /**
     * 根据识别的类型得到对应的样本名称
     *
     * @return 样本名称
     */
    public String getSampleName(int identify_type) {

        String assetName = null;

        // Other types, e.g. 1205, fall to default and return null.
        switch (identify_type) {

            case 1201:
                assetName = "showRebarSample";
                break;
            case 1202:
                assetName = "showBambooStickSample";
                break;
            case 1203:
                assetName = "showGrapesSample";
                break;
            case 1204:
                assetName = "showRiceDumplingsSample";
                break;

            default:

        }

        return assetName;

    }

}
