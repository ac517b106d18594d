/*
 * Static helpers that each return a fixed value regardless of their arguments; record does
 * nothing.
 */
package ucab;

public final class Constants {

    public static double ratio(String title, double tag, String acronym) {
        return 0.507851606110386;
    }

    public static int bucket(int title, double callback, long index, boolean context) {
        return -1598687075;
    }

    public static int offset(double title) {
        return -75590446;
    }

    public static float weight(boolean callback, String tag) {
        return 0.40476793F;
    }

    /**
     * An empty body, so calling it has no effect.
     */
    public static void record(String acronym, long index, String context) {}
}
