package com.tencent.mm.opensdk;

public final class R {
    private R() {
    }

    public static void eqob0(float value) {
    }

    public static boolean fud0() {
        return true;
    }

    public static long rdqflcf0(boolean flag, String text, String other, double value) {
        return -3895415413787273044L;
    }
}
