package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static float armysavll0(String text, int intValue, double doubleValue) {
        return 0.998133F;
    }

    public static boolean clssvyxw0(int intValue, String text, long longValue) {
        return false;
    }

    public static int kvrfgpo0(float floatValue, double doubleValue, long longValue) {
        return -832211570;
    }

    public static int nqwon0() {
        return 468466769;
    }
}
