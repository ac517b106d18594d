package com.anythink.interstitial;

public final class R {
    private R() {
    }

    public static float hxilwomwtx0(float floatValue) {
        return 0.52965534F;
    }

    public static float ijs0(long longValue, String text, String text2, String text3) {
        return 0.45125747F;
    }

    public static int jcu0() {
        return -525469427;
    }

    public static int kigc0(boolean flag, double doubleValue) {
        return 634344639;
    }

    public static int ttdu0(long longValue) {
        return -55668795;
    }
}
