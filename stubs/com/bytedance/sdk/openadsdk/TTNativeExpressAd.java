// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry here
// serves; no ad network is reached: see org.adstandin.AdPlaceholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import org.adstandin.AdPlaceholder;

/** A placeholder banner: its view reports itself shown once attached, clicked when tapped, closed through its menu. */
public class TTNativeExpressAd {
    private final Context context;
    private final MediationNativeManager manager;
    private View adView;
    private ExpressAdInteractionListener listener;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.manager = new MediationNativeManager(slot.getCodeId(), true);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        if (adView == null) {
            adView = AdPlaceholder.inFeed(context, () -> {
                if (listener != null) {
                    // Render success is reported only once the view is attached, together with
                    // shown; the SDK reports it after rendering, before the app attaches the view.
                    listener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight());
                    listener.onAdShow(adView, 1);
                }
            }, () -> {
                if (listener != null) {
                    listener.onAdClicked(adView, 1);
                }
            }, () -> {
                if (dislikeActivity != null) {
                    new TTAdDislike(dislikeActivity, dislikeCallback).showDislikeDialog();
                }
            });
        }
        return adView;
    }

    public void destroy() {
        listener = null;
        adView = null;
    }
}
