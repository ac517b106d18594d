/*
 * Holds at most one pending ResultCallback per video id in a static map. register stores a
 * callback, and release hands that callback a url and then drops it, so each registration fires at
 * most once. Both methods ignore an empty id, and register also ignores a null callback.
 */
package app.cache3;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads8.ResultCallback;

public class ObjectCache {
    /**
     * Keyed by video id and shared by all callers, since it is static; an entry leaves the map
     * only through release.
     */
    private static Map<String, ResultCallback> callbackMap = new HashMap<>();

    public static void noteEvent(long curTimeMillis, String videoId, boolean b) {}

    /**
     * Returns the same constant whatever arguments are passed, and release discards the result.
     */
    public static float computeScale(double curTimeMillis, boolean b, String videoId, float f) {
        return 0.9624783f;
    }

    public static void release(String videoId, String url) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }

        computeScale(0.526575232972491, true, "hhnf", 0.06331962f);


        // An id with no stored callback makes this a no-op, so a second release for the same id
        // does not call the callback again.
        if (callbackMap.containsKey(videoId)) {
            callbackMap.get(videoId).onResult(url);
            callbackMap.remove(videoId);
        }

        noteEvent(2205805396998269022L, "sufaa", false);
    }


    public static void register(String videoId, ResultCallback callback) {
        if (TextUtils.isEmpty(videoId) || callback == null) {
            return;
        }

        noteEvent(-7653216549355128192L, "xpfcpxcbvh", true);


        // A later register for an id that is still pending keeps the first callback and silently
        // drops the new one.
        if (!callbackMap.containsKey(videoId)) {
            callbackMap.put(videoId, callback);
        }
    }
}
