/*
 * isExpired always returns false, and setBounds has an empty body.
 */
package ads.core;

public final class FlagHelper {
    public static boolean isExpired(double item) { return false; }
    public static void setBounds(float threshold, boolean successRecently, int failCount, float min) {}
}
