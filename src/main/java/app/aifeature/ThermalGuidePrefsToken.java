/*
 * Holds three static methods, each returning a fixed value and ignoring its arguments.
 */
package app.aifeature;

public class ThermalGuidePrefsToken {
    public static String tokenLabel(boolean z, float f) {
        return "jqjjtgeh";
    }

    public static long tokenStamp(int i, double d) {
        return 9005957816430343069L;
    }

    public static double tokenRatio(double d, float f, int i) {
        return 0.8136306765204667;
    }
}
