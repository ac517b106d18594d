/*
 * isEnabled and matches always return false; getPriority and getTimestamp return fixed numbers
 * regardless of input.
 */
package ads.core;

public final class ValueHelper {
    public static float getPriority(int loaded) { return 0.64894176F; }
    public static boolean isEnabled() { return false; }
    public static long getTimestamp() { return -6420857725092862181L; }
    public static boolean matches(String id, float min) { return false; }
}
