/*
 * Wraps one sign-in reward screen as a banner ad callback; the screen is fixed at construction and
 * exposed as a public final field.
 */
package app.ad.listener;

import app.sdk.checkin.ui.activity.SignInRewardActivity;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

/** 广告回调 -> 签到界面适配器 */
public final class AdEventForwarder implements AdCallbacks.BannerAdCallback {
    public final SignInRewardActivity delegate;

    public AdEventForwarder(SignInRewardActivity delegate) { this.delegate = delegate; }

    /**
     * Only the state change reaches the sign-in screen, closing it with the flag as given. All
     * other ad events go to BannerAdEventHandler tagged with this forwarder.
     */
    @Override public final void onStateChanged(boolean success) { delegate.dismiss(success); }
    /**
     * The success flag and message are passed on unchanged, together with this forwarder.
     */
    @Override public void onResponse(boolean success, String msg) { BannerAdEventHandler.notifyBanner(this, success, msg); }
    @Override public void onAdShow() { BannerAdEventHandler.onBannerLoaded(this); }
    @Override public void onAdClicked() { BannerAdEventHandler.onBannerDisplay(this); }
    @Override public void onSkip() { BannerAdEventHandler.onBannerClick(this); }
    /**
     * The error code and message reach the handler as given, tagged with this forwarder.
     */
    @Override public void onError(int code, String msg) { BannerAdEventHandler.onBannerError(this, code, msg); }
}
