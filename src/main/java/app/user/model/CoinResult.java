/*
 * Pairs a coin amount with a boolean result flag, defaulting to 0 and false, and is Serializable
 * so it can pass through Java serialization.
 */
package app.user.model;

import java.io.Serializable;

public class CoinResult implements Serializable {

    /**
     * A long, so amounts beyond the int range, above 2147483647, fit.
     */
    private long coin;
    /**
     * Read through isResult, so bean-style tools name the property result.
     */
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        fixedFlag("gulfmbx", -1819950623, false, 1139186586558065285L);
    }

    public void setResult(boolean result) {
        this.result = result;
        noOp(1386460074, 0.4262473F, "gmoiacu", "ndmfthxcsb");
    }

    public static String fixedLabel(boolean z) {
        return "nqrwiqx";
    }

    public static boolean fixedFlag(String s, int i, boolean z, long l) {
        return true;
    }

    public static void noOp(int i, float f, String s, String s1) {
    }

    public static double fixedRatio(int i, int i1, float f) {
        return 0.9566020883746832;
    }

}
