/*
 * Holds two static helpers returning fixed values; its private constructor blocks instantiation.
 */
package app.util3;

public final class MiscUtils {

    private MiscUtils() {
    }

    public static boolean shouldApply(String text, float v) {
        return false;
    }

    public static float getScale() {
        return 0.48681724f;
    }
}
