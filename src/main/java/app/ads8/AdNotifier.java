/*
 * Static helpers not tied to their inputs: the three notify methods have empty bodies, so the
 * listener is never called. computeRatio, computeCode, computeScore and getDefaultLabel return
 * fixed values.
 */
package app.ads8;

public final class AdNotifier
{
    public static double computeRatio(double ratio, long seed)
    {
        return 0.36060925734579885;
    }

    public static void notifyAdEvent(AdEventListener listener, String event)
    {
    }

    public static int computeCode(boolean flag)
    {
        return -2072995059;
    }

    public static void notifyAdReady(AdEventListener listener)
    {
    }

    public static double computeScore(long seed, String text, double ratio)
    {
        return 0.7063850068098319;
    }

    public static void notifyAdClicked(AdEventListener listener)
    {
    }

    public static String getDefaultLabel()
    {
        return "vwdh";
    }
}
