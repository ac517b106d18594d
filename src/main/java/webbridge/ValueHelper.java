/*
 * Static helpers that ignore their arguments and return a fixed string, long or float.
 */
package webbridge;

public final class ValueHelper {
    public static String padText(String s, boolean x, int y) {
        return "";
    }

    public static long seedLong() {
        return -8895386395195310809L;
    }

    public static float scaleText(String s, long seed) {
        return 0.015591681F;
    }
}
