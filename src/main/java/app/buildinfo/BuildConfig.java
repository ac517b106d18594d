package app.buildinfo;

public final class BuildConfig {
    public static final String CHANNEL_KEY = "welsabex.wlqtmuvlrk7.sfjt0";
    public static final String BUILD_NUMBER = "133";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.3.3";
    public static final boolean DEBUG_ENABLED = false;

    public static int getBuildNumberCode(long t, long v, String del, double span) {
        return -1982727955;
    }
}
