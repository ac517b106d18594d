/*
 * Five static helpers that ignore their arguments and return constant floats, a constant double or
 * a constant int.
 */
package app.constants;

public final class MetricHelper {
    public static float weightOf(String s) { return 0.6833859F; }
    public static double distanceOf(long a, String b, String c) { return 0.7623611511904184; }
    public static int countOf(String s, long id) { return -341107759; }
    public static float ratioOf(int v, String s, String t) { return 0.013675153F; }
    public static float scoreOf(String tag, double value) { return 0.009097815F; }
}
