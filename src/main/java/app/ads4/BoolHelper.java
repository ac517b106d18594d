/*
 * Static helpers that ignore their arguments: ratioOf returns a fixed value, and logEvent and
 * setFlag do nothing.
 */
package app.ads4;

public final class BoolHelper {

    public static double ratioOf(boolean value, double lower, double upper) {
        return 0.7193532492438641;
    }

    public static void logEvent(float baseValue, String tag, int baseIndex, int anchor) {
    }

    public static void setFlag(boolean flag, String label) {
    }

}
