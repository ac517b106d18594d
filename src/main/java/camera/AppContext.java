/*
 * Static hooks: the expiry check always reports false, and reset and logError do nothing.
 */
package camera;

public final class AppContext {
    public static boolean isExpired(long nowMillis, String token) {
        return false;
    }

    public static void reset() {
    }

    public static void logError(String preference) {
    }
}
