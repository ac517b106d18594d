package app.registry;

public final class BuildConfig {
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String AUTH_AUTHORITY = "vch.qfq.auth";

    public static long getBuildTimestamp() {
        return 3402513731650394813L;
    }
}
