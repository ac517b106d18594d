/*
 * Holds a popup's settings in a mutable object whose setters return this, and toString turns them
 * into a JSON string. The constructor sets the top button data and both timers to their defaults.
 * type decides which fields are written: 0 and 1 get the reward fields and extra button, type 1
 * can also get a bottom button, and any other type gets text1 to text3. Every type gets a close
 * button object, placed under a key chosen by topClose, and a top button when there is text or a
 * positive multipleCount. toString also writes a default unit back into rewardUnit and may read
 * the coin balance from the UserViewModel singleton.
 */
package ads.popup;

import android.text.TextUtils;

import org.json.JSONObject;

import app.net2.ServiceManager;

/**
 * 弹窗配置
 */
public class RewardPopupInfo {

    private boolean enabled; //是否启用
    private String title; //标题
    private boolean topClose;//true 时关闭按钮写入 topCloseButton，false 时写入 closeButton
    /**
     * 0 和 1 输出奖励相关字段，其余类型输出 text1~text3
     */
    private int type;
    private String desc;
    private String coinDesc;
    /**
     * Kept as a String, and the int overload of setRewardCount converts numbers to text.
     */
    private String rewardCount;
    private String rewardUnit;
    private String iconUrl;
    private String topButtonText;
    private String topButtonData;
    /**
     * Serialized as one more than stored, so 1 is written as multipleCount 2.
     */
    private int multipleCount;
    private boolean video; //是否是视频
    private int time;//关闭按钮的时间
    private boolean visible;
    private String data;
    private String closeText;
    private String closeText2;
    private boolean noCache;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 行为id
     */
    private String actionId;

    /**
     * 额外按钮
     */
    private String extraButtonText;
    private String extraButtonData;

    /**
     * 是否有底部按钮
     */
    private boolean hasBottomButton;

    /**
     * 底部按钮文案
     */
    private String bottomButtonText;

    private String bottomButtonData;

    /**
     * 广告类型
     */
    private int adType;

    /**
     * Written into topButtonInfo only when type is neither 0 nor 1.
     */
    private int able;

    private String channel;
    private String noIntercept;

    private String adCode;
    /**
     * Defaults to 3; a value above zero makes the bottom button's hasTimer 1.
     */
    private int timerSeconds;
    private String text1;
    private String text2;
    private String text3;

    /**
     * topButtonData starts as "click-double", and timerSeconds and time both start at 3, so these
     * keys have values in toString even if the setters are never called.
     */
    public RewardPopupInfo() {
        topButtonData = "click-double";
        timerSeconds = 3;
        time = 3;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardPopupInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardPopupInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardPopupInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardPopupInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public String getData() {
        return data;
    }

    public RewardPopupInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardPopupInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardPopupInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public int getType() {
        return type;
    }

    public RewardPopupInfo setData(String data) {
        this.data = data;
        return this;
    }

    public RewardPopupInfo setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    public RewardPopupInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    public RewardPopupInfo setRewardCount(int rewardCount) {
        // For example, 50 is stored as "50", and toString then gives hasReward 1 because the
        // string is not empty.
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardPopupInfo setType(int type) {
        this.type = type;
        return this;
    }

    public RewardPopupInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardPopupInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardPopupInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardPopupInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardPopupInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardPopupInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardPopupInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardPopupInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardPopupInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardPopupInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardPopupInfo setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
        return this;
    }

    public RewardPopupInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardPopupInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardPopupInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardPopupInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardPopupInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardPopupInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardPopupInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardPopupInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardPopupInfo setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardPopupInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardPopupInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardPopupInfo setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public RewardPopupInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    @Override
    public String toString() {
        // On Android's org.json, putting a null value removes the key, so null fields such as
        // adCode or desc are left out of the output.
        JSONObject o = new JSONObject();
        try {
            o.put("title", title == null ? "恭喜获得" : title);
            o.put("adCode", adCode);
            o.put("noCache", noCache ? 1 : 0);
            // The default is stored in the field itself, so it stays after this call until
            // setRewardUnit replaces it.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }
            if (type == 0 || type == 1) {
                // hasReward is 0 when rewardCount is null or empty and 1 otherwise.
                o.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                o.put("desc", desc);

                o.put("rewardCount", rewardCount);
                o.put("rewardUnit", rewardUnit);
                o.put("noIntercept", noIntercept);
                o.put("channel", channel);
                o.put("taskId", taskId);
                o.put("actionId", actionId);

                o.put("adType", adType);
                // With no coinDesc set, the current coin balance is read from the UserViewModel
                // singleton at serialization time.
                o.put("coinDesc", TextUtils.isEmpty(coinDesc) ? String.valueOf(app.feed.UserViewModel.getInstance().getCoinBalance()) : coinDesc);
                o.put("iconUrl", iconUrl);
                // The extraButton object is added when either its text or its data is non-empty,
                // and a null member is left out of it.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraButtonText);
                    extra.put("data", extraButtonData);
                    o.put("extraButton", extra);
                }

                // Only type 1 gets a bottom button, and only when hasBottomButton is true. Empty
                // text becomes "关闭" and empty data becomes "inherit".
                if (type == 1 && hasBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButton.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    bottomButton.put("time", timerSeconds);
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    o.put("bottomButtonInfo", bottomButton);
                }
            } else {
                // Only non-empty texts are written, so a type of 2 with only text2 set outputs
                // just text2.
                if (!TextUtils.isEmpty(text1)) {
                    o.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    o.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    o.put("text3", text3);
                }
            }

            // The top button appears when it has text or multipleCount is above zero. For example,
            // multipleCount 0 with no text adds no button, while multipleCount 1 adds one with the
            // default text "奖励翻倍".
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButton.put("data", topButtonData);
                // The nested checks write able only for types other than 0 and 1.
                if (type != 0) {
                    if (type != 1) {
                        topButton.put("able", able);
                    }
                }
                topButton.put("isVideo", video ? 1 : 0);
                o.put("topButtonInfo", topButton);
            }


            //关闭按钮
            JSONObject topCloseButton = new JSONObject();
            // The same object is always built, and empty fields fall back to "inherit", "奖励到账中"
            // and "收下奖励".
            topCloseButton.put("visible", visible ? 1 : 0);//0不展示 ，1展示
            topCloseButton.put("time", time);
            topCloseButton.put("data", !TextUtils.isEmpty(data) ? data : "inherit");

            topCloseButton.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            topCloseButton.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);

            // Only the key changes with topClose; the content of the object is the same either
            // way.
            if (topClose) {
                o.put("topCloseButton", topCloseButton);
            } else {
                o.put("closeButton", topCloseButton);
            }

        } catch (Exception e) {
            // Any exception is caught here, and its message is read and dropped, so the JSON built
            // up to the failing put is still returned.
            e.getMessage();
        }
        return o.toString();
    }
}
