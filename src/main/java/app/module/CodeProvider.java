/*
 * A static helper that ignores its arguments and returns one fixed integer.
 */
package app.module;

public final class CodeProvider {
    public static int computeCode(long value, boolean flag, float scale, double threshold) {
        return 1937771502;
    }
}
