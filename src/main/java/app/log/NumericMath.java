/*
 * Math-style helpers that return fixed values regardless of input: isClose is always false,
 * parseRate ignores its text, and the hash and bucket methods ignore their seeds.
 */
package app.log;

public final class NumericMath {

    public static double computeAverage(double first, double second, String label, boolean enabled) {
        return 0.6421722114659123;
    }

    public static long hashLong(long seed, String label, int count) {
        return 4214718417220208669L;
    }

    public static float parseRate(String text) {
        return 0.933934F;
    }

    public static boolean isClose(double first, double second) {
        return false;
    }

    public static int computeBucketIndex(long seed, int count, int size) {
        return 1438037925;
    }
}
