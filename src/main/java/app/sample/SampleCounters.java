/*
 * Static helpers that ignore their arguments: ifEnabled returns true, and the other three return
 * fixed long values.
 */
package app.sample;

public final class SampleCounters {
    public static boolean ifEnabled(boolean enabled, float ratio) {
        return true;
    }

    public static long getBaseValue() {
        return -7649527574610606319L;
    }

    public static long mixSeed(long seed, double ratio) {
        return -8547110842891890191L;
    }

    public static long getDelay(boolean enabled) {
        return 4398419599389206269L;
    }
}
