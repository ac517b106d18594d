/*
 * Adapts reward-video callbacks: the response goes straight to the check-in result callback, and
 * the four video events are sent to VideoEventDispatcher static methods with this adapter as the
 * first argument.
 */
package app.ads.adapter;

import app.checkin.result.CheckinResultCallback;

import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;

/** 激励视频回调 -> 签到结果回调适配器 */
public final class RewardVideoAdapter implements AdCallbacks.RewardVideoCallback {
    public final CheckinResultCallback delegate;

    public RewardVideoAdapter(CheckinResultCallback delegate) { this.delegate = delegate; }

    /**
     * Passes the flag and message through unchanged.
     */
    @Override public final void onResponse(boolean i, String msg) { delegate.handleResponse(i, msg); }
    @Override public void onVideoSkip() { VideoEventDispatcher.onVideoComplete(this); }
    @Override public void onVideoShow(String msg) { VideoEventDispatcher.onVideoError(this, msg); }
    @Override public void onAdVideoBarClick() { VideoEventDispatcher.onVideoClose(this); }
    @Override public void onRewardVerify() { VideoEventDispatcher.onVideoStart(this); }
}
