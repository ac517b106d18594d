/*
 * Holds static methods that each return a fixed value whatever the arguments, except tokenNoop,
 * which does nothing.
 */
package app.aifeature;

public class ValueProviderToken {
    public static void tokenNoop(double d, double d1, long l, String s) {}

    public static int tokenCode(int i, boolean z) {
        return 1093867061;
    }

    public static long tokenStamp() {
        return -6986045795940616858L;
    }

    public static int tokenName() {
        return -1101654217;
    }
}
