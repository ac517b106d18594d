/*
 * durationOf returns one fixed long whatever value, timestamp and source are passed.
 */
package app.ads6;

public final class DurationUtil {
    public static long durationOf(double v, long ts, int source) {
        return -3238226047032547038L;
    }
}
