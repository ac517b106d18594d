/*
 * Relays banner-ad events from one shared listener object to static handlers. Each event callback
 * passes this same instance, plus any code, message or flag, to a BannerAdEventHandler method. The
 * state-change flag goes to IdentifyResultActivity2 instead.
 */
package app.ads3;

import app.identify.camera.IdentifyResultActivity2;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

public final class AdListener2 implements AdCallbacks.BannerAdCallback {
    /**
     * Single shared instance, so every handler call receives the same source object.
     */
    public static final AdListener2 INSTANCE = new AdListener2();

    @Override
    public final void onStateChanged(boolean valid) { IdentifyResultActivity2.stubVoidBool(valid); }

    /**
     * The show event is routed through onBannerLoaded.
     */
    @Override
    public void onAdShow() { BannerAdEventHandler.onBannerLoaded(this); }

    /**
     * A click is routed through onBannerShow.
     */
    @Override
    public void onAdClicked() { BannerAdEventHandler.onBannerShow(this); }

    @Override
    public void onError(int code, String message) { BannerAdEventHandler.onBannerError(this, code, message); }

    @Override
    public void onResponse(boolean loaded, String message) { BannerAdEventHandler.notifyBanner(this, loaded, message); }

    /**
     * A skip is routed through onBannerClick.
     */
    @Override
    public void onSkip() { BannerAdEventHandler.onBannerClick(this); }
}
