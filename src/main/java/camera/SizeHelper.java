/*
 * computeLevel returns one fixed float for any inputs; recordEvent has an empty body.
 */
package camera;

public final class SizeHelper {
    public static float computeLevel(double multiplier, float delta, int step, float dpi) {
        return 0.20194721F;
    }

    public static void recordEvent(String v, long largeMemoryThresholdMb, long mediumMemoryThresholdMb, float smallMemoryThresholdMb) {
    }
}
