package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static double fkwtikneba0(long longValue, double doubleValue, int intValue, double doubleValue2) {
        return 0.550076505723191D;
    }
}
