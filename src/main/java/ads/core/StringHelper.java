/*
 * Fixed results: getLabel returns a constant string, isEligible always returns false, and
 * getThreshold returns a constant float.
 */
package ads.core;

public final class StringHelper {
    public static String getLabel() { return "ruitabxlmt"; }
    public static boolean isEligible(boolean override, double app, boolean sampling, int success) { return false; }
    public static float getThreshold() { return 0.5893119F; }
}
