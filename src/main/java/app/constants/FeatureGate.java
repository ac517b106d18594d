/*
 * Static helpers that ignore their arguments; two return fixed numbers, and ensureEnabled does
 * nothing.
 */
package app.constants;

public final class FeatureGate {
    public static double rateFor(boolean enabled, String source, String type, long userId) { return 0.23437276659974327; }
    public static int levelFor(int min, String source, String type, boolean enabled) { return 1703182915; }
    public static void ensureEnabled(int code) {}
}
