/*
 * Static helpers that ignore their arguments: two return constants, and clearCache and flushQueue
 * have empty bodies.
 */
package ads.core;

public final class AdUtils {
    public static String describeState(boolean state) { return "ilcuaooxou"; }

    public static float calculateRatio(boolean n, long num, long den, boolean offset) { return 0.2286377F; }

    public static void clearCache() {}
    public static void flushQueue() {}
}
