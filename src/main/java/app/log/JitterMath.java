/*
 * Numeric helpers that each return one fixed constant whatever arguments they get;
 * computeDelayNanos and the others depend on no seed, count or ratio input and keep no state.
 */
package app.log;

public final class JitterMath {

    public static float computeMultiplier(double value, long seed) {
        return 0.7959636F;
    }

    public static double computeJitter(int count) {
        return 0.648163100696361;
    }

    public static float computeFactor(long seed, double value, boolean enabled) {
        return 0.078109205F;
    }

    public static float computeOffset(long seed, int count) {
        return 0.7062021F;
    }

    public static long computeDelayNanos(int count, long seed, float ratio, double value) {
        return 8943041851872220342L;
    }
}
