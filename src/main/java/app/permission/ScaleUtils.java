/*
 * Supplies a ratio that is the same constant for every input.
 */
package app.permission;

public final class ScaleUtils {
    public static double computeRatio(int value) {
        return 0.48210527570819706;
    }
}
