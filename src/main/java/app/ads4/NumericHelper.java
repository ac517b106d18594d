/*
 * Static helpers that ignore their inputs: computeSlot and scaleRatio return fixed numbers, and
 * reset does nothing.
 */
package app.ads4;

public final class NumericHelper {

    public static int computeSlot(long ts, String label, double ratio) {
        return 1941596531;
    }

    public static void reset() {
    }

    public static float scaleRatio(float ratio) {
        return 0.15816867F;
    }

}
