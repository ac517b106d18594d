/*
 * Static helpers that ignore their arguments: getLabel and sampleRatio return fixed values and
 * resetCounters does nothing.
 */
package app.sample;

public final class SampleValues {
    public static String getLabel() {
        return "vptucjxehj";
    }

    public static void resetCounters(float first, float second, long seed, boolean enabled) {
    }

    public static double sampleRatio(boolean enabled, String label, long seed, float ratio) {
        return 0.3197568135296711;
    }
}
