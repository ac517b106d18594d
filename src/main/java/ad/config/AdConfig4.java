/*
 * Carries a configuration snapshot as a mutable bean. Every field has a plain getter and setter
 * with no checks, copies or defaults beyond Java's own, so unset objects read as null and unset
 * primitives as 0 or false. Nested types group related values: three BottomNavigationList slots
 * (two single, one list), a Download block holding GuideInfo package/URL pairs with its counters,
 * and RiskIndicator's integer and boolean thresholds. Java serialization of an instance succeeds
 * only if every referenced nested object, list element and map value is serializable too.
 */
package ad.config;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig4 implements Serializable {
    private String aci;
    /**
     * Values are typed Object, so readers must cast each one and check its type; nothing here
     * restricts what goes in.
     */
    private Map<String,Object> extData;
    /**
     * Kept as text rather than boolean and never parsed here, so the reading code decides which
     * strings count as on.
     */
    private String requirePrivacyAgreement;
    private BottomNavigationList bottomNavigationList;
    private String umengAppkey;
    private String umengMessageSecret;
    /**
     * Holds any number of navigation layouts, unlike the single layouts in bottomNavigationList
     * and verifyBottomNavigationList; null until set.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String showRewardVideoTips;
    private String rewardVideoTips;
    private String xiQuAppID;
    private String weChatAppID;
    private BottomNavigationList verifyBottomNavigationList;
    private String trackMInit;
    /**
     * RiskIndicator is a static nested type, so it can be built and deserialized without an
     * AdConfig4 around it.
     */
    private RiskIndicator riskIndicator;
    private String mg;
    /**
     * The setter stores this exact array and the getter hands out the same object, so writing into
     * the returned array changes this config.
     */
    private int[] liveStateInterval;
    private String brp;
    /**
     * Download is an inner class, so any value assigned here was created through some AdConfig4
     * instance, not necessarily this one.
     */
    private Download download;

    /**
     * Every getter below returns its field as stored, null when never set; lists, maps and arrays
     * come back as the same objects, not copies.
     */
    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Setters store the given reference directly with no null check or copy, so later edits to a
     * passed list or map show up here, and the last call wins.
     */
    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Inner, not static: a Download can only be created with an enclosing AdConfig4 (config.new
     * Download()), and it keeps a hidden reference to that outer object, which Java serialization
     * writes along with it.
     */
    public class Download implements Serializable {
        /**
         * Each entry pairs a package name with a URL; may be null or empty, as nothing here fills
         * it.
         */
        private List<GuideInfo> list;
        /**
         * These counters default to 0 and onoff to false when unset; their units are not fixed by
         * this class.
         */
        private int autoTime;
        private int ejectCount;
        private int interval;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

    }

    /**
     * Inner like Download, so it needs an enclosing AdConfig4 to be created. Its four fields are
     * set independently; nothing ties the default indexes to the size of list.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;//默认选中底部导航栏
        private int defaultIndexV2;//默认选中底部导航栏V2
        /**
         * Each entry is an untyped map, so keys and value types are whatever the producer put
         * there and readers must cast.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        /**
         * Returns the raw index with no bounds check: with a three-item list, a stored 3 or -1
         * still comes back unchanged, and 0 is returned when unset.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

    /**
     * Inner class, so each instance needs an enclosing AdConfig4; both fields are plain strings
     * with no format check on url.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Static nested, so it stands alone without an AdConfig4. Every field is a primitive, so an
     * unset value reads as 0 or false rather than null, and a reader cannot tell unset from an
     * explicit 0.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * Rates and amounts such as ctr and ecpm are whole ints; this class does no scaling or
         * division, so any unit is set by its readers.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;//启用手机检测

        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private int splashLimit;
        private boolean showExitNow;
        private int clickManyTimesInterval;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        /**
         * Reads displayCount, which is declared at the end of the class; Java lets methods use a
         * field declared later in the body.
         */
        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
        private int displayCount;

    }
}
