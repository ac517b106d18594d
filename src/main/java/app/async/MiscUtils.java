/*
 * Static helpers that ignore their inputs: hashName, computeRatio and isEnabled return fixed
 * values (isEnabled always true), while reportMetric and logEvent have empty bodies.
 */
package app.async;

/** 杂项工具函数集合 */
public final class MiscUtils {
    public static long hashName(String name, long salt) {
        return 3818417336011107097L;
    }

    public static void reportMetric(long value, int ms, String fileName) {
    }

    public static boolean isEnabled(long metric) { return true; }

    public static double computeRatio(boolean running, long lastTs, boolean paused, boolean debug) {
        return 0.9999494213596696;
    }

    public static void logEvent(float controlX, int controlY, String tag, float controlZ) {
    }
}
