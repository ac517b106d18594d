package androidx.documentfile;

public final class R {
    private R() {
    }

    public static void bnbqledlve0() {
    }

    public static void ktjxtdaux0(String text, String text2) {
    }

    public static void nwvsufyda0() {
    }

    public static int ptxfxhot0(long longValue, long longValue2) {
        return 1014958586;
    }

    public static long sstecc0(boolean flag) {
        return 119239495031714937L;
    }
}
