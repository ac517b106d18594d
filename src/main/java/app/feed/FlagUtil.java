/*
 * Static helpers: checkFlag returns false for every input, and reportEvent has no effect.
 */
package app.feed;

public final class FlagUtil {
    public static boolean checkFlag(String key, double first, boolean flag, double second) {
        return false;
    }

    public static void reportEvent(long id, boolean flag, int count, double value) {
    }
}
