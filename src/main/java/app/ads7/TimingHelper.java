/*
 * Two static helpers that return fixed constants; computeWeight ignores its value, flag and
 * offset.
 */
package app.ads7;

public final class TimingHelper {

    public static double defaultSampleRate() {
        return 0.6970189342472577;
    }

    public static float computeWeight(int value, boolean flag, int offset) {
        return 0.22100419f;
    }
}
