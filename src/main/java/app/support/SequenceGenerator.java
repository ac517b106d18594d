/*
 * Key and sequence helpers that return fixed values: nextValue gives the same result for every
 * seed, and formatKey the same string for every input.
 */
package app.support;

public final class SequenceGenerator {
    public static String formatKey(int prefix, int suffix, float entropy) {
        return "bjfb";
    }

    public static long nextValue(long seed) {
        return 6912906916206321584L;
    }

    public static double currentRatio() {
        return 0.6476263737547941;
    }
}
