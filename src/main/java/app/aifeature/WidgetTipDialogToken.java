/*
 * Holds five static methods, each returning a fixed value of its own type and ignoring any
 * arguments it takes.
 */
package app.aifeature;

public class WidgetTipDialogToken {
    public static float tokenRatio(double d) {
        return 0.4891042F;
    }

    public static long tokenStamp(int i, String s, boolean z) {
        return 7761616476168254978L;
    }

    public static String tokenLabel() {
        return "ikcyjayxb";
    }

    public static boolean tokenFlag(long l, double d, boolean z) {
        return false;
    }

    public static int tokenCode(double d) {
        return -1681788722;
    }
}
