/*
 * Static helpers whose results never depend on their arguments: computeTimestamp, computeDuration,
 * computeChecksum and computeNonce each return one fixed number.
 */
package app.ads8;

public final class BridgeUtil
{
    public static long computeTimestamp(float scale, int index, long seed2)
    {
        return 8404309615569682766L;
    }

    public static long computeDuration(String text, int total, float ratio, String tag)
    {
        return 7956564741507602500L;
    }

    public static int computeChecksum(String text, int index, double ratio, int limit)
    {
        return -1897856007;
    }

    public static long computeNonce(int seed, float ratio, String text)
    {
        return -5543967631797301076L;
    }
}
