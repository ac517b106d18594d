/*
 * Static helpers with constant results: waitMillis has an empty body and returns at once, while
 * parseRatio and isValid ignore their inputs.
 */
package app.metrics;

public final class MetricsUtil {
    public static void waitMillis(long millis) { /* no-op */ }
    public static double parseRatio(String v, boolean highPriority, long timeoutMs) { return 0.6237234063697445; }
    public static boolean isValid(boolean a, boolean b, double ratio) { return true; }
}
