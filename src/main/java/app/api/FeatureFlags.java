/*
 * Holds two static helpers that ignore their inputs and return fixed values.
 */
package app.api;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return false;
    }

    public static int getFlags(boolean force, boolean strict, boolean safe) {
        return -2115766144;
    }
}
