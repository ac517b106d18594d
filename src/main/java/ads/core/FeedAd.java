/*
 * Contract for a feed ad placed in a container the caller owns. Implementers supply show, attach
 * and destroy; the default methods are aliases: the three-argument show and loadInto route to
 * attach, showAd and showIn route to the two-argument show, and dismiss routes to destroy.
 * ShowListener reports the show, clicks and errors.
 */
package ads.core;

import android.view.ViewGroup;

/**
 * A feed (native express) ad shown inside a container the caller owns.
 */
public interface FeedAd {
    void show(ViewGroup container, ShowListener listener);

    /** Shows into the container; with needLoad false a cached ad is used only. */
    void attach(ViewGroup container, ShowListener listener, boolean needLoad);

    void destroy();

    default void show(ViewGroup container, ShowListener listener, boolean needLoad) {
        attach(container, listener, needLoad);
    }

    default void loadInto(ViewGroup container, ShowListener listener, boolean needLoad) {
        attach(container, listener, needLoad);
    }

    default void showAd(ViewGroup container, ShowListener listener) {
        show(container, listener);
    }

    default void showIn(ViewGroup container, ShowListener listener) {
        show(container, listener);
    }

    default void dismiss() {
        destroy();
    }

    interface ShowListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);
    }
}
