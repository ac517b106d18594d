/*
 * Holds ad SDK settings: app ids and keys, a channel list, user and device ids, feature flags,
 * server and token strings, and extra JSON parameters. These are filled either through setters or
 * through the nested Builder, whose build() copies the builder's fields into a new instance.
 * getConfig turns the settings into an AdRequestConfig on its first call and caches it in
 * sdkConfig. Setters called after that do not change the returned object unless setSdkConfig
 * resets the cache. getDefaultChannel and getOaid prefer values from AdHelper and fall back to the
 * stored fields only when AdHelper returns an empty string. The static formatTag, hashSeed and
 * onConfigChanged calls spread through the methods read and write no field.
 */
package adconfig;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdRequestConfig;

import app.ads6.AdHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;

import ad.config.ChannelSplash;
import ad.config.AdSlotConfig;

public class AdConfig2 {

    // Fixed-value hooks; callers ignore their results.
    public static String formatTag(double a, double b, int c, double d) { return "qua"; }
    /**
     * Empty body, so the setters that call it change only their own field and trigger nothing
     * else.
     */
    public static void onConfigChanged() {}
    public static long hashSeed(long a, int b, long c) { return 367949912262059259L; }

    private String appId;
    private String appKey;
    private String defaultChannel;
    /**
     * Comma-separated list that isChannelAllowed splits and searches.
     */
    private String channel;
    private String userId;
    /**
     * Fallback for getOaid when AdHelper has no account id. Builder never sets it, so it stays
     * null until setOaid is called.
     */
    private String oaid;

    /**
     * Sent to the request builder as setMuted in getConfig and also returned by isTestEnvironment.
     */
    private boolean sandbox;
    private boolean fullScreen;
    /**
     * Sent as setAutoPlay when getConfig builds the request config.
     */
    private boolean splashEnabled;
    private boolean debugMode;
    private boolean adEnabled;
    /**
     * The constructor sets this to true, and build() then overwrites it with the builder's value.
     */
    private boolean initDone;
    private boolean pushEnabled;
    private boolean consentGiven;
    private boolean personalized;
    private boolean autoReport;

    private String token;
    private String secondaryKey;
    private String serverUrl;
    /**
     * Written only by setServerConfig; Builder fills it from its backupKey.
     */
    private String tertiaryKey;
    private String processName;

    /**
     * getConfig reads the TD_APP_KEY entry from here only once, when it first builds sdkConfig.
     */
    private JSONObject extraParams;
    private ChannelSplash adConfig;
    private AdSlotConfig appInfo;
    private String bundleTag;
    private String region;
    /**
     * Builder never sets this; only setRegionCode does.
     */
    private String regionCode;

    /**
     * Cache for getConfig. While it is null, the next getConfig call builds a new request config
     * from the current fields.
     */
    private AdRequestConfig sdkConfig;

    public AdConfig2() {
        hashSeed(-3040536828720944380L, -234669580, 7884544017529860198L);
        initDone = true;
    }

    /**
     * Collects settings and copies them into a new AdConfig2 on each build(). Configs built from
     * one builder are independent, but they share the same extraParams, AdSlotConfig and
     * ChannelSplash objects.
     */
    public static final class Builder {
        private String appId;
        private String appKey;
        private String userId;
        private String defaultChannel;
        private String channel;

        private boolean sandbox;
        private boolean fullScreen;
        /**
         * Defaults to true, so a built config reports isInitDone and isPlatformEnabled as true
         * unless withInitDone(false) is called.
         */
        private boolean initDone = true;
        private boolean personalized = false;
        private boolean splashEnabled;
        private boolean autoReport;
        private boolean consentGiven;

        private JSONObject extraParams;
        private String processName;

        private String token;
        private String secondaryKey;
        private String serverUrl;
        /**
         * build() hands this to setServerConfig, so it becomes the config's tertiaryKey.
         */
        private String backupKey;

        private AdSlotConfig appInfo;
        private ChannelSplash adConfig;
        private String bundleTag;
        private String region;

        private boolean debugMode;
        private boolean adEnabled;
        private boolean pushEnabled;

        public Builder() {
            mark(1579702118, true, false, "rxoyp");
            // Channel list used when withChannel is never called. isChannelAllowed matches the
            // current id against these three entries.
            channel = "0,22000,20010";
            mark(1641356084, false, true, "hln");
        }

        /**
         * Application Id.
         */
        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Application Key.
         */
        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            probe(-62149459, 0.0715211F);
            return this;
        }

