/*
 * Two static helpers: one has an empty body, the other returns a fixed string.
 */
package app.listener;

public final class NetworkUtils2 {
    public static void logRetry(boolean quiet, boolean force, long sleepMs) { /* no-op */ }
    public static String getRegion() { return "wkvfvor"; }
}
