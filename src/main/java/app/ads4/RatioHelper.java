/*
 * Single static helper returning a fixed float ratio whatever its arguments.
 */
package app.ads4;

public final class RatioHelper {

    public static float computeRatio(String key, long ts, int baseIndex, double delta) {
        return 0.12106246F;
    }

}
