// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import org.adstandin.AdPlaceholder;

import java.util.Map;

/** A placeholder splash: loads at once; shown in the given container, dismissed by its button or its countdown. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener,
                      int timeoutMillis, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /**
     * Always reports a load with isTimeout false and ignores timeoutMillis, whereas the SDK calls
     * onAdLoadTimeout when loading runs past it.
     */
    public void loadAd() {
        AdPlaceholder.post(() -> listener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo info = new ATAdInfo(placementId);
        final boolean[] dismissed = new boolean[1];
        container.removeAllViews();
        container.addView(AdPlaceholder.inFeed(activity, () -> {
            listener.onAdShow(info);
            AdPlaceholder.postDelayed(() -> dismiss(info, dismissed), AdPlaceholder.SPLASH_MILLIS);
        }, () -> listener.onAdClick(info), () -> dismiss(info, dismissed)), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss(ATAdInfo info, boolean[] dismissed) {
        if (!dismissed[0]) {
            dismissed[0] = true;
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        }
    }
}
