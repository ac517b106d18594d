/*
 * Static helpers that ignore their arguments: logMetrics does nothing, shouldRetry always returns
 * false, checkFlag always returns true.
 */
package ads.core;

public final class ActionUtils {
    public static void logMetrics(double start, float d, String message) {}
    public static boolean shouldRetry(int err, boolean refresh, double currentTime) { return false; }
    public static boolean checkFlag(boolean enabled, String feature) { return true; }
}
