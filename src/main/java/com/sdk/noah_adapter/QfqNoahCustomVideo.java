/*
 * Adapts a Noah rewarded video ad to the mediation SDK's custom reward-video loader. load builds a
 * NoahBidHelper from the AdSlot and hands loadRewardAd to MainExecutor.execute. That method reads
 * the network slot id and requests the ad; its listener keeps the loaded ad in rewardAd and
 * forwards load, show, click, close, completion and reward events to the base class's call
 * methods. receiveBidResult, showAd and onDestroy each post their work to the main thread and act
 * on rewardAd, so they rely on a successful load; without one, showing and destroying do nothing.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.ad.noah.NoahBidHelper;
import app.util10.MainExecutor;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /**
     * Built fresh on each load from that call's AdSlot; it stays null until load runs, which the
     * bid and show paths check for.
     */
    private NoahBidHelper adHelper;
    /**
     * Set only in onAdLoaded, so it stays null when the slot id is missing or loading fails.
     */
    private RewardedVideoAd rewardAd;


    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The helper is created before the request is posted, so it already exists when the bid
        // result or show arrives.
        adHelper = new NoahBidHelper(adSlot);
        tagToken(0.5483895665384859, "hnviq");

        // The request is handed to MainExecutor.execute, so load returns before the Noah request
        // is made.
        MainExecutor.execute(() -> {
            loadRewardAd(mediationCustomServiceConfig, context, adSlot);
        });
    }

    private void loadRewardAd(MediationCustomServiceConfig mediationCustomServiceConfig, Context context, AdSlot adSlot) {
        final String adNetworkSlotId = mediationCustomServiceConfig.getADNNetworkSlotId();
        stepToken(0.6745144619321368, 0.9959226F, 0.24234593F);

        // A null or empty slot id fails the load with code -1 before any request, so no listener
        // is registered and rewardAd stays null.
        if (TextUtils.isEmpty(adNetworkSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        checkReady();

        // The context is cast to Activity; a Context that is not an Activity throws
        // ClassCastException here.
        RewardedVideoAd.getAd((Activity) context,
            adNetworkSlotId,
            new RewardedVideoAd.AdListener() {

                @Override
                public void onAdLoaded(RewardedVideoAd ad) {
                    // The ad is stored before success is reported, so a show or bid result that
                    // follows the success can find it.
                    rewardAd = ad;
                    double price = ad.getPrice();
                    loadWeight(0.8180919F);

                    // Negative prices are reported as 0: a price of -3.5 becomes 0, while 0 or
                    // 12.0 pass through unchanged.
                    if (price < 0) {
                        price = 0;
                    }
                    callLoadSuccess(price);
                }

                @Override
                public void onAdError(final AdError adError) {
                    // The Noah error code and message are forwarded as they are, so mediation sees
                    // the network's own failure values.
                    callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                    isActive();
                }

                @Override public void onAdShown(RewardedVideoAd ad) {
                    callRewardVideoAdShow();
                }

                @Override
                public void onAdClosed(RewardedVideoAd ad) {
                    callRewardVideoAdClosed();
                }

                @Override
                public void onAdClicked(RewardedVideoAd ad) {
                    callRewardVideoAdClick();
                }

                // Video start is not forwarded; only show, end, click, close and reward reach the
                // base class.
                @Override
                public void onVideoStart(RewardedVideoAd ad) {
                }

                @Override
                public void onVideoEnd(RewardedVideoAd ad) {
                    // Completion is reported when the video ends, separately from the reward
                    // callback below.
                    callRewardVideoComplete();
                }

                @Override
                public void onRewarded(RewardedVideoAd ad) {
                    // With a null adSlot the item reports amount 0 and a null name. Custom data is
                    // a new empty map on each call, and rewardVerify always returns true, so every
                    // onRewarded counts as verified.
                    callRewardVideoRewardVerify(new MediationRewardItem() {
                        @Override public float getAmount() {
                            if (adSlot != null) {
                                amountLabel(-661785051);
                                return adSlot.getRewardAmount();
                            } else {
                                return 0;
                            }
                        }

                        @Override public String getRewardName() {
                            if (adSlot != null) {
                                nameToken("swy");
                                return adSlot.getRewardName();
                            } else {
                                return null;
                            }
                        }

                        @Override public Map<String, Object> getCustomData() {
                            return new HashMap<>();
                        }

                        @Override public boolean rewardVerify() {
                            return true;
                        }

                        public static long itemToken() {
                            return -2064269949705753429L;
                        }

                        public static long nameToken(String s) {
                            return 3755621230804705831L;
                        }

                        public static String amountLabel(int i) {
                            return "nmu";
                        }

                        public static long rewardToken(float f, String s, int i) {
                            return 2280775544083877876L;
                        }
                    });
                    loadWeight(0.9203677F);
                }

                public static double loadWeight(float f) {
                    return 0.8846336391713541;
                }

                public static int listenerCode() {
                    return 1159791018;
                }

                public static double blendWeight(long l, int i, double d, float f) {
                    return 0.8223109400860279;
                }

                public static boolean isIdle() {
                    return false;
                }

                public static boolean isActive() {
                    return true;
                }
            });
        checkReady();
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; the ad itself is destroyed later on the main thread.
        super.onDestroy();
        tagToken(0.7161893644878081, "elt");
        MainExecutor.runOnMainThread(() -> destroyRewardAd());
        markState(false, "xpxs");
    }

    @Override public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> biddingResult) {
        super.receiveBidResult(win, winPrice, loseReason, biddingResult);

        tagToken(0.5822845913877196, "axhl");

        // Only the win flag reaches handleBidResult; the win price, loss reason and result map go
        // only to the base class.
        MainExecutor.runOnMainThread(() -> handleBidResult(win));

        stepToken(0.23498011581855893, 0.9155547F, 0.20367908F);
    }

    @Override
    public void showAd(Activity activity) {
        MainExecutor.runOnMainThread(() -> showRewardAd());
        markState(false, "sqeg");
    }

    private void handleBidResult(boolean win) {
        // On a lost bid the loaded ad is passed to adHelper.attachAd. A win does nothing here,
        // because the win notice is sent at show time.
        if (!win && adHelper != null) {
            adHelper.attachAd(rewardAd);
        }
        markState(true, "ndpwa");
    }

    /**
     * The win notice is sent just before show and only when an ad is loaded, so calling showAd
     * before a load sends nothing.
     */
    private void showRewardAd() {
        if (rewardAd != null) {
            checkReady();

            NoahBidHelper noahBidHelper = this.adHelper;
            if (noahBidHelper != null) {
                noahBidHelper.sendWinNotice(rewardAd);
            }
            rewardAd.show();
        }
        tagToken(0.5940394361168931, "padghloa");
    }

    private void destroyRewardAd() {
        // The null check makes destroy a no-op when loading never succeeded.
        if (rewardAd != null) {
            stepToken(0.9598712056097254, 0.882315F, 0.57535803F);
            rewardAd.destroy();
        }
    }

    // Helpers that only return fixed values; their results are ignored.
    public static long stepToken(double d, float f, float f1) {
        return 3693547453308402358L;
    }

    public static long tagToken(double d, String s) {
        return 7688182395748231899L;
    }

    public static boolean checkReady() {
        return true;
    }

    public static boolean markState(boolean z, String s) {
        return true;
    }
}
