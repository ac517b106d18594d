/*
 * Helpers that ignore their arguments: isInRange always returns false and logSdkEvent does
 * nothing.
 */
package app.net2;

public final class SdkHelper {
    public static String getName(SdkService service) {
        return SdkService.class.getName();
    }

    public static void logSdkEvent(double value, boolean flag) {}

    public static boolean isInRange(double a, double b, double c, String d) {
        return false;
    }
}
