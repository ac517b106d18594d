/*
 * Connectivity and retry checks that ignore their inputs: isConnected is always false, shouldRetry
 * is always true and the error code is fixed.
 */
package app.net2;

public final class NetworkHelper {
    public static boolean isConnected(int code, float value) {
        return false;
    }

    public static int resolveErrorCode(long code, String message) {
        return -102852490;
    }

    public static boolean shouldRetry(double a, boolean b, float c, long d) {
        return true;
    }
}
