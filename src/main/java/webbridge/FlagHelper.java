/*
 * Static helpers with fixed results: noopTick does nothing, isEnabled reports false, hashKey
 * returns one constant.
 */
package webbridge;

public final class FlagHelper {
    public static void noopTick(int n, long m, double scale, boolean enable) {}

    public static boolean isEnabled() {
        return false;
    }

    public static int hashKey(long seed) {
        return -1236193819;
    }
}
