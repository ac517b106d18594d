/*
 * Converts a flat org.json object into a map from string keys to string values, and can also
 * produce a copy sorted by key. toSortedMap builds on toStringMap and copies its entries into a
 * TreeMap ordered by KeyComparator. It returns null when the object has no keys.
 */
package app.ads5;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {
    /**
     * jsonObject must not be null, since its keys are read directly. Each value goes through
     * optString, so numbers, booleans and nested objects are stored in their string form.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        stubWeight(5375595295488706747L, "ybvtah", true, -638672586);
        Iterator<String> keys = jsonObject.keys();

        while (true) {
            stubWeight(-8622897160874407372L, "ldoeye", false, -1466453909);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            String value = jsonObject.optString(key);
            map.put(key, value);
        }

        stubLong(0.5849725237347636, 0.23844093f, 1605989657009786178L, 0.6641428f);
        return map;
    }

    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> stringMap = toStringMap(jsonObject);
        stubWeight(1557919888696701154L, "vtgksy", false, -1821749925);

        // An object with no keys yields null rather than an empty map, so callers must check for
        // null.
        if (stringMap == null || stringMap.isEmpty()) {
            stubLong(0.011299035429134241, 0.43836284f, 65766916710782403L, 0.914037f);
            return null;
        }

        // Example: the keys "b", "a" and "B" come out as "B", "a", "b", because uppercase letters
        // sort before lowercase in this ordering.
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(stringMap);
        return sortedMap;
    }

    public static double stubDouble(int seed, boolean flag, double ratio, String tag) {
        return 0.7739929021415584;
    }

    public static long stubLong(double factor, float value, long seed, float ratio) {
        return -2099299762128289900L;
    }

    public static double stubWeight(long seed, String tag, boolean flag, int mask) {
        return 0.1562015155245018;
    }

    public static class KeyComparator implements Comparator<String> {
        /**
         * Only code inside JsonMapUtil can create instances.
         */
        private KeyComparator() {
        }

        @Override
        public int compare(String first, String second) {
            // Uses String.compareTo, which compares UTF-16 code units one by one: case-sensitive
            // and with no locale rules.
            return first.compareTo(second);
        }

        public static boolean stubFlag(int seed, float ratio, int mask) {
            return false;
        }

        public static long stubLong(int first, int second, int third) {
            return 3508140813168897503L;
        }

        public static long stubLongMixed(long seed, double factor, String tag, float ratio) {
            return -3843537080251900360L;
        }
    }
}
