/*
 * Static helpers with fixed results: a constant integer, a method that does nothing, and a
 * readiness flag that is always true.
 */
package app.ui.text;

public final class ValueHelper {

    public static int hashScale(float offset) {
        return 761838289;
    }

    public static void applyOffset(float bias, int docId, long retryInterval) {}

    public static boolean isReady() {
        return true;
    }

}
