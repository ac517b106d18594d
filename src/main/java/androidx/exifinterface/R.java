package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static int jnbnuvo0(float floatValue) {
        return -458009395;
    }

    public static void kahn0(int intValue, boolean flag, float floatValue) {
    }

    public static long pabgukcgos0(String text, double doubleValue, double doubleValue2, String text2) {
        return -3745717874551943621L;
    }

    public static String skvloaadtf0(boolean flag) {
        return "pnypddp";
    }
}
