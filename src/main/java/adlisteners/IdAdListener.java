/*
 * Adapts banner-ad callbacks for one ad id. Lifecycle events go to the static BannerAdEventHandler
 * with this listener as the source. Visibility changes go straight to the dialog, tagged with that
 * id.
 */
package adlisteners;

import app.ads7.AdCallbacks.BannerAdCallback;
import app.ads7.BannerAdEventHandler;
import rewardresult.ui.CheckInDialog;

public final class IdAdListener implements BannerAdCallback {

    public final CheckInDialog dialog;
    public final String adId;

    public IdAdListener(CheckInDialog dialog, String adId) {
        this.dialog = dialog;
        this.adId = adId;
    }

    /**
     * A click is forwarded as onBannerShow, a show as onBannerLoaded, and a skip further down as
     * onBannerClick.
     */
    @Override
    public void onAdClicked() {
        BannerAdEventHandler.onBannerShow(this);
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
    public void onResponse(boolean success, String message) {
        BannerAdEventHandler.notifyBanner(this, success, message);
    }

    @Override
    public void onSkip() {
        BannerAdEventHandler.onBannerClick(this);
    }

    @Override
    public final void onStateChanged(boolean visible) {
        // The dialog receives the id fixed at construction together with the new visibility.
        dialog.onAdResult(adId, visible);
    }
}
