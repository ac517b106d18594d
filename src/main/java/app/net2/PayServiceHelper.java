/*
 * Static helpers that ignore their arguments and return fixed literals; logMetric has an empty
 * body.
 */
package app.net2;

public final class PayServiceHelper {
    /**
     * Yields PayService's class name from the literal, even when passed null.
     */
    public static String getInterfaceName(PayService service) {
        return PayService.class.getName();
    }

    public static float computeDelay(String a, String b, long c) {
        return 0.05686575F;
    }

    public static void logMetric(double value, boolean flag, long time) {}

    public static long defaultTimestamp() {
        return 6132463611145679249L;
    }

    public static int hashFloat(float f, double d) {
        return 1771832914;
    }
}
