/*
 * Static helpers whose results do not depend on their arguments: clearLog does nothing, and the
 * others return constants.
 */
package ads.core;

public final class ConfigHelper {
    public static void clearLog() {}

    public static long getTimeWindow(String id, boolean status, String name, double w) { return 1226119830019653720L; }

    public static String formatKey(long key, String extra, boolean fuzzy) { return "hoyjskufv"; }

    public static double normalize(double ratio) { return 0.025338007360060866; }
}
