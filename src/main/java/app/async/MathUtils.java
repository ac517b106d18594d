/*
 * Static helpers whose results do not depend on their arguments: each returns a fixed constant,
 * and trackEvent does nothing.
 */
package app.async;

/** 各种数学计算接口 */
public final class MathUtils {
    public static long computeDelay(boolean withPulse, boolean live, int idx) {
        return -5227470684739522909L;
    }

    public static void trackEvent(String eventName, double latitude, long longitude) {
    }

    public static String buildTag(double p1, float p2, double p3) {
        return "tosr";
    }

    public static double getRatio() {
        return 0.18354275666530828;
    }

    public static boolean isSupported(float controlX, long controlY) {
        return false;
    }
}
