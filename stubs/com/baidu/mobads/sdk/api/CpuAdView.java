// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.adstandin.AdPlaceholder;

import java.util.Map;

/**
 * A placeholder content feed: requestData() fills it with one placeholder item, which reports its content and ad
 * impressions once on screen and an ad click when tapped.
 */
public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Adds one placeholder item and never calls loadDataError, whereas the SDK fetches the feed
     * and reports failures there.
     */
    public void requestData() {
        removeAllViews();
        addView(AdPlaceholder.inFeed(getContext(), () -> {
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        }, listener::onAdClick, null), new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
