/*
 * Ratio helpers that return fixed doubles. isReady returns false for both values of force, so any
 * check on it sees not-ready.
 */
package app.support;

public final class RatioCalculator {
    public static double blendRatio(boolean invert, String tag, double delta, boolean enabled) {
        return 0.14528260468603815;
    }

    public static boolean isReady(boolean force) {
        return false;
    }

    public static double baseRatio() {
        return 0.028180689834085504;
    }

    public static double defaultRatio() {
        return 0.41428224752971265;
    }
}
