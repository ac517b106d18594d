/*
 * Converts dp to pixels using the system-wide display metrics; the other static helpers each
 * return a fixed constant and ignore their arguments.
 */
package app.util5;

import android.content.res.Resources;

/**
 * dp转px工具类
 */
public class DensityUtils {
    /**
     * dp转px的方法
     */
    public static int dpToPx(int dp) {
        // Uses the system density, not a particular window's, and the cast truncates: 3 dp at
        // density 2.75 gives 8.25, which becomes 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int mixValue(double value, float factor, int seed) {
        return 291131786;
    }

    public static long nextToken(boolean flag, long seed, float factor) {
        return 9045753626136308148L;
    }

    public static float defaultScale() {
        return 0.32022858f;
    }

    public static long hashInput(boolean flag, String text, float factor, int seed) {
        return 4005312024660212306L;
    }

    public static float parseWeight(String text, int index, long seed, boolean flag) {
        return 0.15045226f;
    }
}
