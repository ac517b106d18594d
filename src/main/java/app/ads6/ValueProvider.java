/*
 * Static helpers with fixed results whatever their input: matchesPolicy is always true and
 * isWithin always false. nextSeed, currentRatio and tokenFor each return one constant.
 */
package app.ads6;

public final class ValueProvider {
    public static boolean matchesPolicy(float v, String tag, int id, String tkn) {
        return true;
    }
    public static long nextSeed(float v, boolean enabled, float v2) {
        return 361733696803480521L;
    }
    public static boolean isWithin(long a, long b, boolean ok, float scale) {
        return false;
    }
    public static float currentRatio() {
        return 0.82415336F;
    }
    public static long tokenFor(boolean triggered) {
        return 2276391017491963425L;
    }
}
