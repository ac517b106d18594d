/*
 * Tracks coin totals before and after a doubling round, together with a button status code.
 */
package app.reward.model;

public class MultipleState {
    public int multipleBtnStatus;
    public double multipleVector;
    /** 当前累计收益 */
    public int totalCoin;
    /** 翻倍前一轮收益 */
    public int beforeMultipleCoin;
    /** 翻倍后一轮收益 */
    public int afterMultipleCoin;

    public MultipleState() {
        resetMultipleState();
        // Starts at -1. isDoubling counts only status 2, so a new instance is never doubling until
        // the status is set to 2.
        multipleBtnStatus = -0x1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 0x2;
    }

    public static void resetMultipleState() {
    }
}
