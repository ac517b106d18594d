/*
 * Captures the context of one reward-ad request so that its later outcome can be passed back along
 * with it. onResponse hands the six captured values besides the handler, plus the success flag and
 * message, to RewardAdLoader$2$1.handleResponse. onVideoSkip registers this listener with AdUtils.
 * All fields are final and set once in the constructor.
 */
package app.reward;

import android.app.Activity;

import app.ads8.AdUtils;
import app.ads8.VideoSkipListener;
import app.adslot.RewardAdSlot;

public final class RewardResponseListener implements VideoSkipListener {

    public final RewardAdLoader$2$1 responseHandler;
    public final Activity hostActivity;
    public final String placement;
    public final RewardAdSlot adSlot;
    public final String requestId;
    public final String sessionToken;
    /**
     * Passed through unchanged; nothing in this class alters it.
     */
    public final int retryCount;

    public RewardResponseListener(RewardAdLoader$2$1 responseHandler, Activity hostActivity,
                                  String placement, RewardAdSlot adSlot,
                                  String requestId, String sessionToken, int retryCount) {
        this.responseHandler = responseHandler;
        this.hostActivity = hostActivity;
        this.placement = placement;
        this.adSlot = adSlot;
        this.requestId = requestId;
        this.sessionToken = sessionToken;
        this.retryCount = retryCount;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        responseHandler.handleResponse(hostActivity, placement, adSlot, requestId, sessionToken,
                retryCount, success, message);
    }

    @Override
    public void onVideoSkip() {
        AdUtils.registerListener(this);
    }
}
