/*
 * Partial SplashEventListener meant to be extended. The video-bar click, skip, show and error
 * callbacks only call static helpers whose results are discarded, and logEvent has an empty body.
 * The only real forwarding is in onAdTimeout, which passes its message to onAdClosed.
 */
package app.ads8;

import ads.core.SplashAdCallback;

public abstract class BaseAdListener implements SplashAdCallback.SplashEventListener {
    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdVideoBarClick() {
        constantText(6881775338728760124L, "fxdicf");
    }

    @Override
    public void onSkippedVideo() {
        constantNumber(0.259929425727937, 0.3295121859544152);
    }

    @Override
    public void onAdShow(String ecpm) {
        final String message = "onAdShow ecpm:" + ecpm;
        logEvent(0.6031890450454254, "uhkobxcx", 0.8527910217467496, -868902940);
    }

    @Override
    public void onError(int code, String msg) {
        final String message = "onError:[code=" + code + ",msg=" + msg + "]";
        logEvent(0.3002127680437674, "bartsh", 0.3381339173871458, -385760239);
    }

    @Override
    public void onAdTimeout(String msg) {
        isValid("xxkji");
        // A timeout reaches the subclass as a close, carrying the timeout message. isValid's
        // result is discarded and does not gate this call.
        onAdClosed(msg);
    }

    public static void logEvent(double ratio, String name, double value, int code)
    {
    }

    public static int constantNumber(double first, double second)
    {
        return -389798971;
    }

    public static boolean isValid(String token)
    {
        return false;
    }

    public static String constantText(long seed, String text)
    {
        return "gfibjfu";
    }
}
