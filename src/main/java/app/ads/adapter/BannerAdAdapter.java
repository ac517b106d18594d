/*
 * Routes ad callbacks for a check-in result screen, pairing the reward outcome with the placement
 * ID the adapter was built for; the remaining callbacks go to BannerAdEventHandler static methods
 * with this adapter passed along.
 */
package app.ads.adapter;

import app.checkin.result.CheckinResultActivity;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

/** 广告回调 -> 签到结果页适配器，带广告位 ID */
public final class BannerAdAdapter implements AdCallbacks.BannerAdCallback {
    public final CheckinResultActivity delegate;
    public final String placementId;

    public BannerAdAdapter(CheckinResultActivity delegate, String placementId) {
        this.delegate = delegate;
        this.placementId = placementId;
    }

    /**
     * Sends placementId together with the flag, so the screen receives which placement the result
     * belongs to.
     */
    @Override public final void onStateChanged(boolean isReward) { delegate.onVideoResult(placementId, isReward); }
    @Override public void onResponse(boolean i, String msg) { BannerAdEventHandler.notifyBanner(this, i, msg); }
    @Override public void onAdShow() { BannerAdEventHandler.onBannerLoaded(this); }
    @Override public void onAdClicked() { BannerAdEventHandler.onBannerShow(this); }
    @Override public void onSkip() { BannerAdEventHandler.onBannerClick(this); }
    @Override public void onError(int i, String msg) { BannerAdEventHandler.onBannerError(this, i, msg); }
}
