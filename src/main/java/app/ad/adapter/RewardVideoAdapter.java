/*
 * Routes reward-video callbacks. onResponse forwards its success flag and message to the owner's
 * advanceWithFlag. The four video events go to static VideoEventDispatcher methods, with this
 * adapter as the source. Only onResponse touches the owner, so it is the only callback that needs
 * a non-null owner.
 */
package app.ad.adapter;

import app.launch.splash.MainActivityBase;

import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;

public final class RewardVideoAdapter implements AdCallbacks.RewardVideoCallback {
    public final MainActivityBase owner;

    public RewardVideoAdapter(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        this.owner.advanceWithFlag(success, message);
    }

    @Override
    public void onVideoShow(String message) {
        VideoEventDispatcher.onVideoError(this, message);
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
