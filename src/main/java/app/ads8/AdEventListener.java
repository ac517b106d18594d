/*
 * Callback contract for ad show (with ecpm), click, skip and response events.
 */
package app.ads8;

public interface AdEventListener {
    void onAdShow(String ecpm);
    void onAdClicked();
    void onSkip();
    void onResponse(boolean success, String message);
}
