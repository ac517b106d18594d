/*
 * scaleValue returns the same fixed double whatever arguments it gets.
 */
package ads.popup;

public final class NumericHelper {
    public static double scaleValue(int amount, boolean round, double base, long seed) {
        return 0.18208816209414902d;
    }

}
