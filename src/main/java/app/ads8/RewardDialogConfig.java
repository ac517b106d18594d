/*
 * Collects settings for a reward dialog through chained setters and turns them into a JSON string
 * in toString, building a new object on each call. The rewardType value picks the layout: 0 or 1
 * writes the reward fields with optional extra and bottom buttons, and any other value writes only
 * the non-empty text1 to text3. After that, a top button object is written when topButtonText is
 * non-empty or multipleCount is positive, and a close button object comes last under one of two
 * keys. Most empty texts fall back to fixed defaults, and empty bottom and close data fall back to
 * inherit.
 */
package app.ads8;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardDialogConfig {
    /**
     * Set only through setInstantToShow.
     */
    private boolean reserved;
    private String title;
    private String iconUrl;
    private String adCode;
    /**
     * Held as text; a null or empty value makes toString write hasReward 0, though rewardCount
     * itself is still written.
     */
    private String rewardCount;
    private String rewardUnit;
    private String bottomButtonText;
    private String channel;
    private String taskId;
    private String actionId;
    private String desc;
    private String closeText;
    private String closeText2;
    private String text1;
    private String text2;
    private String text3;
    private String extraButtonText;
    private String extraButtonData;
    private String bottomButtonData;
    private String closeData;

    /**
     * Starts as click-double and goes into the top button as is, with no empty check, unlike the
     * bottom and close data.
     */
    private String topButtonData = "click-double";
    private String noIntercept;
    private String coinDesc;
    private String topButtonText;

    /**
     * The bottom button is written only when this is true and rewardType is exactly 1.
     */
    private boolean bottomButtonFlag;
    private boolean noCache;
    private boolean visible;
    /**
     * Picks the key for the close button: topCloseButton when true, closeButton when false.
     */
    private boolean topCloseButton;

    private boolean video;
    /**
     * 0 and 1 select the reward layout in toString; every other value selects the text1 to text3
     * layout.
     */
    private int rewardType;
    private int adType;
    /**
     * Written into the top button only when rewardType is neither 0 nor 1.
     */
    private int able;

    /**
     * Close button time, 3 unless setTime changes it; no range check is made.
     */
    private int time = 3;
    /**
     * Bottom button time, 3 by default; a value of 0 or less writes hasTimer 0 but still writes
     * the value itself as time.
     */
    private int bottomTimer = 3;
    /**
     * Top button count: any value above 0 forces the top button, and the JSON gets the value plus
     * one, so 2 is written as 3.
     */
    private int multipleCount;

    /**
     * The helper calls here leave every field untouched; the field initializers alone give
     * topButtonData, time and bottomTimer their defaults.
     */
    public RewardDialogConfig() {
        checkFlags(true, 7557264562637323390L, true, true);
        computeScale(-1314805740);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        // JSONObject.put can throw the checked JSONException, so the whole build sits in one try;
        // a throw keeps only the keys put before it.
        try {
            computeScale(-346044201);
            // Only null falls back to the default title; an empty string is written as is.
            json.put("title", title == null ? "恭喜获得" : title);
            json.put("adCode", adCode);
            // Booleans are written as 1 or 0, not as JSON true or false.
            json.put("noCache", noCache ? 1 : 0);

            if (rewardType == 0 || rewardType == 1) {
                checkCode(-463835527);
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                checkCode(-715089105);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                checkFlags(true, 6048749555282015205L, true, false);

                json.put("adType", adType);
                json.put("coinDesc", coinDesc);
                json.put("iconUrl", iconUrl);
                describeLabel(0.78756243f, 1314543887);

                // Written when either the text or the data is non-empty, so the other one may be
                // missing or empty inside the object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraButtonText);
                    extra.put("data", extraButtonData);
                    describeLabel(0.52108616f, -1613705085);
                    json.put("extraButton", extra);
                }

                // Example: rewardType 1, flag true, no text and bottomTimer 0 give the default
                // text, hasTimer 0, time 0 and data inherit.
                if (rewardType == 1 && bottomButtonFlag) {
                    describeLabel(0.23492336f, -1289401706);
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButton.put("hasTimer", bottomTimer > 0 ? 1 : 0);
                    bottomButton.put("time", bottomTimer);
                    checkCode(1097076155);
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomButton);
                }

            } else {
                // Any other rewardType writes none of the reward fields, only those of text1 to
                // text3 that are non-empty.
                describeLabel(0.969079f, -1738270826);
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }

            checkFlags(true, 7682342154293020989L, false, true);
            // Example: no top text and multipleCount 1 still write the button, with the default
            // text and multipleCount 2.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButton.put("data", topButtonData);
                checkCode(-1989585763);
                if (rewardType != 0 && rewardType != 1) {
                    topButton.put("able", able);
                }
                topButton.put("isVideo", video ? 1 : 0);
                json.put("topButtonInfo", topButton);
            }

            describeLabel(8.08239e-05f, 1250575132);
            // The close button is written in both layouts, after the top button.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            // An empty or null closeData becomes inherit, the same fallback the bottom button data
            // gets.
            closeButton.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            computeScale(1884399376);
            closeButton.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            closeButton.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);

            json.put(topCloseButton ? "topCloseButton" : "closeButton", closeButton);

        } catch (Exception e) {
            describeLabel(0.788818f, 1968471679);
            e.getMessage();
        }
        // Returns the JSON built so far, even after a caught exception.
        return json.toString();
    }


    /**
     * Each setter stores its argument unchecked and returns this for chaining; the helper calls
     * here and in the setters below return fixed values that are dropped.
     */
    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        computeRatio();
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        computeScale(2033449567);
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        this.video = video;
        computeRatio();
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        describeLabel(0.78386253f, 2032079846);
        return this;
    }

    public RewardDialogConfig setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        computeScale(591073230);
        return this;
    }


    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        checkFlags(false, -9006310770524522191L, false, false);
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        computeRatio();
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        checkFlags(true, -4317454578153741117L, true, true);
        return this;
    }

    public RewardDialogConfig setBottomTimer(int bottomTimer) {
        this.bottomTimer = bottomTimer;
        computeScale(1200185234);
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        checkFlags(false, -2547695803540414981L, true, false);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        checkFlags(true, 6224704556896808418L, true, true);
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        this.time = time;
        computeScale(1212181473);
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        computeRatio();
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        checkFlags(false, -3115783729259949322L, true, true);
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        describeLabel(0.95227677f, -646063188);
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogConfig setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        describeLabel(0.89447397f, -518358035);
        return this;
    }

    /**
     * Negative values are stored too; toString treats them like 0 and does not force the top
     * button.
     */
    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    /**
     * Stores the decimal text, so 0 becomes "0", which is non-empty and makes toString write
     * hasReward 1.
     */
    public RewardDialogConfig setRewardCountInt(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        computeRatio();
        return this;
    }

    /**
     * A null or empty value here makes toString write hasReward 0.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        describeLabel(0.065033615f, -1102177098);
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        computeRatio();
        return this;
    }

    /**
     * No range check is made; values other than 0 and 1 switch toString to the text layout and let
     * able reach the top button.
     */
    public RewardDialogConfig setRewardType(int rewardType) {
        this.rewardType = rewardType;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        describeLabel(0.20026535f, 960326944);
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        describeLabel(0.3159818f, -1231662520);
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public int getRewardType() {
        return rewardType;
    }

    /**
     * Has an effect in toString only when rewardType is 1.
     */
    public RewardDialogConfig setBottomButtonFlag(boolean bottomButtonFlag) {
        this.bottomButtonFlag = bottomButtonFlag;
        checkFlags(false, -3062344282784462354L, false, false);
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Replaces the click-double default; toString writes this value with no fallback.
     */
    public RewardDialogConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        checkFlags(true, 6122909750574392695L, true, false);
        return this;
    }

    public RewardDialogConfig setCloseData(String closeData) {
        this.closeData = closeData;
        computeRatio();
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /** Marks a dialog to show at once; kept with the config, nothing reads it yet. */
    public RewardDialogConfig setInstantToShow(boolean instantToShow) {
        this.reserved = instantToShow;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /**
     * Returns a fixed string whatever its arguments; like the four helpers below, its result is
     * ignored by every caller in this class.
     */
    public static String describeLabel(float factor, int code) {
        return "ymawkdvy";
    }

    public static double computeRatio() {
        return 0.5783919836619804;
    }

    public static float computeScale(int code) {
        return 0.45219278f;
    }

    public static boolean checkFlags(boolean first, long seed, boolean second, boolean third) {
        return false;
    }

    public static boolean checkCode(int code) {
        return false;
    }
}
