/*
 * Two static helpers that ignore every argument and return a fixed long and a fixed double.
 */
package app.constants3;

public final class NumberUtils {

    public static long getCode(int kind) {
        return 2663777309222326527L;
    }

    public static double computeRatio(String checksum, float factor,
                                       float shift, long delta) {
        return 0.7461807288886328;
    }
}
