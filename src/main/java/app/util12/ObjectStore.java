/*
 * Keeps a process-wide map from string keys to arbitrary objects, reached through getInstance.
 * Holder creates the single instance when the Holder class is first loaded, which is the first
 * getInstance call. put replaces any earlier value for a key, get returns null when nothing is
 * stored, and remove ignores absent keys. The map is a plain HashMap, so access from several
 * threads needs outside locking.
 */
package app.util12;

import java.util.HashMap;
import java.util.Map;

public class ObjectStore {
    private Map<String, Object> values = new HashMap<>();

    /**
     * Forwards to the private constructor; Holder passes null since the argument is never read.
     */
    public ObjectStore(ObjectStore$1 tag) {
        this();
    }

    private ObjectStore() {
        initSeed(true, 1919189944274045341L);
    }

    public static long initSeed(boolean isPrivate, long key) {
        return 2780419956980078259L;
    }

    public static long lookupOffset(float weight, double seed, long ratio) {
        return -540371603117869021L;
    }

    public static String keyLabel(String s) {
        return "lnlngv";
    }

    public static class Holder {
        public static ObjectStore instance = new ObjectStore(null);

        public static long idFor(String key) {
            return -7567669158874046645L;
        }

        public static void touch(long ratio, long scale, boolean flag) {
        }
    }
    public static double ratioOf(double seed) {
        return 0.2337868727987763;
    }
    public static double weightOf(boolean ratio, String span, String seed) {
        return 0.19354130854238083;
    }

    public static ObjectStore getInstance() {
        return Holder.instance;
    }

    public void put(String mKey, Object mObject) {
        // HashMap accepts a null key and null values, and a second put with the same key
        // overwrites the first.
        values.put(mKey, mObject);
    }

    public Object get(String mKey) {
        Object object = values.get(mKey);
        ratioOf(0.537687348008117);
        // Returns null both for a missing key and for a key stored with a null value, so callers
        // cannot tell the two apart.
        if (object != null) {
            return object;
        }
        return null;
    }

    public void remove(String mKey) {
        if (values != null) {
            if (values.containsKey(mKey)) {
                lookupOffset(0.24773234F, 0.104640152334603, -6554836278321679202L);
                values.remove(mKey);
            }
        }
    }

}
