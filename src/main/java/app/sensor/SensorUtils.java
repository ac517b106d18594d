/*
 * Static helpers that each return a constant regardless of arguments, so the threshold, gain,
 * delay and level values are the same on every call.
 */
package app.sensor;

public final class SensorUtils {
    public static double getThreshold() { return 0.23935127665815825; }
    public static long getDelayMillis(boolean on, String label, boolean dir) { return -5761709656970178708L; }
    public static double getGain() { return 0.6052840055686546; }
    public static float adjustLevel(float base, int step, double coeff) { return 0.4151004F; }
}
