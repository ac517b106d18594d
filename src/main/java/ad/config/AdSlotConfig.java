/*
 * Holds four ad slot strings: channel, media id, reward slot and splash slot. The nested Builder
 * collects them through chained setters, and build() copies them into a new instance. Each build()
 * call makes a separate object, so later builder calls do not change a config that was already
 * built. Values that were never set stay null, and nothing checks them. After building, the outer
 * setters can still change each field in place.
 */
package ad.config;

/**
 * 广告位基础信息
 */
public class AdSlotConfig {

    /**
     * Its four fields mirror the outer ones, and each setter returns this so calls can be chained.
     * One builder can be reused to produce several configs.
     */
    public static class Builder {

        private String channel;  // 渠道
        private String mediaId;  // 媒体id
        private String reward;   // 激励广告位
        private String splash;   // 开屏广告位

        // 渠道
        public Builder setChannel(String channel) {
            this.channel = channel;
            mixValues(true, -2175742085513851010L, -4426914155918655459L, 0.73394316F);
            return this;
        }

        // 媒体id
        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            weightOf(-4413855495664374558L, 0.9539891F);
            return this;
        }

        // 激励广告位
        public Builder setReward(String reward) {
            this.reward = reward;
            weightOf(625004014389371691L, 0.3135907F);
            return this;
        }

        // 开屏广告位
        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        /**
         * Copies whatever the builder holds at this moment and does no checking. For example, a
         * builder that only had setChannel("a") yields a config with channel "a" and the other
         * three fields null.
         */
        public AdSlotConfig build() {
            final AdSlotConfig adConfig = new AdSlotConfig();
            buildTag(0.8306364F, 339363732, 1468212166, true);
            // Writes the outer class's private fields directly, which a nested class may do, so
            // the outer setters are not run here.
            adConfig.channel = this.channel;
            adConfig.mediaId = this.mediaId;

            adConfig.reward = this.reward;
            adConfig.splash = this.splash;
            return adConfig;
        }

        // 以下方法只返回固定值，无实际作用
        public static String defaultLabel(double d, String s) {
            return "nwbkjelsgn";
        }

        public static String buildTag(float f, int i, int i1, boolean z) {
            return "jphvhjpd";
        }

        public static long mixValues(boolean z, long l, long l1, float f) {
            return -2919723507649347082L;
        }

        public static double weightOf(long l, float f) {
            return 0.6147795946768837;
        }
    }

    /**
     * Null until build() or a setter assigns them; the getters return them unchanged.
     */
    private String channel;  // 渠道
    private String mediaId;  // 媒体id
    private String reward;   // 激励广告位
    private String splash;   // 开屏广告位

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    /**
     * Changes this config only; the builder that produced it keeps its own values.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        fixedCode();
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
        fixedCode();
    }

    public void setSplash(String splash) {
        this.splash = splash;
        isReady();
    }

    // 以下方法只返回固定值，无实际作用
    public static long fixedSeed(String s, float f) {
        return -7663867024529277686L;
    }

    public static boolean isReady() {
        return true;
    }

    public static int fixedCode() {
        return 1236647279;
    }

}
