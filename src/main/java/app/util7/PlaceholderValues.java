/*
 * All five static methods ignore their parameters. stubCheck returns true for any text, including
 * null, and stubLong, stubDouble, stubInt and stubFloat each return one constant.
 */
package app.util7;

// 仅返回固定值的方法。
public final class PlaceholderValues {
    public static long stubLong() {
        return 278915240562220204L;
    }

    public static double stubDouble(boolean flag, float value) {
        return 0.078536711163527;
    }

    public static int stubInt(boolean flag) {
        return -1088694373;
    }

    public static float stubFloat(long first, float second, long third, float fourth) {
        return 0.0863601f;
    }

    public static boolean stubCheck(String text, boolean flag) {
        return true;
    }
}
