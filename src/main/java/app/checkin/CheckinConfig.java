/*
 * Holds the check-in settings read from JSON, with each field filled from the key named in its
 * SerializedName annotation. Most flags are public booleans used directly. A few raw int codes
 * stay private and are exposed through accessors that turn the code into a boolean or apply a
 * default. canCheckin combines two of the counters into one eligibility check. The four static
 * helpers at the end each return a fixed result and touch no instance state.
 */
package app.checkin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CheckinConfig {
    //签到配置：
    @SerializedName(value = "activate")
    public boolean activate;    //是否启动

    @SerializedName(value = "ischeckin")
    public boolean ischeckin;        //签到开关
    @SerializedName(value = "unShowAfterNp")
    public boolean unShowAfterNp;      //隐藏签到

    @SerializedName(value = "checkinIsOpen")
    public boolean checkinIsOpen;  //手动签到开启

    /**
     * True only when the raw value is exactly 1. Any other value counts as not closable, including
     * the default 0 left when the key is absent.
     */
    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    @SerializedName(value = "checkinCloseAble")
    private int checkinCloseAble;   //能关闭签到广告 1：能关闭 0：不能关闭

    @SerializedName(value = "isDoubleCheckin")
    public boolean isDoubleCheckin;    //银两双倍

    @SerializedName(value = "isautocheckin")
    public boolean isautocheckin; //自动签到开关
    //自动弹出签到窗口
    @SerializedName(value = "isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName(value = "checkVideoType")
    public int checkVideoType;  //签到模版类型

    /**
     * The sentinel is -1, not 0. An unset field stays 0, so a missing key does not count as
     * "none".
     */
    public boolean isCheckVideoTypeNone() {
        return checkVideoType == -1;
    }

    @SerializedName(value = "npVideoType")
    private int npVideoType;   //签到时调用模板样式

    public int getNpVideoType() {
        return npVideoType;
    }

    @SerializedName(value = "npCountdown")
    private int npCountdown;   //签到时调用模板倒计时

    public int getNpCountdown() {
        // Falls back to 3 for zero or negative values: npCountdown 0 or -2 gives 3, and 5 gives 5.
        return npCountdown > 0 ? npCountdown : 3;
    }

    @SerializedName(value = "npWithdraw")
    private int npWithdraw;   //签到时调用模板自动提现类型

    public int getNpWithdraw() {
        return npWithdraw;
    }

    @SerializedName(value = "isAutoGetVideo")
    public boolean isAutoGetVideo;//签到模版领取自动点击
    @SerializedName(value = "isNpCloseBtn")
    public boolean isNpCloseBtn; //签到模版领取是否显示关闭按钮
    @SerializedName(value = "checkinCloseAD")
    public boolean checkinCloseAD;//签到广告关闭回调继续规则

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    /**
     * Like isCheckVideoTypeNone, this matches only an explicit -1 and never the 0 default.
     */
    public boolean isNpVideoTypeNone() {
        return npVideoType == -1;
    }

    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }

    /**
     * Matches only 1, so the 0 default reads as off.
     */
    public boolean isFirstStatusOn() {
        return firstStatus == 1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }

    //倒计时结束且仍有剩余签到次数
    public boolean canCheckin() {
        // Both conditions must hold. For example, countdown 0 with remain 2 gives true, countdown
        // 30 with remain 2 gives false, and countdown 0 with remain 0 gives false.
        return checkinCountdown <= 0L && checkinRemain > 0;
    }


    @SerializedName(value = "checkinCountdown")
    public long checkinCountdown; //距离下次倒计时
    @SerializedName(value = "checkinRemain")
    public int checkinRemain; //距离签到次数
    @SerializedName(value = "checkinTimes")
    public int checkinTimes;
    @SerializedName(value = "checkinKeepDays")
    public int checkinKeepDays; //连续签到天数
    @SerializedName(value = "checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName(value = "isDisplayRPBtn")
    public boolean isDisplayRPBtn;
    @SerializedName(value = "firstStatus")
    private int firstStatus; //新版开关 1:开启 0:关闭，默认关闭

    @SerializedName(value = "dwVideoType")
    public int dwVideoType;

    @SerializedName(value = "firstTitle")
    public String firstTitle;   //标题
    @SerializedName(value = "firstReward")
    public int firstReward;   //奖励


    @SerializedName(value = "checkinFromGeneral")
    public int checkinFromGeneral;



    /**
     * Returns the same constant whatever the arguments are.
     */
    public static double getFixedRatio(int Ratio, double scaled, String mode) {
        return 0.40761154832702806;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void logValue(double logV) {

    }

    /**
     * Accepts every value, since it returns true without checking current.
     */
    public static boolean isValidTimestamp(long current) {
        return true;
    }

    /**
     * Returns the same string for every tag.
     */
    public static String getTag(int tag) {
        return "myocl";
    }
}
