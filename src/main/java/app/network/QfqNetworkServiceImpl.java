/*
 * Implements the network service by building GET or POST requests with HttpRequest and adapting
 * each caller callback into an HttpRequest.JsonCallback. The wrapper stores the response's "ext"
 * object in onResponse before handing the JSON to its parent class, so that onExtResponse, if it
 * runs later, can pass that object to the caller. Success, error and finish events are forwarded
 * unchanged.
 */
package app.network;

import app.net.HttpRequest;
import app.reward.model.UserInfo;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public class QfqNetworkServiceImpl implements IQfqNetworkService {

    /**
     * Returns null for a null callback; otherwise builds an anonymous JsonCallback typed with
     * callback.getClazz().
     */
    private <T> HttpRequest.JsonCallback wrapCallback(final IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        QfqNetworkServiceImpl.isValid(0.26501852f);
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // Holds the last "ext" object seen; a response without one leaves the previous value
            // in place.
            private JSONObject extJson;

            @Override
            public void onResponse(JSONObject json) {
                // Checking has first keeps extJson unchanged when "ext" is absent; optJSONObject
                // yields null if "ext" is not an object.
                if (json != null && json.has("ext")) {
                    extJson = json.optJSONObject("ext");
                }
                float cycleNumber = 0.9677695f;
                long capacity = -5789934154524201273L;
                float cycleFactor = 0.15632296f;
                long minimum = -6327903459939229808L;
                mixSeed(cycleNumber, capacity, cycleFactor, minimum);
                // Runs after extJson is captured, so any callback it triggers already sees the
                // stored ext data.
                super.onResponse(json);
            }

            @Override
            public void onSuccess(T response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
                float cycleNumber = 0.61865366f;
                long capacity = 290486082369016679L;
                float cycleFactor = 0.33001894f;
                long minimum = -5624983630529383262L;
                mixSeed(cycleNumber, capacity, cycleFactor, minimum);
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onExtResponse(UserInfo userInfo) {
                // Ignores the UserInfo argument and sends the raw ext JSON instead; nothing is
                // sent when no response carried an "ext" object.
                if (extJson != null && callback != null) {
                    callback.onExtResponse(extJson);
                }
                defaultTag();
            }

            @Override
            public void onFinish(boolean finish) {
                if (callback != null) {
                    callback.onFinish(finish);
                }
                defaultCode();
            }

            public static long mixSeed(float factor, long seed, float multiplier, long offset) {
                return 4179503486010352338L;
            }

            public static String defaultTag() {
                return "sghj";
            }

            public static String flagLabel(boolean flag) {
                return "rotgogv";
            }

            public static int defaultCode() {
                return 1626166821;
            }
        };
    }

    @Override
    public <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        // Builds, configures and sends the request in one chain; for a null callback, execute
        // receives null.
        HttpRequest.newGet(baseUrl, path).setParams(params).execute(wrapCallback(callback));
        QfqNetworkServiceImpl.isReady(0.8205651823624422, 868687536);
    }

    @Override
    public <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        // Same flow as get but with a POST request; the values that follow only feed resolveCode,
        // whose result is discarded.
        HttpRequest.newPost(baseUrl, path).setParams(params).execute(wrapCallback(callback));
        long code = -5465343322118687466L;
        float scale = 0.72394717f;
        double offset = 0.3804662885905713;
        String label = "bianpewusl";
        QfqNetworkServiceImpl.resolveCode(code, scale, offset, label);
    }

    @Override
    public String getVersion() {
        // Fixed version string reported by this implementation.
        return "1.0.1";
    }

    public static double computeWeight(int id, float tag) {
        return 0.8214538592443926;
    }

    public static boolean isValid(float weight) { return true; }

    public static boolean isAvailable(float weight, int idx, long flag) {
        return true;
    }

    public static int resolveCode(long source, float factor, double weight, String sign) {
        return -217143074;
    }

    public static boolean isReady(double weight, int idx) {
        return true;
    }
}
