/*
 * Loads a reward video through the TTAdSdk native loader for the slot id in getSourceInfo, and
 * shows it only once the video is cached, not when it first loads. Shows and bar clicks are
 * reported to AdEventBus under a session id resolved from the channel and slot id, then passed to
 * the caller's listener. Closes and skips go straight through. The reward reaches the listener
 * only when the SDK verifies it.
 */
package ads.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.config.AdActionLog;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ads.AdEventBus;
import ads.core.RewardAdCallback;
import app.ads.init.AdSdkManager;

/**
 * Reward video (type 4) through GroMore: loads the slot, shows it once cached and reports the
 * reward and the close to the listener.
 */
public class RewardAdapter extends AdReporter implements RewardAdCallback {
    private static final int AD_TYPE = 4;

    public RewardAdapter(AdConfig3 config, AdMetaInfo metaInfo, Activity activity) {
        super(config, metaInfo, activity, true);
        reportData = AdActionLog.create(config, AD_TYPE, getSourceInfo());
    }

    @Override
    public void setAdListener(@NonNull AdEventListener listener) {
        // Same as the flagged form, with adVerify set to false.
        setAdListenerWithFlag(listener, false);
    }

    @Override
    public void setAdListenerWithFlag(@NonNull AdEventListener listener, boolean adVerify) {
        dismissAfterDelay();
        // Every request uses vertical orientation, with the device id as the user id.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId())
                .setOrientation(TTAdConstant.VERTICAL).setUserID(AdSdkManager.getInstance().getDeviceId());
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadRewardVideoAd(builder.build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Showing waits for this callback; onRewardVideoAdLoad above ignores the ad.
                show(ad, listener);
            }
        });
    }

    private void show(TTRewardVideoAd ad, AdEventListener listener) {
        // The id and channel are read once here and captured for all the callbacks.
        final String adId = getSourceInfo().getAdId();
        final String channel = getSourceInfo().getChannel();
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The eCPM is reported as an empty string, since this callback receives no ad
                // info.
                AdEventBus.getInstance().reportShow(resolveSessionId(channel, adId), AD_TYPE, "", channel);
                listener.onAdShow(adId);
            }

            @Override
            public void onAdVideoBarClick() {
                AdEventBus.getInstance().reportClick(resolveSessionId(channel, adId), AD_TYPE, channel);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // The close passes the slot id as its info.
                listener.onAdClosed(adId);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify(boolean verified) {
                // A failed verification is dropped, so the listener hears only of granted rewards.
                if (verified) listener.onRewardVerify();
            }
        });
        // The interaction listener is attached before the show call, so the first show event
        // reaches it.
        ad.showRewardVideoAd(getActivity());
    }
}
