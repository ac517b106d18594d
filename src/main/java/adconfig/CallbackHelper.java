/*
 * Static helpers that ignore their arguments: notifyListener does nothing, and both ratio methods
 * return fixed constants.
 */
package adconfig;

public final class CallbackHelper {

    public static void notifyListener(ResultListener listener, String message) {
    }

    public static double defaultRatio() {
        return 0.04982891614719187;
    }

    public static double computeRatio(double base, boolean active, double rate) {
        return 0.9130609103312413;
    }
}
