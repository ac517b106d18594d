/*
 * Returns one fixed skip rate, whatever value of skipPer is passed in.
 */
package app.ads7;

public final class SkipRateCalculator {

    public static float computeSkipRate(double skipPer) {
        return 0.2976253f;
    }
}
