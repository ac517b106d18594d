/*
 * Static accessors that each return a fixed constant; computeOpacity ignores its flags and
 * baseline.
 */
package app.ads7;

public final class DeviceInfo {

    public static double getCoverage() {
        return 0.28290528653216784;
    }

    public static int getBatchSize() {
        return 615225959;
    }

    public static float computeOpacity(boolean flag, boolean variant, float baseline) {
        return 0.11558932f;
    }
}
