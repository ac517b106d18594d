/*
 * Callback contract delivering a loaded TTRewardVideoAd, or an error code and message on failure.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardAdListener2 extends AdListenerBase {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
    void onRewardFailed(int errorCode, String errorMessage);
}
