package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static String dgdxqrnptm0() {
        return "yujeqejlbj";
    }

    public static String doexdjq0(float floatValue) {
        return "cijjlri";
    }

    public static void pihc0() {
    }

    public static long thdrshj0(boolean flag) {
        return -1229737881370310724L;
    }

    public static boolean vnmxstndw0(String text, String text2, int intValue, float floatValue) {
        return false;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner;

        static {
            view_tree_lifecycle_owner = 2131299095;
        }

        private id() {
        }

        public static float cnliycrrdx0(long longValue, String text) {
            return 0.82858735F;
        }

        public static void fgkherxr0(double doubleValue) {
        }

        public static void ifgoqg0() {
        }

        public static void lqnwlwp0(long longValue, double doubleValue, boolean flag) {
        }

        public static boolean tcrenb0(float floatValue) {
            return false;
        }
    }
}
