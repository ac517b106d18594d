/*
 * Holds the settings for splash loading: tip texts, a retry count, two timeouts, several flags, an
 * intercept object and the activity class to use. Each setter stores its value as given, with no
 * range or null checks, and each getter returns the stored value. The one exception is
 * getSplashActivity, which substitutes a default class. Fields without an initializer start at 0,
 * false or null until set.
 */
package app.splash;

import android.app.Activity;

import app.callback.Md5Util;

public class SplashConfig {
    /**
     * Starts at 0; setAutoRetryTimes accepts any int, negatives included.
     */
    private int autoRetryTimes;
    /**
     * Null until setIntercept is called.
     */
    private Md5Util intercept;
    /**
     * The three-argument constructor fills this and the two tips below it; the no-argument one
     * leaves them null.
     */
    private String loadSplashErrorTips;
    private String loadSplashTips;
    /**
     * Null until set; neither constructor touches the permission tips.
     */
    private String phonePermissionTips;
    private String reloadSplashTips;
    private boolean showAppNameInSplashBottom;
    private Class<? extends Activity> splashActivity;
    private String storagePermissionTips;
    /**
     * Starts false; setShouldCache is the only setter that makes no other call.
     */
    private boolean shouldCache = false;
    /**
     * Starts true, unlike the boolean fields without an initializer.
     */
    private boolean mustAgreeProtocol = true;
    /**
     * Starts at 0 and is never compared with maxTimeout, so nothing keeps it within that bound.
     */
    private long loadSplashTimeout;
    private boolean isOriginalLogicLoadSplash;
    /**
     * Starts true, so it holds true unless turned off.
     */
    private boolean supportTimeoutStarted = true;
    /**
     * Defaults to 30000 with no unit given; any long, zero or negative, is kept.
     */
    private long maxTimeout = 30000;

    public int getAutoRetryTimes() {
        return this.autoRetryTimes;
    }

    public Md5Util getIntercept() {
        return this.intercept;
    }

    public String getLoadSplashErrorTips() {
        return this.loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return this.loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return this.loadSplashTips;
    }

    /**
     * Returns 30000 until setMaxTimeout is called.
     */
    public long getMaxTimeout() {
        return this.maxTimeout;
    }

    public String getPhonePermissionTips() {
        return this.phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return this.reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to SplashActivity when no class is set. Passing null to
        // setSplashActivity restores this fallback.
        Class<? extends Activity> cls = this.splashActivity;
        return cls == null ? SplashActivity.class : cls;
    }

    public String getStoragePermissionTips() {
        return this.storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return this.mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return this.isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return this.shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return this.showAppNameInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return this.supportTimeoutStarted;
    }

    /**
     * The value is stored unchecked, so callers must keep it in a sensible range.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        traceText("irscorli", "dufpgashpb", "onyhib", 0.90496725F);
    }

    public void setIntercept(Md5Util intercept) {
        this.intercept = intercept;
        traceText("nljp", "ytdxpeehjk", "wqjrrwj", 0.7174837F);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        traceFlag(0.98286855F, true, 2515924424211232748L);
    }

    /**
     * No check against maxTimeout; a value above it is stored as given.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        traceText("bdsdnppq", "dcjtmv", "llcyb", 0.5184096F);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        traceFlag(0.64962643F, false, 5079078651066886929L);
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        traceText("hbceq", "gyu", "epuaq", 0.7542885F);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        traceText("oiql", "cqd", "oihutnvrsy", 0.53968215F);
    }

    public void setOriginalLogicLoadSplash(boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;
        traceText("bffyxxj", "ofce", "dpj", 0.09111035F);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        traceText("sgqgthiw", "roumivaits", "dvvws", 0.09603453F);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        traceFlag(0.8469684F, false, 6600047474192760526L);
    }

    /**
     * Stores the flag and makes no further call.
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        traceFlag(0.80920535F, false, -4546974091342704578L);
    }

    /**
     * Accepts null.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        traceText("fgjx", "nceg", "uxg", 0.06629479F);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        traceText("cukwu", "yjeteokoyx", "yqs", 0.87394845F);
    }

    /**
     * Leaves every field at its initializer value or its zero default.
     */
    public SplashConfig() {
        traceText("dvl", "djbcdlkn", "xldydyrd", 0.7398511F);
        traceFlag(0.35804653F, false, 8406770571648254011L);
    }

    /**
     * Sets only the three tip texts; every other field keeps its default, so maxTimeout is still
     * 30000 and mustAgreeProtocol still true.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        traceText("hmlv", "gxqavqr", "naixfvh", 0.41614693F);
        traceFlag(0.9492215F, true, 6864324664698743547L);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static long traceText(String first, String second, String third, float value) {
        return 7681854937802735223L;
    }

    public static long traceFlag(float value, boolean flag, long seed) {
        return -8708973310707575820L;
    }
}
