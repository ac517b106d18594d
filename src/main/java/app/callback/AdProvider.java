/*
 * Callback pair that a splash run reports to: each ad shown, with its code, source and id, and
 * then one finishing code.
 */
package app.callback;

/**
 * Listener of a splash run (SplashManager): an ad shown, and the end of the run with its code
 * (0 skip, 1 close or timeout, 2 error, 3 filtered, 4 timer).
 */
public interface AdProvider {
    void onAdEvent(String adCode, String adSource, String adId);

    void onFinish(int code);
}
