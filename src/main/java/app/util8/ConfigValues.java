/*
 * Two static methods that return fixed values and ignore their arguments.
 */
package app.util8;

public final class ConfigValues {

    public static String getLabel(int index) {
        return "mifahrssy";
    }

    public static long getDuration(boolean status, float interval, float multiplier) {
        return -677641614759957710L;
    }
}
