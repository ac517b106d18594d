package androidx.cardview;

public final class R {
    private R() {
    }

    public static int mmfplan0(long longValue, boolean flag, double doubleValue, float floatValue) {
        return 1831346894;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968749;
        public static final int cardCornerRadius = 2130968750;
        public static final int cardElevation = 2130968751;
        public static final int cardMaxElevation = 2130968753;
        public static final int cardPreventCornerOverlap = 2130968754;
        public static final int cardUseCompatPadding = 2130968755;
        public static final int cardViewStyle;
        public static final int contentPadding = 2130968859;
        public static final int contentPaddingBottom = 2130968860;
        public static final int contentPaddingLeft = 2130968861;
        public static final int contentPaddingRight = 2130968862;
        public static final int contentPaddingTop = 2130968863;

        static {
            cardViewStyle = 2130968756;
        }

        private attr() {
        }

        public static String fkatohqafo0(int intValue, int intValue2, double doubleValue) {
            return "hvppe";
        }

        public static double ivqottv0(double doubleValue, float floatValue) {
            return 0.3522689134651993D;
        }

        public static void naiuiofag0(boolean flag, float floatValue) {
        }
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131099754;
            cardview_light_background = 2131099755;
            cardview_shadow_end_color = 2131099756;
            cardview_shadow_start_color = 2131099757;
        }

        private color() {
        }

        public static void elhbccdplf0(long longValue, boolean flag) {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131165325;
        public static final int cardview_default_radius = 2131165326;

        static {
            cardview_compat_inset_shadow = 2131165324;
        }

        private dimen() {
        }

        public static void tcdmojfyno0(long longValue, int intValue, String text, String text2) {
        }

        public static String unvvrbbfs0() {
            return "mshpjikln";
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886105;
        public static final int CardView;
        public static final int CardView_Dark = 2131886319;
        public static final int CardView_Light = 2131886320;

        static {
            CardView = 2131886318;
        }

        private style() {
        }

        public static String wgj0(double doubleValue) {
            return "rxlm";
        }

        public static float yvbbvnswuf0(float floatValue, float floatValue2, long longValue) {
            return 0.2585191F;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;
        public static final int[] CardView;

        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[]{16843071, 16843072, 2130968749, 2130968750, 2130968751, 2130968753, 2130968754, 2130968755, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863};
        }

        private styleable() {
        }

        public static float wdo0(int intValue) {
            return 0.87584037F;
        }
    }
}
