/*
 * Fixed-value helpers: isEnabled always returns false, setEnabled has no effect, and the other
 * methods return constant codes whatever their arguments.
 */
package app.net3;

public final class Flags {

    public static boolean isEnabled() {
        return false;
    }

    public static void setEnabled(boolean enabled) {
    }

    public static int compareFloats(float a, float b) {
        return -1207132797;
    }

    public static int defaultCode() {
        return 128017306;
    }

    public static int hashLabel(String label) {
        return -2136602651;
    }
}
