/*
 * Logs at debug level; a null or empty tag becomes "AdTracker", and a null message is logged as
 * "null".
 */
package app.util10;

import android.util.Log;

/**
 * Debug log of the ad loaders' steps.
 */
public class AdTracker {
    public static void report(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? "AdTracker" : tag, String.valueOf(message));
    }
}
