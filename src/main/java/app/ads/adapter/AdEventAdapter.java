/*
 * Bridges ad callbacks to a reward screen: a state change calls close on the held screen, while
 * every other callback is passed, with this adapter as its first argument, to static methods of
 * BannerAdEventHandler.
 */
package app.ads.adapter;

import app.checkin.result.NewcomerRewardActivity;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

/** 广告回调 -> 新人奖励界面适配器 */
public final class AdEventAdapter implements AdCallbacks.BannerAdCallback {
    /**
     * Set once in the constructor; onStateChanged calls close on it, so it must be non-null when
     * that callback fires.
     */
    public final NewcomerRewardActivity delegate;

    public AdEventAdapter(NewcomerRewardActivity delegate) { this.delegate = delegate; }

    @Override public final void onStateChanged(boolean isReward) { delegate.close(isReward); }
    @Override public void onResponse(boolean i, String msg) { BannerAdEventHandler.notifyBanner(this, i, msg); }
    @Override public void onAdShow() { BannerAdEventHandler.onBannerLoaded(this); }
    @Override public void onAdClicked() { BannerAdEventHandler.onBannerShow(this); }
    @Override public void onSkip() { BannerAdEventHandler.onBannerClick(this); }
    @Override public void onError(int i, String msg) { BannerAdEventHandler.onBannerError(this, i, msg); }
}
