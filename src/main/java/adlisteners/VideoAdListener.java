/*
 * Forwards reward-video callbacks for one video id. The result goes to the activity with that id,
 * and the four other events go to the static VideoEventDispatcher with this listener as the
 * source.
 */
package adlisteners;

import app.ads7.AdCallbacks.RewardVideoCallback;
import app.ads7.VideoEventDispatcher;
import rewardresult.ui.RewardResultActivity;

public final class VideoAdListener implements RewardVideoCallback {

    public final RewardResultActivity resultActivity;
    public final String videoId;

    public VideoAdListener(RewardResultActivity resultActivity, String videoId) {
        this.resultActivity = resultActivity;
        this.videoId = videoId;
    }

    /**
     * A bar click is sent as onVideoClose, reward verification as onVideoStart and a skip as
     * onVideoComplete.
     */
    @Override
    public void onAdVideoBarClick() {
        VideoEventDispatcher.onVideoClose(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        resultActivity.onResultReceived(videoId, success, message);
    }

    @Override
    public void onRewardVerify() {
        VideoEventDispatcher.onVideoStart(this);
    }

    @Override
    public void onVideoShow(String s) {
        // The show event's string is passed on as the text argument of onVideoError.
        VideoEventDispatcher.onVideoError(this, s);
    }

    @Override
    public void onVideoSkip() {
        VideoEventDispatcher.onVideoComplete(this);
    }
}
