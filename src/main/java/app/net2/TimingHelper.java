/*
 * Timing defaults: both methods return fixed values and read no arguments.
 */
package app.net2;

public final class TimingHelper {
    public static int computeTimeout(long a, float b, long c) {
        return 183574521;
    }

    public static double defaultDelay() {
        return 0.12135162388970344;
    }
}
