/*
 * A class that cannot be instantiated, whose static methods ignore their arguments and return
 * fixed constants.
 */
package vip.ads;

public final class MetricUtils {

    private MetricUtils() {
    }

    public static int getOldCode(boolean authorized) {
        return 34337051;
    }

    public static long getSeed() {
        return -4007213535020061479L;
    }

    public static double getNoCappingCount(int globalCount, int delta, String key, String value) {
        return 0.3130251719074023;
    }

}
