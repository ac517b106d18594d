/*
 * Bundles a coin amount with the multiplier details and the state after multiplying. Its static
 * helpers return fixed values or do nothing.
 */
package app.reward.model;

public class MultipleReward {
    public int coin;
    public MultipleState multipleAfterEntity;
    public MultipleInfo multiple;

    public static void logMultiple(String name, boolean enabled, String code, double ratio) {}

    public static long getMultipleBase(boolean enabled) {
        return -2411823893933165143L;
    }

    public static String getMultipleSessionId(double columnCnt, double width) {
        return "muajwdnn";
    }
}
