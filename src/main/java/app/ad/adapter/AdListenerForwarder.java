package app.ad.adapter;

import app.launch.splash.MainActivityBase;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

/**
 * Counterpart of AdListenerAdapter for a MainActivityBase owner: onStateChanged goes to
 * onBannerState, while the five other callbacks go to BannerAdEventHandler with this forwarder as
 * source.
 */
public final class AdListenerForwarder implements AdCallbacks.BannerAdCallback {

    public final MainActivityBase owner;

    public AdListenerForwarder(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean result) {
        owner.advance2(result);
    }

    @Override
    public void onResponse(boolean result, String text) {
        BannerAdEventHandler.notifyBanner(this, result, text);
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
