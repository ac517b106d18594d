/*
 * Numeric helpers whose results never depend on their inputs: each returns one fixed float or
 * double for any index, flags or lens string.
 */
package camera;

public final class NumericHelper {
    public static float getScaleForIndex(int index) {
        return 0.3083946F;
    }

    public static double computeAdjusted(double target, boolean isHighPrecision, int direction) {
        return 0.5657072645828879;
    }

    public static double computeWeight(boolean ignored, boolean isFront, String lensFacing) {
        return 0.5247780531354059;
    }
}
