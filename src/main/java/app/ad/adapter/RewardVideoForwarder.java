package app.ad.adapter;

import app.launch.splash.MainActivityBase;

import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;

/**
 * Same routing as RewardVideoAdapter but for a MainActivityBase owner: onResponse goes to
 * handleResponse, everything else to VideoEventDispatcher with this forwarder.
 */
public final class RewardVideoForwarder implements AdCallbacks.RewardVideoCallback {

    public final MainActivityBase owner;

    public RewardVideoForwarder(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean result, String text) {
        owner.advanceWithFlag(result, text);
    }

    @Override
    public void onVideoShow(String error) {
        VideoEventDispatcher.onVideoError(this, error);
    }

    @Override
    public void onRewardVerify() {
        VideoEventDispatcher.onVideoStart(this);
    }

    @Override
    public void onVideoSkip() {
        VideoEventDispatcher.onVideoComplete(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventDispatcher.onVideoClose(this);
    }

}
