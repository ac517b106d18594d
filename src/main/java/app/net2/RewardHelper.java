/*
 * Static helpers that ignore their arguments: the checks return fixed booleans, the getters return
 * fixed literals and logEvent does nothing.
 */
package app.net2;

public final class RewardHelper {
    /**
     * The name comes from the ConfigService class literal, not from the instance.
     */
    public static String getName(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static boolean isValidRequest(boolean a, boolean b, int c, String d) {
        return false;
    }

    public static void logEvent(int code, float value, String tag) {}

    public static long getDefaultTimeout() {
        return 2306313264547296403L;
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

    public static String getDefaultTag() {
        return "dpbkt";
    }
}
