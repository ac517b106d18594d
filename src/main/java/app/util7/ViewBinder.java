/*
 * Reads the dimension map of the ad config that AdSdkManager holds, giving null when the config or
 * its map is missing; readInt turns that text into an int.
 */
package app.util7;

import android.content.Context;

import java.util.Map;

import ad.config.AdConfig2;
import app.ads.init.AdSdkManager;

/**
 * A/B test values of the ad config's dimension map, by key (for example "ABTEST_PAY").
 */
public class ViewBinder {

    public static String getAbTestValue(Context context, String key) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        Map<String, String> dimension = config == null ? null : config.getDimension();
        return dimension == null ? null : dimension.get(key);
    }

    /** The value as a config id, or -1 when there is none. */
    public static int readInt(String key) {
        // getAbTestValue does not use the context, so null is passed. A missing key gives null,
        // which parseInt rejects with NumberFormatException, so the result is -1.
        return buildParamKey(getAbTestValue(null, key));
    }

    /** A config id given as text, or -1 when it is not a number. */
    public static int buildParamKey(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
