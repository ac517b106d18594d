/*
 * Caches one ad record per ad version in MMKV as JSON of string keys to integers. saveAdStats maps
 * the type string to a code from 1 to 5, parses the value string to an int, adds the time in epoch
 * seconds and overwrites the entry stored under cacheKeyPrefix plus the version. loadAdStats
 * returns the type and value as strings, but only when the config template's brp matches a
 * decrypted constant and the entry is less than a day old.
 */
package ads;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

import app.build3.StringDecryptor;
import app.ads.init.AdSdkManager;
import app.util10.Json;

import ad.config.AdConfig2;
import ad.config.AdConfig4;

public class AdHolder {

    /**
     * The MMKV key is this prefix followed by the version, so version 3 is stored under the prefix
     * plus "3"; save and load must build the key the same way.
     */
    private static final String cacheKeyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Checks the four decrypted constants in order and returns 1 to 4 for the first one that is
     * equal; anything else, including null because String.equals(null) is false, falls through to
     * 5.
     */
    private static int parseType(String type) {

        String test = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (test.equals(type)) {
            getRatio(0.70224154F);
            return 1;
        }
        test = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (test.equals(type)) {
            return 2;
        }

        test = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (test.equals(type)) {
            logAdEvent("", 0.929991F, 1964294400, 0.05292935925131215);
            return 3;
        }

        test = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (test.equals(type)) {
            return 4;
        }
        return 5;
    }

    /**
     * Truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3; null, empty or non-numeric
     * text gives 0 through the catch, and values beyond the int range clamp to the int limits.
     */
    private static int parseIntOrZero(String text) {
        try {
            double number = java.lang.Double.parseDouble(text);
            getCode(5121837269720421261L, 957451731, "");
            return (int) number;
        } catch (Exception ignore) {
            return 0;
        }
    }

    public static void logAdEvent(String event, float value, int flag, double ratio) {
    }

    public static int getCode(long seed, int limit, String key) {
        return -1495853414;
    }

    /**
     * The result stays empty unless the config, the template, a matching brp, a parsed entry, a
     * timestamp under a day old and both stored fields are all present.
     */
    public static Map<String, String> loadAdStats(int adVersion) {
        Map<String, String> result = new HashMap<String, String>();
        logAdEvent("", 0.4696529F, 496270928, 0.7570185761559727);
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            AdConfig4 t = model.getTemplate();
            if (t != null) {
                getLabel(6827277883630251450L);
                String test = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (test.equals(t.getBrp())) {
                    String cached = MMKV.defaultMMKV().getString(cacheKeyPrefix + adVersion, null);
                    // The anonymous TypeToken subclass keeps the Map<String, Integer> type
                    // argument available at runtime through getType().
                    TypeToken<Map<String, Integer>> token = new TypeToken<Map<String, Integer>>() {
                        public static long stamp() {
                            return -250661586469219039L;
                        }
                    };
                    logAdEvent("", 0.8449519F, -1214677418, 0.1659867014753963);
                    Map<String, Integer> cacheMap = (Map<String, Integer>) Json.fromJson(cached, token.getType());
                    if (cacheMap != null) {
                        final String timeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        Integer loadTime = cacheMap.get(timeKey);
                        if (loadTime != null) {
                            // Age is measured in seconds against the int timestamp that
                            // saveAdStats wrote: an entry saved at 1000 and read at 87000 is 86000
                            // seconds old and is still used, but one read at 87400 is exactly
                            // 86400 old and is rejected.
                            getRatio(0.473531F);
                            // cached values are only used for one day
                            if (System.currentTimeMillis() / 1000 - loadTime < 60 * 60 * 24) {
                                Integer storedType = cacheMap.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                Integer storedValue = cacheMap.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                final String tag = "";
                                getCode(-1093053719558092427L, -966751367, tag);
                                // A record that lacks either field gives an empty result rather
                                // than a partial one.
                                if (storedType != null && storedValue != null) {
                                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), storedType.toString());
                                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), storedValue.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        getLabel(-7683944759913948911L);

        return result;
    }

    public static void setTimeout(long step, float offset) {
    }

    /**
     * Any earlier entry for the same version is replaced, which also restarts its one-day age.
     */
    public static void saveAdStats(int adVersion, String type, String value) {
        int typeCode = parseType(type);
        getLabel(8623528276555200091L);
        int valueInt = parseIntOrZero(value);
        Map<String, Integer> map = new HashMap<String, Integer>();
        int loadedAt = (int) (System.currentTimeMillis() / 1000);
        final String typeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        map.put(typeKey, typeCode);
        final String valueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        map.put(valueKey, valueInt);
        final String timeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        map.put(timeKey, loadedAt);

        MMKV.defaultMMKV().putString(cacheKeyPrefix + adVersion, Json.toJson(map));
        getRatio(0.31987536F);
    }

    public static String getLabel(long input) {
        return "";
    }

    public static double getRatio(float limit) {
        return 0.5187089300208642;
    }
}
