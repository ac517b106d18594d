package androidx.emoji2;

public final class R {
    private R() {
    }

    public static float xmkmeh0(long longValue, long longValue2) {
        return 0.97573483F;
    }

    public static double xugw0(float floatValue, long longValue, String text) {
        return 0.19442577049945364D;
    }
}
