/*
 * Adapts reward-video callbacks for an identify tip dialog. onRewardVerify raises a start event,
 * onVideoSkip a complete event, onAdVideoBarClick a close event and onVideoShow an error event
 * carrying its message, each through VideoEventDispatcher with this adapter as the source.
 * onResponse goes straight to the dialog.
 */
package app.adapter2;

import identify.dialog.IdentifyTipDialogActivity;

import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;

public final class JunkAdAdapter implements AdCallbacks.RewardVideoCallback {

    /**
     * Dialog that receives the recognition outcome; it is set once in the constructor and never
     * replaced.
     */
    public final IdentifyTipDialogActivity delegate;

    public JunkAdAdapter(IdentifyTipDialogActivity delegate) {
        this.delegate = delegate;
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

    @Override
    public void onVideoShow(String message) {
        VideoEventDispatcher.onVideoError(this, message);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Passes the flag and message through unchanged; a null delegate would throw
        // NullPointerException here.
        delegate.onRecognitionResult(success, message);
    }
}
