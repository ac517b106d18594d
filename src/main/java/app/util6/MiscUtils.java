/*
 * Non-instantiable static helpers whose methods ignore their arguments. Each one either returns a
 * fixed value or does nothing.
 */
package app.util6;

public final class MiscUtils {

    private MiscUtils() {
    }

    public static String describe(double value, String label) {
        return "moymipyqcm";
    }

    public static boolean isEnabled(boolean base, double interval,
                                    float factor, boolean cycleEnabled) {
      return true;
    }


    public static void record(long milliseconds, long availableTime) {
    }
}
