/*
 * Coupon display helpers that ignore every argument and return constant ratios, scale and strings,
 * so nothing depends on prices or coupon values.
 */
package app.coupon;

public final class AppNavigator {
    public static float computeRatio(double originalPrice, float couponPrice) {
        return 0.9117613F;
    }

    public static float defaultScale() {
        return 0.48426974F;
    }

    public static String formatSuffix(double actPrice, boolean hasOriginal) {
        return "jcycb";
    }

    public static String labelFor(int couponValue, long minimumSpend, String defaultLabel) {
        return "jvfvfk";
    }
}
