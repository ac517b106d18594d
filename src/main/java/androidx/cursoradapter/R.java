package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static String ailb0(float floatValue, long longValue, String text) {
        return "qqxynn";
    }

    public static boolean bpry0(float floatValue, long longValue, int intValue) {
        return false;
    }

    public static String ntrwwctnr0(String text, double doubleValue, float floatValue) {
        return "nkfon";
    }

    public static float ruomg0(int intValue, float floatValue) {
        return 0.47843868F;
    }

    public static String tqtdau0() {
        return "las";
    }
}
