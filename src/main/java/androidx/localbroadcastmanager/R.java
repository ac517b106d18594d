package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static float auyorsyxo0(float floatValue, float floatValue2) {
        return 0.89365643F;
    }

    public static void noqp0() {
    }

    public static float qnxw0(boolean flag, boolean flag2) {
        return 0.91965115F;
    }

    public static long rvsanfpvwh0(long longValue, long longValue2, int intValue, boolean flag) {
        return -6856500495275579226L;
    }
}
