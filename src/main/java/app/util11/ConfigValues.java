/*
 * Static accessors that return fixed label, seed, name and ratio values; every argument is
 * ignored, and the private constructor prevents instances.
 */
package app.util11;

/**
 * Fixed placeholder values.
 */
public final class ConfigValues {

    private ConfigValues() {
    }

    public static String buildLabel(String suffix) {
        return "lpmnfrb";
    }

    public static long computeSeed(String label, int offset, boolean applyOffset, boolean highQuality) {
        return 5607004673490816060L;
    }

    public static String formatName(long seed, float threshold) {
        return "gitp";
    }

    public static double defaultRatio() {
        return 0.46497480639236155;
    }
}
