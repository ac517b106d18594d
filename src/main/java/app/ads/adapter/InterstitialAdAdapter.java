/*
 * Connects ad callbacks to a check-in dialog: a state change calls dismiss2 on the dialog with the
 * success flag, and the other five callbacks are handed to BannerAdEventHandler together with this
 * adapter.
 */
package app.ads.adapter;

import app.checkin.result.CheckinDialogActivity;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

/** 广告回调 -> 签到弹窗界面适配器 */
public final class InterstitialAdAdapter implements AdCallbacks.BannerAdCallback {
    public final CheckinDialogActivity delegate;

    public InterstitialAdAdapter(CheckinDialogActivity delegate) { this.delegate = delegate; }

    /**
     * The only callback that touches the dialog directly; the delegate must be non-null when it
     * fires.
     */
    @Override public final void onStateChanged(boolean success) { delegate.dismiss2(success); }
    @Override public void onResponse(boolean i, String msg) { BannerAdEventHandler.notifyBanner(this, i, msg); }
    @Override public void onAdShow() { BannerAdEventHandler.onBannerLoaded(this); }
    @Override public void onAdClicked() { BannerAdEventHandler.onBannerShow(this); }
    @Override public void onSkip() { BannerAdEventHandler.onBannerClick(this); }
    @Override public void onError(int i, String msg) { BannerAdEventHandler.onBannerError(this, i, msg); }
}
