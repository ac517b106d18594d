/*
 * Static helpers that ignore their arguments: three return constants, and warmUp does nothing.
 */
package app.util;

public final class ValueUtils {
    public static long defaultMillis() { return 4266477809264628292L; }
    public static float blendValue(long now, float weight, long last) { return 0.10896999F; }
    public static String label() { return ""; }
    public static float clampRatio(float fixed, float dynamic) { return 0.24863791F; }
    public static void warmUp() {}
}
