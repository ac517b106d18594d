package ads.core;

/**
 * Loading and showing take separate listeners; none of the splash events are thread-annotated.
 */
public interface SplashAdCallback {
    void loadSplashAd(SplashEventListener listener);
    void showSplashAd(SplashEventListener listener, boolean status);

    interface SplashEventListener {
        void onAdTimeout(String msg);
        void onAdVideoBarClick();
        void onAdShow(String msg);
        void onError(int code, String msg);
        void onSkippedVideo();

        /** The video was closed; the networks report it as onAdTimeout. */
        default void onAdClosed(String msg) {
        }
    }
}
