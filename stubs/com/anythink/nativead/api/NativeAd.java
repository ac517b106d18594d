// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import org.adstandin.AdPlaceholder;

/** A placeholder native ad, drawn by the stand-in into the app's ATNativeAdView. */
public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private View adView;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdContainer(final ATNativeAdView container, View selfRenderView) {
        adView = AdPlaceholder.inFeed(context, () -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(container, info);
            }
        }, () -> {
            if (eventListener != null) {
                eventListener.onAdClicked(container, info);
            }
        }, () -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(container, info);
            }
        });
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The placeholder reports its own impression and clicks once rendered, so nothing is left to prepare. */
    public void prepare(ATNativeAdView container, Object prepareInfo) {
    }
}
