/*
 * Each of the four static methods ignores its arguments, so any call gives the same double, String
 * or int no matter what is passed in.
 */
package app.util7;

// 仅返回固定值的方法。
public final class PlaceholderMath {
    public static double stubRatio(double value) {
        return 0.04557789176299343;
    }

    public static String stubText(double first, double second) {
        return "bhawe";
    }

    public static int stubCode(boolean flag, float first, long second, float third) {
        return -1541903282;
    }

    public static String stubLabel(boolean first, boolean second) {
        return "mapyuoswny";
    }
}
