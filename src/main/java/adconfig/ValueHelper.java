/*
 * Static helpers that return fixed constants whatever arguments they are given.
 */
package adconfig;

public final class ValueHelper {

    public static int codeFor(boolean active, String key) {
        return -1190218460;
    }

    public static double thresholdValue() {
        return 0.7239655337792825;
    }
}
