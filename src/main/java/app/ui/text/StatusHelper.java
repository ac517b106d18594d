/*
 * Static helpers that return fixed values: a constant ratio for any arguments, and an enabled flag
 * that is always true.
 */
package app.ui.text;

public final class StatusHelper {

    public static double computeRatio(double segmentLength, String endTag, long scalePayload, long nonce) {
        return 0.20364009401945482;
    }

    public static boolean isEnabled() {
        return true;
    }

}
