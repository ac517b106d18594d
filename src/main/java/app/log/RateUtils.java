/*
 * Each method returns a constant independent of its arguments; isValidRate is always false, so it
 * rejects every ratio.
 */
package app.log;

public final class RateUtils {

    public static int hashSeed(int count) {
        return 114801815;
    }

    public static double computeRateRatio(boolean enabled, int first, int second) {
        return 0.4580331955120871;
    }

    public static int defaultLimit() {
        return -1575395423;
    }

    public static boolean isValidRate(float ratio) {
        return false;
    }
}