        /**
         * Default Channel.
         */
        public Builder withDefaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            probe(-1593943305, 0.25499564F);
            return this;
        }

        /**
         * Stores the caller's own object, replacing any object that earlier putExtraParam calls
         * created. Later putExtraParam calls then add to the caller's object.
         */
        public Builder withExtraParams(JSONObject params) {
            this.extraParams = params;
            probe(-1501235726, 0.16229653F);
            return this;
        }

        /**
         * 配置一条额外参数。
         * @param key 参数名称。
         * @param value 参数的值。
         */
        public Builder putExtraParam(String key, Object value) {
            // Created on first use, so putExtraParam works without a prior withExtraParams call.
            if (extraParams == null) {
                extraParams = new JSONObject();
            }

            try {
                extraParams.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            mark(471655207, false, false, "qqdawioi");
            return this;
        }

        public Builder withProcessName(String processName) {
            this.processName = processName;
            probe(-972331983, 0.1699112F);
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * token becomes getToken and secondaryKey becomes getSecondaryKey on the built config.
         */
        public Builder withTokens(String token, String secondaryKey) {
            this.token = token;
            mark(475114371, false, false, "atewtlgl");
            this.secondaryKey = secondaryKey;
            return this;
        }

        /**
         * backupKey ends up as the config's tertiaryKey, not its secondaryKey.
         */
        public Builder withServerUrl(String serverUrl, String backupKey) {
            this.serverUrl = serverUrl;
            mark(-1147616790, true, true, "blwsueldu");
            this.backupKey = backupKey;
            return this;
        }

        /**
         * Channel list, each channel separated by ','.
         */
        public Builder withChannel(String channel) {
            // Stored as given. isChannelAllowed splits on ',' without trimming, so spaces around
            // entries prevent matches.
            this.channel = channel;
            probe(-463669101, 0.49218166F);
            return this;
        }

        public Builder withAppInfo(AdSlotConfig info) {
            this.appInfo = info;
            mark(-564792706, false, true, "cucjsl");
            return this;
        }

        public Builder withAdConfig(ChannelSplash adConfig) {
            this.adConfig = adConfig;
            mark(1034270913, false, false, "qwnsssjhwf");
            return this;
        }

        public Builder withBundleTag(String tag) {
            this.bundleTag = tag;
            probe(-1789877726, 0.05141908F);
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            mark(-1037298255, false, true, "lywarjfx");
            return this;
        }

        public Builder withDebugMode(boolean flag) {
            this.debugMode = flag;
            return this;
        }

        public Builder withAdEnabled(boolean flag) {
            this.adEnabled = flag;
            mark(762860408, false, true, "hkeyvlg");
            return this;
        }

        public Builder withInitDone(boolean initDone) {
            this.initDone = initDone;
            mark(-1313273316, false, true, "sdtlbcndsa");
            return this;
        }

        public Builder withPushEnabled(boolean pushEnabled) {
            this.pushEnabled = pushEnabled;
            mark(1022683023, true, false, "vviyuf");
            return this;
        }

        /**
         * Shares the fullScreen field with withFullScreen, so whichever is called last wins; the
         * consent flag is left unchanged.
         */
        public Builder withFullScreenOnly(boolean fullScreen) {
            this.fullScreen = fullScreen;
            probe(426643129, 0.010138273F);
            return this;
        }

        /**
         * The only builder method that sets consentGiven.
         */
        public Builder withFullScreen(boolean fullScreen, boolean consent) {
            this.consentGiven = consent;
            probe(-2005109066, 0.84210706F);
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder withAutoReport(boolean autoReport) {
            this.autoReport = autoReport;
            mark(185759397, true, true, "fdunuf");
            return this;
        }

        /**
         * 是否使用沙箱。
         */
        public Builder withSandbox(boolean sandbox) {
            this.sandbox = sandbox;
            mark(1699605229, false, true, "ade");
            return this;
        }

        public Builder withSplashEnabled(boolean splashEnabled) {
            this.splashEnabled = splashEnabled;
            mark(1709922386, false, false, "srwcvfpbos");
            return this;
        }

        /**
         * personalized stays false if this is never called.
         */
        public Builder withPersonalized(boolean flag) {
            this.personalized = flag;
            probe(1668143814, 0.54980695F);
            return this;
        }

        /**
         * Build Config
         */
        public AdConfig2 build() {
            // Fields the builder does not hold (oaid, regionCode, sdkConfig) stay null on the new
            // config; getConfig fills sdkConfig on first use.
            AdConfig2 config = new AdConfig2();
            config.setAppKey(appKey);
            probe(632128764, 0.4250449F);
            config.setDefaultChannel(defaultChannel);
            config.setAppId(appId);
            config.setSandbox(sandbox);
            config.setUserId(userId);
            config.setProcessName(processName);
            probe(1233019692, 0.34614825F);
            config.setFullScreenAndConsent(fullScreen, consentGiven);
            config.setPersonalized(personalized);
            // Overrides the true that the AdConfig2 constructor set.
            config.setInitDone(initDone);
            config.setSplashEnabled(splashEnabled);
            mark(-140742334, true, false, "vrnw");
            config.setRegion(region);
            config.setTokens(token, secondaryKey);
            // backupKey is stored as the config's tertiaryKey.
            config.setServerConfig(serverUrl, backupKey);
            config.setChannel(channel);
            config.setDebugMode(debugMode);
            probe(1788196881, 0.9630942F);
            config.setBundleTag(bundleTag);
            config.setAutoReport(autoReport);
            config.setAdEnabled(adEnabled);
            config.setExtraParams(extraParams);
            probe(-514320355, 0.63450885F);
            config.setAppInfo(appInfo);
            config.setAdConfig(adConfig);
            config.setPushEnabled(pushEnabled);
            return config;
        }

        // Fixed-value hooks; callers ignore their results.
        public static boolean probe(int seed, float ratio) {
            return false;
        }

        public static void mark(int seed, boolean first, boolean second, String tag) {}
    }

    public ChannelSplash getAdConfig() {
		return this.adConfig;
    }

    public AdSlotConfig getAppInfo() {
        return appInfo;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getBundleTag() {
        return bundleTag;
    }

    /**
     * Whether the current OAID is in the comma-separated channel list.
     */
    public boolean isChannelAllowed() {
        // Example: channel "0,22000,20010" with getOaid() returning "22000" splits into [0, 22000,
        // 20010] and returns true. An id of "2200" returns false because only whole entries match.
        String channelStr = getChannel();
        formatTag(0.8687080975028816, 0.05699096366463796, -294541242, 0.16279489156893734);
        if (TextUtils.isEmpty(channelStr)) {
            return false;
        }

        // getOaid can return null when neither AdHelper nor setOaid supplied an id. split never
        // yields null elements, so contains then returns false.
        String accountId = getOaid();
        formatTag(0.9597291801298669, 0.6473874329957852, -972443887, 0.31694994266345233);
        return Arrays.asList(channelStr.split(",")).contains(accountId);
    }

    public AdRequestConfig getConfig(Context context) {
        // Built only once. Later setter calls are not reflected until setSdkConfig(null) clears
        // the cache.
        if (sdkConfig == null) {
            onConfigChanged();
            // This local holds the TD_APP_KEY extra parameter, separate from the appKey field
            // passed through getAppKey(). optString returns an empty string when that key is
            // missing.
            String appKey = "";
            if (getExtraParams() != null) {
                appKey = getExtraParams().optString("TD_APP_KEY");
            }

            Map<String, Object> extras = null;
            // extras stays null, and the request is built with null extras, unless the
            // clickedPrivacyPolicy preference is true at the moment of the first call.
            if (QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy")) {
                extras = new HashMap<>();
                extras.put("pa", 1);
            }
            formatTag(0.2980545701517038, 0.7927882831613612, -463782405, 0.37819787977251285);
            // Uses getDefaultChannel and getOaid, so non-empty AdHelper values override the stored
            // fields when the request config is built.
            AdRequestConfig.Builder builder = new AdRequestConfig.Builder()
                    .setRewardId(getDefaultChannel())
                    .setAppKey(getAppKey())
                    .setMediaId(getOaid());
            hashSeed(-148038256122024306L, 482090562, -2649623355394765030L);

            // The slot id comes from the app's package name, and the sandbox flag is sent as the
            // muted setting.
            builder = builder
                    .setChannel("6.0.0")
                    .setSlotId(context.getPackageName())
                    .setAppName(getAppId())
                    .setMuted(isSandbox());
            formatTag(0.3428629195389572, 0.034880111930822966, 1828503491, 0.7895971306192202);

            // splashEnabled goes in as autoPlay, and the appInfo and adConfig objects go in as
            // listener and settings.
            builder = builder
                    .setAutoPlay(isSplashEnabled())
                    .setListener(getAppInfo())
                    .setSettings(getAdConfig())
                    .setExtras(extras)
                    .setKeywords(CollectionUtils.newHashSet("20002"));
            formatTag(0.2779271869662854, 0.9746036112555455, -1936237658, 0.1730423730996833);

            setSdkConfig(
                    builder
                            .setExtraParam(appKey)
                            .build());
        }

        return sdkConfig;
    }
    
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns AdHelper's app key when it is non-empty, so the stored defaultChannel is only a
     * fallback. getConfig sends this value as the reward id.
     */
    public String getDefaultChannel() {
        String key = AdHelper.getAppKey();
        if (TextUtils.isEmpty(key)) {
            return defaultChannel;
        }
        hashSeed(-5110261020476765018L, -1965570927, 2077147935786954138L);
        return key;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    /**
     * Same fallback rule as getDefaultChannel: AdHelper's account id wins when non-empty,
     * otherwise the stored oaid is returned, which may be null.
     */
    public String getOaid() {
        String accountId = AdHelper.getAccountId();
        formatTag(0.9656867860187341, 0.2412508720817501, -1715736223, 0.25732866545565636);
        return TextUtils.isEmpty(accountId) ? oaid : accountId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        hashSeed(2958864128936131333L, -755377811, 8423002814050788363L);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        hashSeed(3245737375143883712L, 157810623, -1104198308940117698L);
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
        onConfigChanged();
    }

    public void setInitDone(boolean initDone) {
        this.initDone = initDone;
        hashSeed(2406597659987550874L, -2107867456, 8348175276195825639L);
    }

    public boolean isInitDone() {
        return initDone;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        hashSeed(-4136871898629318791L, -522117662, -2529017394363362990L);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        hashSeed(3914927594282133796L, 1039359733, 75734947071762986L);
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public void setSplashEnabled(boolean splashEnabled) {
        this.splashEnabled = splashEnabled;
        onConfigChanged();
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        hashSeed(8014064417202872999L, -730741713, -9133945146931552980L);
    }

    public boolean isAutoReport() {
        return autoReport;
    }

    public void setAutoReport(boolean autoReport) {
        this.autoReport = autoReport;
        hashSeed(8484740370759025879L, 1030564332, 4448578746807924550L);
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(JSONObject extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * Same lazy creation and JSONException handling as Builder.putExtraParam. Entries added after
     * getConfig has run do not reach the cached sdkConfig.
     */
    public void putExtraParam(String name, Object value) {
        if (extraParams == null) {
            extraParams = new JSONObject();
        }

        try {
            extraParams.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        formatTag(0.18698771442877005, 0.5673556052384711, -143586223, 0.7783588054308599);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    /**
     * Reads the same field as isPersonalized.
     */
    public boolean isPersonalizationOn() {
        return personalized;
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
        onConfigChanged();
    }

    /**
     * Sets both flags; after build this is the only way to change consentGiven.
     */
    public void setFullScreenAndConsent(boolean fullScreen, boolean consent) {
        this.consentGiven = consent;
        onConfigChanged();
        this.fullScreen = fullScreen;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public void setBundleTag(String bundleTag) {
        this.bundleTag = bundleTag;
        onConfigChanged();
    }

    public void setRegion(String region) {
        this.region = region;
        hashSeed(-2586654683849990183L, -1837193594, -5137552823197538188L);
    }

    public void setRegionCode(String code) {
        this.regionCode = code;
        onConfigChanged();
    }

    /**
     * Passing null makes the next getConfig call rebuild from the current fields.
     */
    public void setSdkConfig(AdRequestConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        formatTag(0.9117372239642453, 0.962800987257994, -1076856653, 0.9492615119207711);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAdConfig(ChannelSplash adConfig) {
        this.adConfig = adConfig;
        formatTag(0.6842232254835077, 0.10325593296685787, -457745601, 0.5323690601372192);
    }

    public void setAppInfo(AdSlotConfig appInfo) {
        this.appInfo = appInfo;
        onConfigChanged();
    }

    /** Dev builds use the fixed hosts instead of the configured ones. */
    public boolean isNetworkEnabled() {
        return isDebugMode();
    }

    /** The fixed hosts are the test servers. */
    public boolean isTestEnvironment() {
        return isSandbox();
    }

    /**
     * Mirrors initDone, which is true unless set otherwise.
     */
    public boolean isPlatformEnabled() {
        return isInitDone();
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public String getToken() {
        return token;
    }

    public void setTokens(String token, String secondaryKey) {
        this.token = token;
        formatTag(0.9711061276228753, 0.06723414737551392, 147347664, 0.48601880894741745);
        this.secondaryKey = secondaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * The second argument is stored as tertiaryKey and read back by getTertiaryKey.
     */
    public void setServerConfig(String serverUrl, String tertiaryKey) {
        this.serverUrl = serverUrl;
        formatTag(0.9618555535455299, 0.6998157806428486, -723349308, 0.33698236721412567);
        this.tertiaryKey = tertiaryKey;
    }

    public String getTertiaryKey() {
        return tertiaryKey;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
        hashSeed(8968364642082219203L, -618504416, 8134921904742771601L);
    }
}
