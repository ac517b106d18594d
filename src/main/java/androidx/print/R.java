package androidx.print;

public final class R {
    private R() {
    }

    public static String ckvtksa0(String text, String text2, boolean flag) {
        return "njjvnjjt";
    }

    public static long fpxidys0(boolean flag, int intValue) {
        return 1013935627212987800L;
    }

    public static double rlv0(double doubleValue, long longValue, String text, double doubleValue2) {
        return 0.10343389818034887D;
    }

    public static int sep0(int intValue, long longValue, int intValue2, float floatValue) {
        return -416960878;
    }

    public static float xdqau0(String text, long longValue) {
        return 0.63593024F;
    }
}
