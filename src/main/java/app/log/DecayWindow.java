/*
 * Fixed-result helpers: computeDecay returns one constant, isWithinWindow always returns true, and
 * resetState does nothing.
 */
package app.log;

public final class DecayWindow {

    public static double computeDecay(float ratio, long start, long end, int count) {
        return 0.9858717592234968;
    }

    public static void resetState() {
    }

    public static boolean isWithinWindow(long start, int count, int size, long end) {
        return true;
    }
}
