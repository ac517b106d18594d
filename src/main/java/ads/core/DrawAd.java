/*
 * Contract for a full-screen video ad in which load and setListener are defaults that route to
 * loadAdInternal and loadAd, so an implementer supplies only those two. Each of the three
 * sub-listeners turns the general onAdClose into its own callback, so a caller implements only the
 * close meaning it needs.
 */
package ads.core;

/**
 * A full-screen video ad: loadAd shows it once loaded and reports through one listener.
 */
public interface DrawAd {
    /** With visible false the cached ad is not shown at once. */
    void loadAdInternal(AdInteractionListener listener, boolean visible);

    void loadAd(AdInteractionListener listener);

    default void load(AdInteractionListener listener, boolean visible) {
        loadAdInternal(listener, visible);
    }

    /** Setting the listener starts the ad. */
    default void setListener(AdInteractionListener listener) {
        loadAd(listener);
    }

    interface AdInteractionListener {
        void onAdShow(String info);

        void onAdClicked();

        void onError(int code, String msg);

        void onSkip();

        void onAdClose(String info);
    }

    interface DrawAdListener extends AdInteractionListener {
        void onAdClosed(String info);

        default void onAdClose(String info) {
            onAdClosed(info);
        }
    }

    interface AdListener extends AdInteractionListener {
        void onSuccess(String info);

        /**
         * Every close counts as a success here, so onSuccess fires whenever the ad closes.
         */
        default void onAdClose(String info) {
            onSuccess(info);
        }
    }

    interface DrawEventListener extends AdInteractionListener {
        void onAdTimeout(String info);

        default void onAdClose(String info) {
            // Under this listener every close is reported as a timeout, with the same info.
            onAdTimeout(info);
        }
    }
}
