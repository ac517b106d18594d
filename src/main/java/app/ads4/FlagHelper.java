/*
 * Static helpers that ignore their arguments and return constants; in particular isDebugMode and
 * isValidCode always return false, whatever code is passed.
 */
package app.ads4;

public final class FlagHelper {

    public static int checksumOf(String text, int base, float scale) {
        return 335492727;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static long packSizes(int lower, int upper, int factor) {
        return -1016722824199833932L;
    }

    public static double ratioFromTime(long ts, double offset) {
        return 0.9163998084558338;
    }

    public static boolean isValidCode(int code) {
        return false;
    }

}
