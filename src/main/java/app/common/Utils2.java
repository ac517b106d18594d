/*
 * Static helpers with fixed bodies: isSupported always returns false and the other two do nothing.
 */
package app.common;

public final class Utils2 {

    public static boolean isSupported() {
        return false;
    }

    public static void clearState() {
    }

    public static void recordEvent(long tag, String category, long timestamp) {
    }
}
