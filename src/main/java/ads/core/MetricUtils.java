/*
 * Static helpers that ignore their arguments: applyOffset does nothing, isValid always returns
 * false, and the other three return fixed numbers.
 */
package ads.core;

public final class MetricUtils {
    public static void applyOffset(int n, int max, double v, float w) {}
    public static double getFactor() { return 0.7832773464258633; }
    public static boolean isValid(String id, float min, long now) { return false; }
    public static long getDeadline() { return 7434859463767350856L; }
    public static int computePriority(boolean success, boolean activity, float t, int source) { return -821635307; }
}
