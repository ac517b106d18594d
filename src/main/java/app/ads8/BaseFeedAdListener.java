/*
 * Partial QfqFeedCallback meant to be extended: onAdShow does nothing, and onAdError only calls
 * buildMessage and discards the result. reportDefault likewise only calls buildTag. buildTag,
 * buildMessage and isReady return fixed values, and acknowledge is empty.
 */
package app.ads8;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseFeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdShow() {
        
    }

    @Override
    public void onAdError(int code, String msg) {
        final String message = "onError:[code=" + code + ", msg=" + msg + "]";
        buildMessage(0.4188631773053214, 0.44520152F);
    }

    public void reportDefault() {
        buildTag(0.1332260514672693, true, true);
    }

    public static String buildTag(double first, boolean second, boolean third)
    {
        return "wygtqqccy";
    }

    public static String buildMessage(double first, float second)
    {
        return "axihvyh";
    }

    public static void acknowledge(float x)
    {
    }

    public static boolean isReady()
    {
        return true;
    }
}
