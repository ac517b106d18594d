/*
 * Adapts a draw-style video ad to the splash callback interface. showSplashAd loads through the
 * inherited loadAdInternal and passes an anonymous DrawAd listener that turns each draw event into
 * the matching SplashEventListener call. A null splash listener is allowed: events are then
 * dropped, but the show-time reporting and show counting still run. loadSplashAd is the entry
 * point and always requests with isFirst set to true. The ad type and source type are fixed codes.
 */
package ads.feed;

import android.app.Activity;

import java.util.Map;

import ads.core.DrawAd;
import ads.core.SplashAdCallback;

import app.build3.StringDecryptor;

import app.util10.AdDispatcher;

import ads.BannerManager;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;

import app.base.core.lifecycle.manager.AppLifecycleManager;

public class RewardVideoAdapter extends FullScreenVideoAdapter implements SplashAdCallback {

    public RewardVideoAdapter(AdConfig3 data, AdMetaInfo info, Activity activity) {
        super(data, info, activity, true);
    }

    @Override
    public int getAdType() {
        // The show handler below passes this same value, 5, to AdDispatcher.incrementShowCount.
        return 5;
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    public static String buildSlotTag(String flagType, float timeoutSeconds) {
        return "dcktrake";
    }

    public static String reportVideoStep(long timestamp, int loadStatus, double adInfo, float openType) {
        return "btsy";
    }

    @Override
    public void showSplashAd(final SplashEventListener listener, boolean isFirst) {
        loadAdInternal(new DrawAd.DrawEventListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    traceStep(-1643484178, "", 0.5267318693217005);
                    listener.onAdVideoBarClick();
                }
            }


            @Override
            public void onAdShow(String camp) {
                // Report data is filled from whichever activity is on top at show time, not from
                // the activity given to the constructor. This runs before the listener check, so
                // it also happens when no listener was supplied.
                Map<String, Object> campaignInfo = BannerManager.buildActivityInfo(AppLifecycleManager.getInstance().getTopActivity(), reportData.getPlatform());
                reportData.collectInfo(campaignInfo);

                traceStep(-419550875, "", 0.0716103091656729);
                // The show is counted whether or not a listener exists.
                AdDispatcher.incrementShowCount(5);
                if (listener != null) {
                    listener.onAdShow(camp);
                }

                traceStep(1668437158, "", 0.06453032448478291);

            }

            @Override
            public void onError(int code, String errorMessage) {
                if (listener != null) {
                    listener.onError(code, errorMessage);
                }

                traceStep(1820902468, "", 0.05017248853593759);
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    traceTime(0.78241163F, -7957488832265733393L);
                    listener.onSkippedVideo();
                }

            }

            @Override
            public void onAdTimeout(String msg) {
                if (listener != null) {
                    listener.onAdTimeout(msg);
                }

                traceTime(0.57306945F, -2479186677327320184L);
            }

            // These trace helpers ignore their arguments: traceStep always returns an empty string
            // and traceTime does nothing, so the calls above change no behaviour.
            public static String traceStep(int code, String tag, double weight) {
                return "";
            }

            public static void traceTime(float progress, long token) {
            }
        }, isFirst);

        reportVideoStep(-5049332279541975497L, 543979596, 0.29380472577205397, 0.93556166F);

    }


    @Override
    public String getAdScene() {
       return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadSplashAd(SplashEventListener listener) {
      // Loading and showing happen in one call here: the ad is requested and its events are wired
      // together, always flagged as the first request.
      showSplashAd(listener,true);
    }
}
