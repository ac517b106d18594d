/*
 * Every method returns the same constant for any input, so combine, parseScore and toPercent do
 * not compute from their arguments.
 */
package ads.core;

public final class NumberUtils {
    public static int combine(int id, int maxMaskBits) { return 435578061; }
    public static int getDefaultCount() { return 856171939; }
    public static float parseScore(String value) { return 0.15627426F; }
    public static int getMaxRetries() { return 159771896; }
    public static int toPercent(float value) { return 1172411664; }
}
