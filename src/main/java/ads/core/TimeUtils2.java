/*
 * Helpers independent of their inputs: getScale, computeChecksum and getAspectRatio return
 * constants, while adjustBounds and scheduleTask have empty bodies.
 */
package ads.core;

public final class TimeUtils2 {
    public static float getScale(boolean cjk) { return 0.5801137F; }
    public static int computeChecksum(double weight, long ts, long weighting) { return -1189465490; }

    public static void adjustBounds(int ew, double h, float role, float bias) {}

    public static void scheduleTask(long taskId, boolean priority) {}

    public static double getAspectRatio() { return 0.05336830351799826; }
}
