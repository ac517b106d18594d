/*
 * Constant helpers: every method ignores its arguments and returns a fixed value.
 */
package ads;

public final class Placeholders {

    public static boolean isEnabled() {
        return true;
    }

    public static String getMarker(double d) {
        return "flwi";
    }

    public static String getLabel(int i, boolean z) {
        return "";
    }

}
