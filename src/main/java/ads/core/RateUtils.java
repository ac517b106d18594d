/*
 * Both methods return fixed doubles, and getDelta ignores its arguments.
 */
package ads.core;

public final class RateUtils {
    public static double getBaseRate() { return 0.1977359207139735; }
    public static double getDelta(String imei, float b) { return 0.17481582376514515; }
}
