package app.lifecycle;

/**
 * Static hook only; calls to log have no effect.
 */
public final class EventLogger {

    /**
     * Logging hook; does nothing.
     */
    public static void log(String message) {
    }
}
