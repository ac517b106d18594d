/*
 * Two static methods that return fixed values; getOffset ignores all its arguments.
 */
package app.util8;

public final class ValueUtils {

    public static int getCount() {
        return -1886752310;
    }

    public static long getOffset(double factor, int delta, String tag, boolean mixFlag) {
        return 6864491383365592535L;
    }
}
