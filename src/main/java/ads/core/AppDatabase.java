/*
 * Contract for a mix-video loader: load starts it, and the listener reports which code showed, the
 * close with its CacheAdInfo, skips, clicks and errors.
 */
package ads.core;

import ad.config.CacheAdInfo;

/**
 * Mix video: two ad codes are raced and whichever is ready first is shown.
 */
public interface AppDatabase {
    /** Loads both codes; with autoShow the first one ready is shown at once. */
    void load(MixVideoListener listener, boolean autoShow);

    interface MixVideoListener {
        void onAdShow(String adCode);

        void onAdClose(CacheAdInfo info);

        void onSkippedVideo();

        void onClick();

        void onError(int code, String msg);
    }
}
