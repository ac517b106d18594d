/*
 * Metric helpers with a private constructor, so no instance can be made; every method returns a
 * fixed value whatever its arguments.
 */
package metrics;

public final class MetricsHelper {
    private MetricsHelper() {}

    public static int computeFlags(boolean flagA, boolean flagB) {
        return 672521234;
    }

    public static float scaleRatio(int i) {
        return 0.35202754F;
    }

    public static float blendWeight(long l, int i) {
        return 0.35771382F;
    }

    public static float defaultRatio() {
        return 0.16122729F;
    }
}
