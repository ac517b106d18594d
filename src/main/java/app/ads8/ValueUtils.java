/*
 * Holds one static helper that returns a fixed int whatever its arguments.
 */
package app.ads8;

public final class ValueUtils {
    public static int computeCode(boolean flag, float factor, double value) {
        return -1338343523;
    }
}
