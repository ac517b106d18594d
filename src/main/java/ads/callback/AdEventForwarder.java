/*
 * Relays banner ad callbacks through one shared INSTANCE. Five of the events go to the static
 * BannerAdEventHandler with this instance passed as the source. Loading-state changes skip the
 * handler and go straight to CountResultActivity.setAdState.
 */
package ads.callback;

import app.identify.count.CountResultActivity;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

public final class AdEventForwarder implements AdCallbacks.BannerAdCallback {
    public static final AdEventForwarder INSTANCE = new AdEventForwarder();

    @Override
    public void onResponse(boolean success, String msg) {
        BannerAdEventHandler.onResponse(this, success, msg);
    }

    @Override
    public void onAdShow() {
        BannerAdEventHandler.onAdShow(this);
    }

    @Override
    public void onError(int code, String msg) {
        BannerAdEventHandler.onError(this, code, msg);
    }

    @Override
    public void onAdClicked() {
        BannerAdEventHandler.onAdClicked(this);
    }

    @Override
    public void onSkip() {
        BannerAdEventHandler.onSkip(this);
    }

    @Override
    public final void onStateChanged(boolean loading) {
        // The boolean is passed through unchanged, so true means the ad is loading.
        CountResultActivity.setAdState(loading);
    }
}
