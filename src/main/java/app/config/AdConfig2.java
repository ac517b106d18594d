/*
 * Mutable holder of ad and feature switches, counts, intervals and codes, each with a getter and a
 * setter, with defaults set by field initializers. Setters store whatever they receive, including
 * negatives, zero and null strings; no method validates a value or derives one field from another.
 * The constructor and many setters also call the static helpers at the bottom, which return
 * constants, write no field and whose results are discarded, so they never change what the getters
 * report.
 */
package app.config;

public class AdConfig2 {
    /**
     * Master switch, false until setOnSwitch(true) is called; nothing in this class reads it.
     */
    private boolean onSwitch = false;
    /**
     * Starts at 10, alongside pullUpInterval's 1800; both setters accept any int without range
     * checks.
     */
    private int pullUpNumber = 10;
    private int pullUpInterval = 1800;
    private boolean resNotice = false;
    /**
     * Starts at 30 even though openSplash2 below starts false; the two are set independently.
     */
    private int splash2Time = 30;
    /**
     * Unlike openModuleSplash, which starts true, openSplash2 defaults to false.
     */
    private boolean openSplash2;
    private boolean openModuleSplash = true;
    private int speedUpInterval = 240;
    /**
     * Zero until setExpiredAt is called; no comparison with the current time happens here.
     */
    private long expiredAt;
    /**
     * Defaults to zero, as do intervalUploadBatteryStatus and every boolean declared without an
     * initializer.
     */
    private int tabClickInterval;
    private boolean hasWalkNotice;
    private boolean isNativeWithdraw = true;
    private boolean hideInteractionAfterSigning;
    /**
     * Starts true while hideInteractionAfterSigning starts false; the two, plus
     * gdtHideInteractionAfterSigning, are stored and read independently.
     */
    private boolean hideInteractionAfterSigningNew = true;
    private boolean showFullScreenInstead = true;
    private boolean autoShowWithdrawDialog = true;
    private boolean autoPlayVideoTheNextDay;
    private boolean supportWriteCalendar;
    private boolean isGuide;
    /**
     * Default 3; setMaxPacketTimes accepts any int, including zero or negatives.
     */
    private int maxPacketTimes = 3;
    /**
     * String fields without initializers stay null until set, so callers of their getters must
     * handle null; only fragmentPackAdCode and occurrenceOfVideoInterval start non-null.
     */
    private String newcomerAdCode;
    private String fragmentPackAdCode = "reward";
    private String floatEntrance;
    private String newcomerAllAdCode;
    private String userLabelAnchor;
    private String calendarDeeplink;
    /**
     * One of several flags that start true; a default-constructed object reports true here until
     * setSupportAutoSign(false).
     */
    private boolean isSupportAutoSign = true;
    private boolean showInteractionAfterDialogClose;
    private int intervalUploadBatteryStatus;
    private boolean gdtHideInteractionAfterSigning;
    private boolean showInteractionAfterSplash;
    /**
     * Kept as raw comma-separated text; no method here splits or parses it, so a malformed value
     * is stored as given.
     */
    private String occurrenceOfVideoInterval = "10,5";
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips = true;
    /**
     * Starts at 120 and pairs with isShowReceivePacketTips, which starts true.
     */
    private int receivePacketTipsInterval = 120;
    private boolean showFloatPacket;
    private boolean closeMissionCompleted;
    /**
     * isRewardVideo and isDoubleNewcomerReward start true; their getters keep the field names,
     * while their setters drop the is prefix.
     */
    private boolean isRewardVideo = true;
    private boolean isDoubleNewcomerReward = true;
    /**
     * Default 3, changed only through setRewardSplashDelayTime.
     */
    private int rewardSplashDelayTime = 3;
    private boolean isOpenCharacter;

