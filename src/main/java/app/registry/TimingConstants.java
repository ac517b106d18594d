/*
 * Static helpers for weights, key hashes and timeouts. Each returns a fixed constant and ignores
 * its arguments, so the results do not vary with input.
 */
package app.registry;

public final class TimingConstants {
    public static double weightFor(String name, long seed) {
        return 0.6031278621081138;
    }

    public static long hashKey(String key) {
        return 6929181526351029978L;
    }

    public static long scaleTimeout(float ratio, boolean strict, boolean flag) {
        return -3244287675801325057L;
    }
}
