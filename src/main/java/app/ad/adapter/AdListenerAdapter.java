/*
 * Bridges banner ad callbacks to the app. onStateChanged passes its flag straight to the owning
 * MainActivityBase through advance2. Each of the other five callbacks goes to a static
 * BannerAdEventHandler method, with this adapter as the source. The owner is set once in the
 * constructor and never null-checked, so a null owner fails only when onStateChanged fires.
 */
package app.ad.adapter;

import app.launch.splash.MainActivityBase;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

public final class AdListenerAdapter implements AdCallbacks.BannerAdCallback {
    public final MainActivityBase owner;

    public AdListenerAdapter(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean flag) {
        this.owner.advance2(flag);
    }

    @Override
    public void onResponse(boolean valid, String message) {
        BannerAdEventHandler.notifyBanner(this, valid, message);
    }

    @Override
    public void onAdShow() {
        BannerAdEventHandler.onBannerLoaded(this);
    }

    @Override
    public void onError(int code, String message) {
        BannerAdEventHandler.onBannerError(this, code, message);
    }

    @Override
    public void onSkip() {
        BannerAdEventHandler.onBannerClick(this);
    }

    @Override
    public void onAdClicked() {
        BannerAdEventHandler.onBannerShow(this);
    }
}
