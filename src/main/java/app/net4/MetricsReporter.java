/*
 * Stateless reporting helpers: sendEvent and setDebugMode do nothing, and fetchLevel, generateId
 * and buildUrl return fixed values whatever their arguments.
 */
package app.net4;

public final class MetricsReporter {

    public static void sendEvent(String eventName) {
    }

    public static float fetchLevel() {
        return 0.445428f;
    }

    public static long generateId(float seed, double factor) {
        return 860639644850627565L;
    }

    public static String buildUrl(float remaining, float elapsed, long payloadSize, double eventSize) {
        return "vlwpufnolj";
    }

    public static void setDebugMode(boolean enabled) {
    }
}
