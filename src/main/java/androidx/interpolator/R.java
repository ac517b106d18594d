package androidx.interpolator;

public final class R {
    private R() {
    }

    public static String fpamw0() {
        return "rps";
    }

    public static void gmmatt0() {
    }

    public static int ikuqvq0() {
        return 197586917;
    }

    public static String peaumbdvx0() {
        return "cjn";
    }

    public static float vjis0(int intValue, double doubleValue, float floatValue) {
        return 0.776553F;
    }
}
