/*
 * Integer counters by key, with every method synchronized on the class; recordModel clears all
 * counters when the JSON of the given model hashes differently from the last one recorded.
 */
package app.util10;

import java.util.HashMap;
import java.util.Map;

/**
 * The slot picker's rotation counters, one per key; a new ad config starts them over.
 */
public class HashCounter {
    private static final Map<String, Integer> counters = new HashMap<>();
    private static int modelHash;

    public static synchronized int get(String key) {
        Integer value = counters.get(key);
        return value == null ? 0 : value;
    }

    public static synchronized void set(String key, int value) {
        counters.put(key, value);
    }

    public static synchronized void recordModel(Object model) {
        // A null model hashes to 0, the starting value, so a first call with null clears nothing.
        int hash = model == null ? 0 : app.util10.Json.toJson(model).hashCode();
        if (hash != modelHash) {
            counters.clear();
            modelHash = hash;
        }
    }
}
