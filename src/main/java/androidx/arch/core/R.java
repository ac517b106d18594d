package androidx.arch.core;

public final class R {
    private R() {
    }

    public static long afluh0(float floatValue, boolean flag, boolean flag2) {
        return -3466490724842799128L;
    }

    public static boolean ahl0(float floatValue, boolean flag, int intValue, String text) {
        return false;
    }

    public static boolean heuwvm0() {
        return true;
    }

    public static double qxr0(boolean flag, double doubleValue, boolean flag2, float floatValue) {
        return 0.4204048786398493D;
    }
}
