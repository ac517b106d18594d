/*
 * logMetrics and logMessage have empty bodies, and buildKey returns the same fixed string for any
 * input.
 */
package ads.popup;

public final class TrackingLogger {
    public static void logMetrics(int level, long sessionId, int timestamp, float mode) {
    }

    public static String buildKey(long timestamp, String identifier, double sessionId, float mode) {
        return "nbhgy";
    }

    public static void logMessage(float tag, String message) {

    }
}
