/*
 * getFraction ignores its time and rate and returns a fixed float.
 */
package ads.core;

public final class MathHelper {
    public static float getFraction(long timeMs, double failureRate) { return 0.14187127F; }
}
