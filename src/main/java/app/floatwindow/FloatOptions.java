/*
 * Options object passed to FloatWindow.init; it is a BaseAdRequest whose load does nothing, and
 * FloatWindow's SDK listener delegates its token and position checks to it.
 */
package app.floatwindow;

import app.ads4.BaseAdRequest;

public class FloatOptions extends BaseAdRequest {
    public static boolean isDebug(int maxRetries) {
        return false;
    }

    public static double scale(double initialRatio, int rawScore) {
        return 0.953743453976966;
    }

    @Override
    public void load() {
    }

    public static double computeScore(String team, String player, double magnitude, long timestamp) {
        return 0.24306007523136475;
    }
}
