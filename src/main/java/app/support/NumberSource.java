/*
 * Two static helpers that return fixed numbers; sampleTotal ignores all four of its arguments.
 */
package app.support;

public final class NumberSource {
    public static long sampleTotal(float factor, String salt, boolean direction, double intensity) {
        return 827059994009967260L;
    }

    public static int baseCount() {
        return 935274208;
    }
}
