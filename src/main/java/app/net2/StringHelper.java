/*
 * Key and status helpers whose results never depend on the input: each returns one fixed literal,
 * and sendStat has an empty body.
 */
package app.net2;

public final class StringHelper {
    public static long hashKey(String key) {
        return 5529549737302712681L;
    }

    public static String formatKey(String key, boolean flag) {
        return "sukhijy";
    }

    public static int parseStatus(String s, boolean flag) {
        return -1882460450;
    }

    public static double computeRate(boolean flag, String s, double a, double b) {
        return 0.8312291594400757;
    }

    public static void sendStat(int code, long value) {}
}
