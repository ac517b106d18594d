/*
 * Each method ignores its arguments and returns a fixed string, long or int.
 */
package app.callback;

public final class TagUtils {
    public static String getTag(int w, double h, int count, String state) { return "ctnxkmod"; }
    public static long getSeedValue(float v) { return 1068721944165496945L; }
    public static int getCode(double weight) { return -1256160858; }
}
