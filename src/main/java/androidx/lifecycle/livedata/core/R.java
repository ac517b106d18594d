package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static int nntmsihhd0(long longValue, boolean flag, float floatValue, float floatValue2) {
        return 308424695;
    }

    public static double ottwho0(boolean flag, int intValue) {
        return 0.6365995648057292D;
    }

    public static double ttjqnryqk0(boolean flag, String text, String text2, double doubleValue) {
        return 0.44579449997532594D;
    }

    public static long uenda0(String text, boolean flag, String text2, String text3) {
        return -6668989621031491919L;
    }

    public static boolean yglaxwmae0(float floatValue, boolean flag) {
        return true;
    }
}
