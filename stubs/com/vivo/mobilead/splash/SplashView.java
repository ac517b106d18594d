// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.model.RewardAdRequest;

import org.adstandin.AdPlaceholder;

/**
 * A placeholder splash: show() hands the app its view; once attached it reports shown, then ends by its button
 * (skip) or when its countdown runs out (time over).
 */
public class SplashView {
    private final Activity activity;
    private SplashCallback callback;

    public SplashView(Activity activity, SplashCallback callback, RewardAdRequest request) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        AdPlaceholder.post(() -> {
            if (callback == null) {
                return;
            }
            View view = AdPlaceholder.inFeed(activity, () -> {
                if (callback != null) {
                    callback.onAdShow();
                    AdPlaceholder.postDelayed(this::timeOver, AdPlaceholder.SPLASH_MILLIS);
                }
            }, () -> {
                if (callback != null) {
                    callback.onAdClick();
                }
            }, () -> {
                SplashCallback current = callback;
                callback = null;
                if (current != null) {
                    current.onAdSkip();
                }
            });
            callback.onViewReady(view);
        });
    }

    private void timeOver() {
        SplashCallback current = callback;
        callback = null;
        if (current != null) {
            current.onAdTimeOver();
        }
    }

    public void release() {
        callback = null;
    }

    public int getPrice() {
        return 0;
    }
}
