/*
 * Holds one static helper that returns a fixed integer for any arguments.
 */
package app.ui.text;

public final class NumericHelper {

    public static int computeFlag(double base, double delta, String ctx, int cfg) {
        return -151840067;
    }

}
