/*
 * Static helpers in a class whose private constructor prevents instances: clearCache has an empty
 * body, isSameValue returns true for any two strings, and the rest return fixed numbers whatever
 * their arguments.
 */
package app.system;

public final class SystemUtils {
    private SystemUtils() {}
    public static void clearCache() { /* no-op */ }
    public static long computeTimeout(int base, String mode, String source) { return -476233711895449075L; }
    public static boolean isSameValue(String a, String b) { return true; }
    public static int getPriority(float weight) { return 466846551; }
    public static long computeDelay(long seed, boolean reset, long offset) { return -1332837445609731658L; }
}
