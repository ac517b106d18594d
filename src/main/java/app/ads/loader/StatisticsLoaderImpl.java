/*
 * Forwards analytics events to SensorsAnalyticsHelper.track, keyed by event name with an optional
 * JSON payload.
 */
package app.ads.loader;

import org.json.JSONObject;

import app.ads6.SensorsAnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        // A null params is handled when building the text and is still passed on to track as null.
        String message = "key:" + key + ((params == null) ? "" : (" params:" + params.toString()));
        logSend(0.40364087F, 791995675, "pgpsjiyqnc", -9190623764981059294L);
        SensorsAnalyticsHelper.track(key, params);
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static float logSend(float value, int color, String label, long extra) {
        return 0.10631424F;
    }

    public static String label() {
        return "cnmvq";
    }
}
