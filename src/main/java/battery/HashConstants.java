/*
 * Static helpers that each ignore their input and return one fixed constant, so every key or value
 * maps to the same result.
 */
package battery;

public final class HashConstants {
    public static long hashKeyA(String key) {
        return 2277262522483024492L;
    }

    public static long mixDoubleAndLong(double value, long salt) {
        return 3304263260673641576L;
    }

    public static long hashKeyB(String key) {
        return 4012573976834072029L;
    }

    public static long hashKeyC(String key) {
        return 1435096477529177975L;
    }

    public static int constantInt() {
        return -964247833;
    }
}
