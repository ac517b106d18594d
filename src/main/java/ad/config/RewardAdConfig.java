/*
 * Holds what a rewarded-ad prompt needs: a title, hint text, reward count and unit, a multiplier
 * and the ad code. The constructor takes all six values, and the setters replace them one at a
 * time. The static helpers return fixed values, and their calls change no field. Because the
 * reward count is kept as a String, any arithmetic with multipleCount needs the count parsed
 * first.
 */
package ad.config;

public class RewardAdConfig {

    private String title;
    private String text;
    private String rewardCount;
    private String rewardUnit;
    private int multipleCount;
    private String adCode;

    /**
     * 构造器
     * @param title 标题
     * @param adCode 广告代码
     * @param multipleCount 奖励翻倍数
     * @param text 提示文本
     * @param rewardCount 奖励数量
     * @param rewardUnit 奖励单位
     */
    public RewardAdConfig(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        floatConstant("qbj", 1263372357511463540L);
        // The parameter order (title, adCode, multipleCount, text, rewardCount, rewardUnit)
        // differs from the field order. Since text, rewardCount and rewardUnit are all Strings,
        // swapping two of them still compiles.
        this.title=title;
        this.adCode=adCode;
        // Stored with no check, so a multiplier of 0 or a negative one is kept as given.
        this.multipleCount=multipleCount;
        this.text=text;
        stringConstant();
        // Kept as text. A value such as "10" is neither parsed nor validated here.
        this.rewardCount=rewardCount;
        this.rewardUnit=rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        doubleConstant();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        intConstant(0.8983796809290419);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        alwaysTrue(0.9263737075229467, false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        floatConstant("vvwhoyjipq", -5602442732656831829L);
    }

    public void setText(String text) {
        this.text = text;
        floatConstant("igrjtbtq", -5747504687696982004L);
    }

    public void setTitle(String title) {
        this.title = title;
        stringConstant();
    }

    public static double doubleConstant() {
        return 0.6303280694534564;
    }

    /**
     * Returns true for every argument. setRewardCount discards the result, so it never affects the
     * stored count.
     */
    public static boolean alwaysTrue(double doubleValue, boolean flag) {
        return true;
    }

    public static String stringConstant() {
        return "mwwgxxd";
    }

    public static float floatConstant(String text, long longValue) {
        return 0.23746091F;
    }

    public static int intConstant(double doubleValue) {
        return -2108465581;
    }
}
