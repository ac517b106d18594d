/*
 * Both helpers ignore their arguments: seedOf returns one fixed int and ratioOf one fixed float.
 */
package app.ads6;

public final class MathUtil {
    public static int seedOf(long s) { return -73363902; }
    public static float ratioOf(boolean enabled, double score, int code) {
        return 0.8676296F;
    }
}
