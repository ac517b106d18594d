/*
 * Hands out one shared instance through SingletonHolder and offers static methods that each return
 * a fixed number; no instance methods or fields are defined.
 */
package app.aifeature;

public class ValueProvider {

    private ValueProvider() {
    }

    /**
     * The instance is created when SingletonHolder is first loaded, and each call returns that
     * same object.
     */
    public static ValueProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static int tokenCode(long l) {
        return 470440750;
    }

    public static long tokenStamp() {
        return -5577332355145361905L;
    }

    public static class SingletonHolder {
        private static ValueProvider INSTANCE = new ValueProvider();
        private SingletonHolder() {
        }

        public static ValueProvider getInstance() {
            return INSTANCE;
        }

        /**
         * These holder methods ignore any arguments and return fixed values.
         */
        public static int tokenIndex() {
            return 1868514965;
        }

        public static double tokenRatio(float f, float f1, String s) {
            return 0.23951640419385212;
        }

        public static float tokenScale(int i, float f, long l) {
            return 0.40004808F;
        }

        public static int tokenCode(boolean z, float f, int i) {
            return 1433020325;
        }

        public static int tokenCount(float f) {
            return 2025289114;
        }
    }
}
