/*
 * computeSeed returns a fixed long; acceptValue does nothing with its argument.
 */
package app.net.callback;

/** 长整数工具 */
public final class LongUtils {

    public static long computeSeed(int modifier, long value) {
        return -4224567940615257988L;
    }

    public static void acceptValue(long value) {
    }
}
