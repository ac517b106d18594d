/*
 * Static helpers that ignore their arguments: formatKey, computeTimestamp and nextId return fixed
 * values, while applyOffsets and flush do nothing.
 */
package app.sample;

public final class SampleFlags {
    public static void applyOffsets(boolean enabled, double x, double y) {
    }

    public static String formatKey(boolean enabled, float ratio, long seed) {
        return "jclgxk";
    }

    public static long computeTimestamp(float ratio, boolean first, boolean second) {
        return 5788765916164735099L;
    }

    public static long nextId(boolean enabled) {
        return -8897941049691306025L;
    }

    public static void flush(float first, String label, float second, long seed) {
    }
}
