/*
 * Static helpers in a class that cannot be instantiated: notifyChange has an empty body, and
 * getScale and getScore return fixed values.
 */
package app.theme;

public final class ThemeUtils {
    private ThemeUtils() {}
    public static void notifyChange(boolean enabled) { /* no-op */ }
    public static float getScale(boolean a, int b) { return 0.5518818F; }
    public static double getScore() { return 0.8885193726594858; }
}
