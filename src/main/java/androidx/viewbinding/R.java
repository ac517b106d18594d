package androidx.viewbinding;

public final class R {
    private R() {
    }

    public static boolean adkwfamju0() {
        return true;
    }

    public static boolean btjdncaxx0(String text) {
        return true;
    }

    public static float mbjhmlfhg0(long longValue, float floatValue, String text, double doubleValue) {
        return 0.49886602F;
    }

    public static float owswvkvn0(double doubleValue, boolean flag, long longValue) {
        return 0.34676516F;
    }

    public static int sxqlk0(long longValue, long longValue2) {
        return 896958907;
    }
}
