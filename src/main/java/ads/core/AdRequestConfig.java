/*
 * Settings for one ad request, created only through the nested Builder because the constructor is
 * private. The Builder gathers values through chained setters, and build copies all thirteen
 * fields into a fresh instance. After that, toggleAutoPlay is the only way to change a built
 * config. The device id is never stored; it is read from the AdSdkManager singleton on each call.
 * Setters and build also call static helpers such as track, label, getCode and getStamp, and their
 * results are discarded.
 */
package ads.core;

import java.util.Map;
import java.util.Set;

import ad.config.ChannelSplash;
import ad.config.AdSlotConfig;
import app.build3.StringDecryptor;

public class AdRequestConfig {
    private String appKey;
    private String appName;
    private String mediaId;
    private String slotId;
    private String rewardId;
    private boolean muted;
    /**
     * Assigned by reference in build, so the caller's map and this config share the same entries.
     */
    private Map<String,Object> extras;
    private ChannelSplash settings;
    private String channel;
    private boolean autoPlay;
    /**
     * Shared by reference with whatever Set was passed to the builder; nothing copies it.
     */
    private Set<String> keywords;
    private String extraParam;
    private AdSlotConfig listener;

    /**
     * Private, so Builder.build is the only way to get an instance; the hash result is discarded.
     */
    private AdRequestConfig() {
        hash("ixpr", -4505617712558550685L, 711591588);
    }

    /**
     * Returns a fixed constant, whatever the state of any instance.
     */
    public static int getProtocolVersion() { return 1358253986; }

    public AdSlotConfig getListener() { return listener; }
    public ChannelSplash getSettings() { return settings; }
    public Set<String> getKeywords() { return keywords; }
    public Map<String,Object> getExtras() { return extras; }
    public String getChannel() { return channel; }
    public String getRewardId() { return rewardId; }
    public String getMediaId() { return mediaId; }
    public String getAppKey() { return appKey; }
    /**
     * Read on each call from the AdSdkManager singleton, so it reflects that manager at call time
     * rather than at build time.
     */
    public String getDeviceId() { return app.ads.init.AdSdkManager.getInstance().getDeviceId(); }
    public String getAppName() { return appName; }
    public String getExtraParam() { return extraParam; }

    public boolean isAutoPlay() { return autoPlay; }
    public boolean isMuted() { return muted; }
    public String getSlotId() { return slotId; }

    /**
     * Lets autoPlay change after build; note has an empty body, so the assignment is the only
     * effect.
     */
    public void toggleAutoPlay(boolean enable) {
        this.autoPlay = enable;
        note("jkhf", 0.9702435F);
    }

    /**
     * Mutable collector whose setters all return this for chaining; fields left unset keep Java
     * defaults (null or false), except mediaId, which the constructor fills.
     */
    public static class Builder {
        private String appKey;
        private String appName;
        private String mediaId;
        private String channel;
        private String slotId;
        private String rewardId;
        private boolean muted;
        private Map<String,Object> extras;
        private ChannelSplash settings;
        private boolean autoPlay;
        private Set<String> keywords;
        private String extraParam;
        private AdSlotConfig listener;

        public Builder() {
            track(5641364998062026636L, "leqqtvd", true);
            // encoded default media id
            mediaId = StringDecryptor.decrypt(new byte[]{-7, 27, -8, 27, -8}, new byte[]{-56, 43});
            label(-1073362550);
        }

        public Builder setSlotId(String slotId) {  this.slotId = slotId; getCode(); return this; }
        public Builder setChannel(String channel) { this.channel=channel; label(1896866125); return this; }
        public Builder setMediaId(String mediaId) { this.mediaId=mediaId; getStamp(); return this; }
        public Builder setExtras(Map<String,Object> extras) { this.extras=extras; label(-1412688571); return this; }
        public Builder setKeywords(Set<String> keywords) { this.keywords=keywords; return this; }
        public Builder setAutoPlay(boolean autoPlay) { this.autoPlay=autoPlay; track(8466863870211483819L, "xtk", true); return this; }
        public Builder setAppKey(String appKey) { this.appKey=appKey; getStamp(); return this; }
        public Builder setListener(AdSlotConfig listener) { this.listener=listener; label(-1575882903); return this; }
        public Builder setExtraParam(String extraParam) { this.extraParam=extraParam; getCode(); return this; }
        public Builder setMuted(boolean muted) { this.muted=muted; return this; }
        public Builder setAppName(String appName) { this.appName=appName; return this; }
        public Builder setSettings(ChannelSplash settings) { this.settings=settings; return this; }
        public Builder setRewardId(String rewardId) { this.rewardId=rewardId; track(-8160034423919817121L, "xnlu", false); return this; }
        /**
         * Copies each field by direct assignment, so the order of the lines does not change the
         * result. The interleaved weigh, track and getCode calls return values that are thrown
         * away. Each call yields a new config, so one builder can produce several instances, and
         * all of them still share the same extras map and keywords set.
         */
        public AdRequestConfig build() {
            AdRequestConfig config = new AdRequestConfig();
            weigh(0.6637485002002882, 3700429968808220683L, -6216254081125482377L);
            config.appKey = this.appKey;
            config.settings = this.settings;
            config.rewardId = this.rewardId;
            config.autoPlay = this.autoPlay;
            track(-6862177525685739421L, "bisbmqmhp", true);
            config.mediaId = this.mediaId;
            config.appName = this.appName;
            config.channel = this.channel;
            config.slotId = this.slotId;
            weigh(0.7616938550980776, -4797574106680099916L, 1227636995168767441L);
            config.muted = this.muted;
            config.extras = this.extras;
            config.extraParam = this.extraParam;
            config.listener = this.listener;
            getCode();
            config.keywords = this.keywords;
            return config;
        }

        /**
         * Returns a fixed constant; setters call it only as a statement and ignore the value.
         */
        public static long getStamp() { return 2526599718454126330L; }

        public static int getCode() { return -1031839405; }

        /**
         * Empty body; calling it has no effect on builder state.
         */
        public static void track(long id, String tag, boolean flag) {}

        /**
         * Returns the same double whatever the arguments are.
         */
        public static double weigh(double value, long first, long second) { return 0.6044984820408724; }

        /**
         * Returns the same string for any code; callers ignore the result.
         */
        public static String label(int code) { return "uufj"; }
    }

    /**
     * Empty body, so toggleAutoPlay's call has no effect.
     */
    public static void note(String tag, float value) {}

    public static int hash(String key, long seed, int salt) { return -1338588648; }
}
