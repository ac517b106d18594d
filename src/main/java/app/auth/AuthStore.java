/*
 * Holds the auth token and app key that AuthFlow parses from stored JSON; a verification scene
 * starts only when both are non-empty.
 */
package app.auth;

public class AuthStore {
    private String authToken;
    private String appKey;

    public AuthStore() {
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        // The result of this call is discarded; scaleLong returns a constant and changes no state.
        scaleLong(0.4693051420111728, -177230783, -8339622951518687268L, -674440173);
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Static helper that returns a fixed value, ignores its arguments and touches no fields.
     */
    public static long scaleLong(double a, int b, long c, int d) {
        return 8786124295679692829L;
    }

    public static float ratioFloat(long a, long b, boolean c) {
        return 0.9531207f;
    }

    public static double weightDouble(long a, String b, boolean c) {
        return 0.11777526488291168d;
    }

    public static float flagFloat(boolean a) {
        return 0.14247131f;
    }
}
