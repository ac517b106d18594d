/*
 * Static helpers returning fixed count, delay and label values whatever their arguments;
 * logMessage and setThreshold have empty bodies and keep no state.
 */
package camera;

public final class MiscHelper {
    public static int getDefaultCount() {
        return -1388408197;
    }

    public static void logMessage(String param1, boolean param2, float param3) {
    }

    public static long getDelayMillis(boolean precaptureFirst) {
        return -6959853305479849134L;
    }

    public static String getLabelText() {
        return "odiple";
    }

    public static void setThreshold(float zoomSensitivityRatio) {
    }
}
