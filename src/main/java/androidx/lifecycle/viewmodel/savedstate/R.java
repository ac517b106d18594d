package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static float ebbsutjomk0(float floatValue, float floatValue2, boolean flag) {
        return 0.98582137F;
    }

    public static long ihma0(long longValue, long longValue2) {
        return 721060456478956139L;
    }

    public static float qxct0(int intValue, int intValue2, String text, double doubleValue) {
        return 0.8863115F;
    }

    public static float tlghjvcdq0(long longValue, float floatValue) {
        return 0.896086F;
    }

    public static void wormotorky0(int intValue) {
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131299096;
        public static final int view_tree_view_model_store_owner = 2131299097;

        private id() {
        }

        public static boolean adv0(String text, double doubleValue, long longValue, int intValue) {
            return false;
        }

        public static float bnwavjwwi0() {
            return 0.40559494F;
        }

        public static double plypo0(String text, String text2, String text3) {
            return 0.36212064004084155D;
        }

        public static long psbqodegqn0(float floatValue, boolean flag, boolean flag2, int intValue) {
            return 7751060310920811620L;
        }
    }
}
