// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry here
// serves; no ad network is reached: see org.adstandin.AdPlaceholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import org.adstandin.AdPlaceholder;

/** A placeholder splash: shown once attached, closed by its skip button (type 1) or when its countdown ends (type 3). */
public class CSJSplashAd {
    private final Context context;
    private final MediationSplashManager manager;
    private SplashAdListener listener;
    private View splashView;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        manager = new MediationSplashManager(slot.getCodeId());
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = AdPlaceholder.inFeed(context, () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
                AdPlaceholder.postDelayed(() -> close(3), AdPlaceholder.SPLASH_MILLIS);
            }, () -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            }, () -> close(1));
        }
        return splashView;
    }

    private void close(int closeType) {
        SplashAdListener current = listener;
        listener = null;
        if (current != null) {
            current.onSplashAdClose(this, closeType);
        }
    }
}
