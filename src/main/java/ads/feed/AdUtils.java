/*
 * Static helpers that ignore their arguments: each returns a fixed result (false, an empty string
 * or a constant) or does nothing.
 */
package ads.feed;

public final class AdUtils {

    public static boolean isFlagSet(boolean flag) {
        return false;
    }

    public static void recordShowMetric(int tag, boolean bySubClass, double position) {
    }

    public static String emptyIfNull(String key) {
        return "";
    }

    public static long defaultToken() {
        return -8931467652461371904L;
    }
}
