/*
 * Receives reward-video callbacks for ads opened by JsBridge.openMixVideo. Each playback event is
 * forwarded, with this listener, to VideoEventDispatcher. The final response goes to the bridge,
 * which reports it to the page as openVideoAd.
 */
package app.jsbridge2;

import app.ads7.VideoEventDispatcher;
import app.ads7.AdCallbacks;

/**
 * 处理广告回调函数
 */
public final class JsBridgeListener implements AdCallbacks.RewardVideoCallback {
    public final JsBridge bridge;

    public JsBridgeListener(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onVideoSkip() {
        VideoEventDispatcher.onVideoComplete(this);
    }

    @Override
    public void onVideoShow(String reason) {
        VideoEventDispatcher.onVideoError(this, reason);
    }

    @Override
    public void onRewardVerify() {
        VideoEventDispatcher.onVideoStart(this);
    }


    @Override
    public void onAdVideoBarClick() {
        VideoEventDispatcher.onVideoClose(this);
    }


    @Override
    public final void onResponse(boolean success, String msg) {
        bridge.notifyVideoAd(success, msg);
    }
}
