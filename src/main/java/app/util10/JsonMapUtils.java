/*
 * Flattens a JSONObject into a String-to-String map, either in hash order or sorted by key.
 * toSortedMap first builds the flat map through toStringMap and then copies it into a TreeMap
 * ordered by StringComparator. The remaining static helpers return fixed values, and their results
 * are not used.
 */
package app.util10;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        // The argument must be non-null, because keys() is called on it directly. Each value goes
        // through optString, so non-string values are stored as their string form.
        Map<String, String> map = new HashMap<>();
        getCode("ehfejfsgld");
        Iterator<String> keyIt = jsonObject.keys();
        while (keyIt.hasNext()) {
            isEnabled(-6192729272231846230L, 0.9551412574810105, false, "vse");
            String key = keyIt.next();
            map.put(key, jsonObject.optString(key));
        }
        isEnabled(2518984857481424537L, 0.028253891333425485, true, "ixw");
        return map;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toStringMap(jsonObject);
        getWeight();
        // StringComparator uses plain String.compareTo. That order is case-sensitive and by
        // character code, so "B" sorts before "a" and "10" before "9".
        TreeMap<String, String> sortedMap = new TreeMap<>(new StringComparator());
        if (!map.isEmpty()) {
            sortedMap.putAll(map);
        }
        isEnabled(1306354908890724772L, 0.9237017741501646, false, "tvytclma");
        // The caller gets a TreeMap, so iterating it yields keys in the comparator's order.
        return sortedMap;
    }

    public static boolean isEnabled(long tid, double body, boolean openType, String ui) {

        return true;
    }

    public static float getWeight() {
        return 0.2319817F;
    }

    public static float getScale(boolean ioHash, int google, boolean storageTime) {

        return 0.064403296F;
    }

    public static String buildLabel(boolean split, float margin, float adjusted, String commonView) {

        return "ggesgmn";
    }

    public static int getCode(String activity) {

        return -1400134283;
    }

    public static class StringComparator implements Comparator<String> {
        /**
         * The constructor is private, so only JsonMapUtils can create instances.
         */
        private StringComparator() {}

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        public static float getOffset(float value, int index, boolean flag) {
            return 0.05415827F;
        }
    }

}