    /**
     * Field initializers have already run when this body starts; the helper calls that follow
     * touch no field, so a new instance holds exactly the defaults above.
     */
    public AdConfig2() {
        fillerFloat("fidpp", 1081717049, 0.6632408F);
        fillerRatio();
        fillerCall("biimcxywt", -3812181);
        fillerRatio();
        fillerRatio();
        fillerDouble("njjrcvu");
        fillerRatio();
        fillerDouble("brwnurnfj");
        fillerFloat("phcqgidil", -103043912, 0.07537681F);
        fillerDouble("tyssywdmli");
        fillerCall("lkuiaem", -997505606);
        fillerRatio();
        fillerDouble("fnllxpxga");
        fillerDouble("itliymtsto");
        fillerText(0.12905753F, 1784089887, 0.26648307F, -585180709);
        fillerText(0.053614616F, -755386749, 0.30817103F, 70979574);
        fillerRatio();
    }

    /**
     * Null unless setCalendarDeeplink has stored a value.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns 0 on a new instance; callers cannot tell an unset value from an explicit zero.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Returns the stored code, which is "reward" on a new instance.
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Returns the raw string, "10,5" on a new instance.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        // Field and getter share the name isDoubleNewcomerReward; the setter is
        // setDoubleNewcomerReward.
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * The matching setter is setGuide, not setIsGuide.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Returns true on a new instance because the field starts true.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Stores the flag first; the following helper call returns a constant that is discarded and
     * leaves all fields as they are.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        fillerText(0.4561085F, 1605038841, 0.4304701F, 401187018);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        fillerDouble("psadn");
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        fillerCall("cegc", -1378547431);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        fillerText(0.3825904F, -788504974, 0.430941F, -166382289);
    }

    /**
     * The field name differs from the parameter, so the assignment needs no this qualifier.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        fillerText(0.5423971F, -476173816, 0.5634892F, -1982469911);
    }

    /**
     * Stores the raw long without checking it against the clock or any range.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        fillerText(0.29570776F, -534079698, 0.62223506F, -235157345);
    }

    /**
     * Passing null replaces the "reward" default with null, which getFragmentPackAdCode then
     * returns.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        fillerDouble("attfnn");
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        fillerCall("xxvkta", 603715786);
    }

    /**
     * Writes isGuide, which isGuide() returns.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        fillerRatio();
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        fillerFloat("tmgliqvkj", -2030276023, 0.18954492F);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * No lower bound, so a negative count is stored as is.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        fillerRatio();
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    /**
     * Accepts any string, including null, which replaces the "10,5" default.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        fillerRatio();
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        fillerRatio();
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        fillerText(0.83168733F, -238969999, 0.39383215F, -52585198);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        fillerRatio();
    }

    /**
     * Overwrites the 1800 default; the helper call afterwards has no effect on state.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        fillerCall("fryhqwbcxm", 89876800);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        fillerFloat("vtgid", 295489058, 0.5159295F);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        fillerFloat("gmhffvucjm", 318713582, 0.6056422F);
    }

    /**
     * Overwrites the default of 3 with any int.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        fillerDouble("vny");
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        fillerFloat("qtbqyqt", 346197505, 0.9008392F);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        fillerFloat("qafg", -496015790, 0.941104F);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        fillerRatio();
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        fillerCall("jtckddwj", 82385293);
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        fillerText(0.70569146F, -1562381515, 0.19784987F, -1071442630);
    }

    /**
     * Overwrites the 240 default; the float returned by fillerFloat is discarded.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        fillerFloat("ntpdypjjwp", -249363406, 0.9811475F);
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        fillerFloat("iag", -875193368, 0.79754883F);
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        fillerCall("aag", 1858145664);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        fillerRatio();
    }

    /**
     * Stores the value unchanged, then calls a helper that writes no field, the same pattern most
     * setters follow.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        fillerFloat("tvexdtnui", 1322688487, 0.39740032F);
    }

    // 以下为空操作，返回固定值
    public static double fillerDouble(String s) {
        // Parameter s is not read, so every call gives the same result.
        return 0.85839491769337;
    }

    public static float fillerFloat(String s, int i, float f) {
        return 0.81865954F;
    }

    /**
     * The body is empty, so calls only evaluate their arguments.
     */
    public static void fillerCall(String s, int i) {}

    public static float fillerRatio() {
        return 0.32381397F;
    }

    /**
     * Returns the same string whatever the four arguments are; setters and the constructor discard
     * it.
     */
    public static String fillerText(float f, int i, float f1, int i1) {
        return "uisjlei";
    }
}
