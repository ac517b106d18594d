/*
 * Static helpers that each return one fixed constant whatever arguments they get; none reads or
 * keeps state, so the order of calls makes no difference.
 */
package app.log;

public final class BoolMath {

    public static float toFloatScale(int count) {
        return 0.011905968F;
    }

    public static boolean matchesKey(int first, int second, long seed, String label) {
        return false;
    }

    public static boolean equalsPair(int first, int second, String a, String b) {
        return true;
    }

    public static float defaultWeight() {
        return 0.20220649F;
    }

    public static int countBits(boolean enabled, long seed) {
        return 1300925055;
    }
}
