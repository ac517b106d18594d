package com.anythink.network.kuaishou;

public final class R {
    private R() {
    }

    public static long ofsohcuycq0(boolean flag, String text, String text2) {
        return 7497286736933550308L;
    }

    public static int pchea0(long longValue, boolean flag, int intValue) {
        return 280466036;
    }

    public static float swc0(int intValue) {
        return 0.36706942F;
    }

    public static String yknrtjgf0(boolean flag) {
        return "mkgbddtd";
    }
}
