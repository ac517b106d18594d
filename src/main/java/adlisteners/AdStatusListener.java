package adlisteners;

import app.ads7.AdCallbacks.BannerAdCallback;
import app.ads7.BannerAdEventHandler;
import rewardresult.ui.CheckInDialog;

/**
 * Works like IdAdListener but carries no id. Visibility changes go to the dialog's onSignInDismiss,
 * and other events go to BannerAdEventHandler with this listener as the source.
 */
public final class AdStatusListener implements BannerAdCallback {

    public final CheckInDialog dialog;

    public AdStatusListener(CheckInDialog dialog) {
        this.dialog = dialog;
    }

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
        dialog.onSignInDismiss(visible);
    }
}
