/*
 * Callback contract delivering a loaded TTFullScreenVideoAd, or an error code and message when
 * loading fails.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenAdListener extends AdListenerBase {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    void onAdFailed(int errorCode, String errorMessage);
}
