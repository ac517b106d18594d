/*
 * Holds check-in settings and state: whether check-in is open or done, countdowns, reward amounts,
 * kept days, coin lists, video display codes and notice entries. Public fields are accessed
 * directly, and private ones go through getters and setters. A few methods derive answers from
 * video-type codes or pick a countdown by fallback. No method needs another to run first. The
 * static helpers called by setters return fixed values and change no field.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {
    public boolean isDoubleCheckin;
    public int checkVideoType;
    public int dwVideoType;
    /**
     * Read only through isNoVideo4NewCommer and isShowFullScreenVideo, which turn its code into
     * yes/no answers.
     */
    private int npVideoType;
    public boolean checkinCloseAD;
    public int npWithdraw;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    public boolean activate;
    public List<Integer> checkinList;

    private boolean isDisplayRPBtn;
    private boolean checkinIsOpen;
    private boolean ischeckin;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private boolean isautocheckin;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private int checkinRemain;
    private int firstStatus;
    private int checkinCloseAble;
    private int checkinTimes;
    private int firstReward;
    private String firstTitle;
    /**
     * The setter stores the list reference and the getter returns that same reference, so a change
     * made through either is seen by both.
     */
    private List<Integer> checkinCoinList;
    private int countdown;
    private int npCountdown;
    private int firstCountdown;
    private int checkinKeepDays;
    private List<QfqNoticeModel> noticeList;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Picks a countdown in three steps: countdown if it is positive, else npCountdown if positive,
     * else 8. Example: countdown 0 with npCountdown 5 returns 5, and both at 0 or below return 8.
     * refreshCheckinState only returns a fixed value, so the order of the checks alone decides the
     * result.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        } else {
            refreshCheckinState();
            if (npCountdown > 0) {
                return npCountdown;
            }
            return 8;
        }
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * True only for npVideoType 3 or -1. isShowFullScreenVideo is true only for 2, so a value such
     * as 0 or 1 answers false to both.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * checkVideoType -1 makes this true and 2 makes showFullScreen4Checkin true; any other value
     * makes both false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Several setters also call recordCheckinEvent or refreshCheckinState. Both return fixed
     * values that are discarded, so each setter's only effect is storing its argument.
     */
    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        recordCheckinEvent("hkal", true);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        refreshCheckinState();
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        refreshCheckinState();
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        recordCheckinEvent("dtxxlbfx", false);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        refreshCheckinState();
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        recordCheckinEvent("vxxmxddnks", true);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        refreshCheckinState();
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        refreshCheckinState();
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        refreshCheckinState();
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        recordCheckinEvent("ihbkewjj", true);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        refreshCheckinState();
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        refreshCheckinState();
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        recordCheckinEvent("xki", false);
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * A name/value pair held in the notice list. Its setters store the value, and the helper they
     * call returns a fixed value or does nothing.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            getDefaultNoticeWeight();
        }

        public void setValue(String value) {
            this.value = value;
            logNoticeChange(0.17644582036995737, true, "dgsyhq");
        }

        public static float getDefaultNoticeWeight() {
            return 0.79093134F;
        }

        public static void logNoticeChange(double index, boolean notify, String id) {
            return;
        }
    }

    /**
     * Ignores both arguments and returns a fixed double, which every caller here discards.
     */
    public static double recordCheckinEvent(String message, boolean isR8) {
        return 0.0785055890107994;
    }

    /**
     * Takes no input and returns a fixed long. Calling it changes no field of the config.
     */
    public static long refreshCheckinState() {
        return -2050544053113248990L;
    }
}
