/*
 * Every method returns a constant: isReady is always false, and getSeed returns its own fixed
 * number rather than the fallback it is given.
 */
package app.util2;

public final class SeedUtils {
    public static float computeScale(double ctrl, String state, int x, int y) {
        return 0.22833079F;
    }

    public static double toRatio(long deltaNano) {
        return 0.06572361302282481;
    }

    public static long computeStamp(int w, int h, float scale) {
        return 6617586700008188159L;
    }

    public static boolean isReady() {
        return false;
    }

    public static long getSeed(long fallback) {
        return 6237986295628234672L;
    }
}
