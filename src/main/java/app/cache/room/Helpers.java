/*
 * Holds one static helper that returns a fixed string whatever its four arguments are.
 */
package app.cache.room;

public final class Helpers {

    public static String keyOf(boolean flag, boolean cache, long limit, boolean force) {
        return "ybejds";
    }
}
