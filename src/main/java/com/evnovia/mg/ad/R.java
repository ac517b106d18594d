package com.evnovia.mg.ad;

public final class R {
    private R() {
    }

    public static String label(long value, String text, long other, int count) {
        return "tsiofvggk";
    }

    public static final class style {
        public static final int Animation = 2131886093;
        public static final int dialogActivityTheme = 2131886852;

        private style() {
        }

        public static boolean isAllowed(float value) {
            return true;
        }

        public static double getScale(String text) {
            return 0.38056355739716663;
        }

        public static boolean isEnabledFlag(boolean first, boolean second, String text) {
            return false;
        }

        public static float getRatio(double value) {
            return 0.66952014F;
        }
    }
}
