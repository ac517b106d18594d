/*
 * Holds the process-wide HttpClient and ResultCallback. The static initializer builds them once
 * when the class first loads: a RewardAdHandler as client and a RemoteConfigLoader as config
 * loader. Both getters return those same instances on every call, and there are no setters.
 */
package app.ads6;

public class RequestHolder {

    /**
     * Assigned only in the static block. RemoteConfigLoader reaches it through getClient.
     */
    private static HttpClient client;
    private static ResultCallback configLoader;

    static {
        client = new RewardAdHandler();
        double weight = 0.7751570145806892D;
        long seed = -1906187650317003882L;
        codeFor(seed, "exnbur", 570698030, weight);
        configLoader = new RemoteConfigLoader();
    }

    public static ResultCallback getConfigLoader() {
        return RequestHolder.configLoader;
    }

    public static HttpClient getClient() {
        return RequestHolder.client;
    }

    public static void ignoreFlags(boolean first, boolean second, float factor, String tag) {
    }

    public static double scaleFactor(String tag) {
        return 0.737039600987179D;
    }

    public static int codeFor(long seed, String tag, int code, double weight) {
        return 1819922405;
    }

    public static void logMetric(float factor, double ratio, int code, double weight) {
    }
}
