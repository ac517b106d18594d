/*
 * getRatio returns the same float whatever window size is passed.
 */
package ads.core;

public final class RatioUtils {
    public static float getRatio(long windowSize) { return 0.49389666F; }
}
