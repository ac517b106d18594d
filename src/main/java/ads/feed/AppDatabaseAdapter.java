/*
 * Tries the first ad code as a reward ad through AdSdk. If that attempt fails in any way, it tries
 * the second code once, and only a failure of the second attempt reaches the listener's onError.
 * The first flag, carried through request and fail, decides whether a failure falls back or ends
 * the chain.
 */
package ads.feed;

import android.app.Activity;

import ad.config.AdConfig3;
import ad.config.CacheAdInfo;
import ads.core.AdSdk;
import ads.core.AppDatabase;
import ads.core.RewardAdCallback;
import app.ads.init.AdSdkManager;

/**
 * Mix video: plays a reward video for the first ad code, or for the second when the first has
 * none. Fails only when neither can be had.
 */
public class AppDatabaseAdapter implements AppDatabase {
    private final Activity activity;
    private final String adCode;
    private final String adCode2;

    public AppDatabaseAdapter(Activity activity, String adCode, String adCode2) {
        this.activity = activity;
        this.adCode = adCode;
        this.adCode2 = adCode2;
    }

    @Override
    public void load(MixVideoListener listener, boolean autoShow) {
        // Starts with show type 4 and first set to true; the fallback attempt uses type 5 and
        // first set to false.
        request(adCode, 4, listener, true);
    }

    private void request(String code, int type, MixVideoListener listener, boolean first) {
        // Every attempt uses the same 1080 by 1920 accepted size, with the device id as the user
        // id.
        AdConfig3 config = new AdConfig3.Builder().adCode(code).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getDeviceId()).build();
        // A null code, or a factory that returns no ad, is handled like a load failure with code
        // 404, so a missing first code falls through to the second.
        RewardAdCallback ad = code == null ? null : AdSdk.getInstance().createRewardAd(config, activity);
        if (ad == null) {
            fail(listener, 404, "no ad for " + code, first);
            return;
        }
        ad.setAdListener(new RewardAdCallback.AdEventListener() {
            @Override
            public void onAdShow(String info) {
                listener.onAdShow(code);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClosed(String msg) {
                // The cache code is always the first code, with cache type 4, while the real show
                // code and show type tell which attempt played; after a fallback, for example,
                // they are adCode2 and 5.
                CacheAdInfo info = new CacheAdInfo();
                info.setCacheAdCode(adCode);
                info.setCacheAdType(4);
                info.setRealShowAdCodeId(code);
                info.setShowAdType(type);
                listener.onAdClose(info);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String msg) {
                fail(listener, code, msg, first);
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onExpressError(int code, String msg) {
                // Express errors share fail with ordinary errors, so on the first attempt they
                // also fall back.
                fail(listener, code, msg, first);
            }
        });
    }

    private void fail(MixVideoListener listener, int code, String msg, boolean first) {
        if (first) {
            request(adCode2, 5, listener, false);
        } else {
            listener.onError(code, msg);
        }
    }
}
