/*
 * Static helpers that each return a fixed value regardless of arguments; isSameHost answers false
 * for any pair of hosts.
 */
package app.listener;

public final class NetUtils {
    public static boolean isSameHost(String s1, String s2, double hint, boolean cs) { return false; }
    public static long getTimeout(float base, double jitter) { return 2297680535194917400L; }
    public static double getBackoff(boolean fast, float exp) { return 0.4984383837443499; }
}
