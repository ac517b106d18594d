/*
 * Static helpers that return fixed values whatever they receive: a constant long from each of
 * getSeedA and hashSeed, and true from isEnabled.
 */
package app.values;

public final class SeedValues {
    public static long getSeedA(float value, String key, String label, boolean flag) {
        return -2377847016655813221L;
    }

    public static boolean isEnabled(int code, long timestamp, boolean flag, String label) {
        return true;
    }

    public static long hashSeed(long seed) {
        return -5128959152804026513L;
    }
}
