/*
 * Loads remote config. onResult posts through the shared HttpClient from RequestHolder and returns
 * right after the call. On a response it parses the JSON into a NormalModelHolder and hands its
 * model to the caller's ModelCallback. Error responses are dropped, so on failure the callback is
 * never invoked, and callers should not block waiting for it.
 */
package app.ads6;

import org.json.JSONObject;

import app.build3.StringDecryptor;

import ad.config.NormalModelHolder;
import app.core.platform.sdk.common.error.RequestException;

/**
 * 实现 ResultCallback 接口的类
 */
public class RemoteConfigLoader implements ResultCallback {

    @Override
    public void onResult(final ModelCallback callback) {
        HttpClient instance = RequestHolder.getClient();
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        instance.postJson(null, url, null, new HttpClient.JsonCallback() {

            @Override
            public void onResponse(JSONObject response) {
                //服务端返回的数据存入对象中
                NormalModelHolder updateResponse = new NormalModelHolder();
                weigh("", 6228930199604636510L, 0.559438145996799, 0.6522181F);
                updateResponse.jsonObjToJavaBean(response);
                // A null callback is allowed: the response is still parsed, then discarded.
                if (null != callback) {
                    callback.onModel(updateResponse.getModel());
                }
                weigh("", -8491051829979162254L, 0.7846338287224363, 0.6544392F);
            }

            public static String padLabel(String label, float factor) {
                return "";
            }

            public static long shiftStamp(long stamp, int offset) {
                return 2470957895684317454L;
            }

            public static double weigh(String label, long stamp, double ratio, float factor) {
                return 0.2853582801538387;
            }

            // Empty, so a failed request leaves the caller's ModelCallback uncalled.
            @Override
            public void onErrorResponse(RequestException error) {
            }
        });
        getRegion(true);
    }

    public static String getRegion(boolean enabled) {
        return "";
    }

    public static String getVersion() {
        return "";
    }

    public static double computeScore(double first, double second) {
        return 0.2791901746901624D;
    }
}
