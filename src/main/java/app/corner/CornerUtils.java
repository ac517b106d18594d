/*
 * Three static helpers that ignore their arguments: two return a fixed float and a fixed string,
 * and logEvent has an empty body.
 */
package app.corner;

public final class CornerUtils {
    public static float computeWeight(boolean thickness, float radius,
                                       long rotation, long targetDivisions) {
        return 0.17427343f;
    }

    public static String getLabel(long arcAngle, double rotation) {
        return "uennltoaq";
    }

    public static void logEvent(boolean marginDp, long event, int dialogMarginDp,
                                 String extras) {
    }
}
