/*
 * Wraps the ad service from ServiceManager, looked up on every call, so availability can change
 * between calls. A load sets one shared loaded flag when the service answers. A show clears that
 * flag first and relays events through RewardVideoAdapter to the screen's callback and listener.
 * loadRewardVideo parks a callback pair that the short showRewardVideo consumes once, and release
 * clears the flag, the parked pair and the bound screen. All state sits unsynchronized on the
 * singleton.
 */
package ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads.popup.AdSlotBuilder;
import app.ads7.AdCallbacks;
import app.net2.SdkAdService;
import app.net2.ServiceManager;

/**
 * The reward-video and interstitial ads of the check-in and newcomer screens, over the ad service
 * registered in ServiceManager. An ad type below 0 means the screen wants no ad. Without an ad
 * service every ad is disabled and each show reports failure at once.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    /** A reward video was loaded and not yet shown or released. */
    private boolean loaded;
    /** The callback and listener of the video that loadRewardVideo loaded. */
    private AdCallbacks.RewardVideoCallback pending;
    private AdCallbacks.BannerAdCallback pendingListener;
    /** The screen whose ad is released when release gets no activity. */
    private WeakReference<Activity> boundActivity = new WeakReference<>(null);

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Not cached, so a service registered later takes effect on the next call.
     */
    private static SdkAdService service() {
        return ServiceManager.getAdService();
    }

    /**
     * isAdBlocked and isAdClosed return this same answer.
     */
    public boolean isAdDisabled() {
        return service() == null;
    }

    public boolean isAdBlocked() {
        return isAdDisabled();
    }

    public boolean isAdClosed() {
        return isAdDisabled();
    }

    /**
     * All five readiness checks read the same flag, so they reflect the last load or show for
     * whatever slot it was.
     */
    public boolean isAdReady() {
        return loaded;
    }

    public boolean isReady() {
        return loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isRewardLoaded() {
        return loaded;
    }

    public boolean isRewardReady() {
        return loaded;
    }

    public boolean isFeedReady() {
        // Says only that a service exists, not that a feed ad is loaded.
        return !isAdDisabled();
    }

    private static AdSlotBuilder slot(Activity activity, String primaryId, String secondaryId, String tag) {
        // The first two ids go to setIds and the third to setTag; callers pass unitId, posId and
        // sceneId in that order.
        return new AdSlotBuilder(activity).setIds(primaryId, secondaryId).setTag(tag);
    }

    // ── loading ──

    public void loadAd(Activity activity) {
        // Type 0 with no ids, so the service gets a slot whose ids are null.
        load(activity, 0, null, null, null, null);
    }

    public void loadAd(Activity activity, int type, String unitId, String posId, String sceneId) {
        load(activity, type, unitId, posId, sceneId, null);
    }

    public void loadAdSlot(Activity activity, int type, String unitId, String posId, String sceneId) {
        load(activity, type, unitId, posId, sceneId, null);
    }

    /**
     * Loads a video for a later showRewardVideo, which then reports to callback. Without an ad,
     * or when loading fails, noAd runs instead.
     */
    public void loadRewardVideo(Activity activity, int type, String unitId, String posId, String sceneId,
                                Runnable noAd, AdCallbacks.RewardVideoCallback callback,
                                AdCallbacks.BannerAdCallback listener) {
        // These are stored even when the load is refused, so a later short showRewardVideo still
        // picks them up.
        pending = callback;
        pendingListener = listener;
        // Here noAd runs only for a refused load (negative type, no service, null activity); a
        // failed load runs it from the adapter's onResponse instead.
        if (!load(activity, type, unitId, posId, sceneId, noAd) && noAd != null) {
            noAd.run();
        }
    }

    /**
     * Returns whether a load was started, not whether it succeeded; the outcome arrives later
     * through onResponse.
     */
    private boolean load(Activity activity, int type, String unitId, String posId, String sceneId, Runnable onFailure) {
        if (type < 0 || isAdDisabled() || activity == null) {
            return false;
        }
        // This adapter has no callback or listener, so a load's outcome reaches only the loaded
        // flag and onFailure.
        service().loadRewardAd(slot(activity, unitId, posId, sceneId), new RewardVideoAdapter(null, null) {
            @Override
            public void onResponse(boolean success, String code) {
                loaded = success;
                if (!success && onFailure != null) {
                    onFailure.run();
                }
            }
        });
        return true;
    }

    public void loadAndShow(Activity activity, int type, String unitId, String posId, String sceneId,
                            Runnable noAd, AdCallbacks.RewardVideoCallback callback,
                            AdCallbacks.BannerAdCallback listener) {
        // No separate load step: this goes straight to showRewardAd, unmuted.
        showRewardAd(activity, type, unitId, posId, sceneId, false, noAd, callback, listener);
    }

    // ── showing ──

    public void showAd(Activity activity, String unitId, String posId) {
        // Type 0 with no scene, using whatever callback pair loadRewardVideo parked.
        showRewardVideo(activity, 0, unitId, posId, null);
    }

    /** Shows the video that loadRewardVideo loaded; its callback hears the outcome. */
    public void showRewardVideo(Activity activity, int type, String unitId, String posId, String sceneId) {
        // The parked pair is taken and cleared before showing, so each parked callback hears at
        // most one show; a second call passes nulls.
        AdCallbacks.RewardVideoCallback callback = pending;
        AdCallbacks.BannerAdCallback listener = pendingListener;
        pending = null;
        pendingListener = null;
        showRewardAd(activity, type, unitId, posId, sceneId, false, null, callback, listener);
    }

    public void showRewardVideo(Activity activity, int type, String unitId, String posId, String sceneId,
                                Runnable noAd, AdCallbacks.RewardVideoCallback callback,
                                AdCallbacks.BannerAdCallback listener) {
        showRewardAd(activity, type, unitId, posId, sceneId, false, noAd, callback, listener);
    }

    /** The result screen readies the video its double-reward button will show. */
    public void showResultAd(Activity activity, int type, String unitId, String posId, String sceneId) {
        // Only loads. With no onFailure given, a failed load just leaves the flag false.
        load(activity, type, unitId, posId, sceneId, null);
    }

    /**
     * Shows a reward video; muted plays it without sound. The callback and the listener hear the
     * show and the outcome. When there is no ad to show, noAd runs instead, so the screen goes on
     * without one; with no noAd the callback hears a failure.
     */
    public void showRewardAd(Activity activity, int type, String unitId, String posId, String sceneId, boolean muted,
                             Runnable noAd, AdCallbacks.RewardVideoCallback callback,
                             AdCallbacks.BannerAdCallback listener) {
        // Same refusal rule as load. With noAd, the callback and listener hear nothing. Without
        // it, the callback gets code "ad disabled" and the listener a null code.
        if (type < 0 || isAdDisabled() || activity == null) {
            if (noAd != null) {
                noAd.run();
                return;
            }
            if (callback != null) {
                callback.onResponse(false, "ad disabled");
            }
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // The loaded video is being used up; a later load's answer sets the flag again.
        loaded = false;
        service().showRewardAd(slot(activity, unitId, posId, sceneId).setMuted(muted),
                new RewardVideoAdapter(callback, listener));
    }

    // ── screen state ──

    public void bindActivity(Activity activity) {
        // Held weakly, so the singleton does not keep a finished screen alive.
        boundActivity = new WeakReference<>(activity);
    }

    /** The loaded video has been used up by a show. */
    public void markShown(Activity activity) {
        // The activity argument is ignored, because the flag is global.
        loaded = false;
    }

    public void notifyAdShown(Activity activity) {
        markShown(activity);
    }

    public void onResultShown(Activity activity) {
        markShown(activity);
    }

    /** Drops what was loaded for the screen and forgets it. */
    public void release(Activity activity) {
        // An explicit activity wins over the bound one; with neither, only the local state is
        // reset.
        Activity screen = activity != null ? activity : boundActivity.get();
        if (screen != null && !isAdDisabled()) {
            // destroyAd gets a fresh slot carrying only the screen, with no ids.
            service().destroyAd(new AdSlotBuilder(screen));
        }
        loaded = false;
        pending = null;
        pendingListener = null;
        boundActivity = new WeakReference<>(null);
    }

    public void releaseActivity(Activity activity) {
        // releaseActivity, hideAd and stopAd each do exactly what release does.
        release(activity);
    }

    public void hideAd(Activity activity) {
        release(activity);
    }

    public void stopAd(Activity activity) {
        release(activity);
    }

    /**
     * Hands the ad service's events on to the screen's callback and listener.
     */
    private static class RewardVideoAdapter implements AdCallbacks.RewardVideoCallback {
        /**
         * Either may be null; each event goes only to the non-null ones.
         */
        private final AdCallbacks.RewardVideoCallback callback;
        private final AdCallbacks.BannerAdCallback listener;

        RewardVideoAdapter(AdCallbacks.RewardVideoCallback callback, AdCallbacks.BannerAdCallback listener) {
            this.callback = callback;
            this.listener = listener;
        }

        @Override
        public void onVideoSkip() {
            if (callback != null) {
                callback.onVideoSkip();
            }
            if (listener != null) {
                listener.onSkip();
            }
        }

        @Override
        public void onResponse(boolean success, String code) {
            if (callback != null) {
                callback.onResponse(success, code);
            }
            if (listener != null) {
                listener.onResponse(success, code);
            }
        }

        @Override
        public void onRewardVerify() {
            // Only the callback hears the reward check; the listener has no counterpart for it.
            if (callback != null) {
                callback.onRewardVerify();
            }
        }

        @Override
        public void onVideoShow(String code) {
            // The code goes to the callback; the listener's onAdShow takes none.
            if (callback != null) {
                callback.onVideoShow(code);
            }
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            if (callback != null) {
                callback.onAdVideoBarClick();
            }
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }
}
