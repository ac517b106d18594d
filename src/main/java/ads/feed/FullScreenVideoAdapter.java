/*
 * Loads a full-screen vertical video ad through the ad SDK's mediation layer and shows it on the
 * adapter's activity. The adapter passes itself to a CachedLoader as its Loader: load fetches the
 * ad and, once it is cached and ready, puts it in a ValueHolder for the loader's callback; deliver
 * takes such a holder, attaches interaction callbacks and shows the ad. The reportData log is
 * built in the constructor and filled in on show with platform, slot and ecpm. Show, click, skip
 * and close events go to reporting services and then to the caller's listener, and close destroys
 * the mediation manager.
 */
package ads.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads.core.DrawAd;
import ads.core.NativeLoadListener;

import app.build3.StringDecryptor;

import app.ads4.ResultListener;

import app.ads.init.AdSdkManager;

import ads.core.AdErrorCode;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

public class FullScreenVideoAdapter extends AdReporter implements DrawAd, NativeLoadListener, CachedLoader.Loader<ValueHolder<TTFullScreenVideoAd>, DrawAd.AdInteractionListener> {

    /**
     * Keyed by channel, ad type and ad id. Every load request, whether from loadAd or
     * setLoadListener, goes through this loader with this adapter as the Loader.
     */
    private final CachedLoader<ValueHolder<TTFullScreenVideoAd>, DrawAd.AdInteractionListener> cachedLoader;

    public FullScreenVideoAdapter(AdConfig3 adConfig, AdMetaInfo adMetaInfo, Activity activity, boolean normal) {
        super(adConfig, adMetaInfo, activity, normal);
        reportData = AdActionLog.create(adConfig, getAdType(), getSourceInfo());
        final String channel = this.getSourceInfo().getChannel();
        final String first = this.getSourceInfo().getAdId();
        // A missing ad id becomes an empty string so the loader key is never null. A null id from
        // getSourceInfo gives the key (channel, 7, "").
        final String adId = first == null ? "" : first;
        cachedLoader = new CachedLoader<>(channel,
                getAdType(),
                adId);
    }

    @Override
    public void loadAdInternal(@NonNull DrawAd.AdInteractionListener interactionListener, boolean visible) {
        this.dismissAfterDelay();
        if (!visible) {
            cachedLoader.stop();
        }
        cachedLoader.enqueue(this, interactionListener);
    }

    public String getAdScene() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Fixed type code for this adapter. It is passed to AdActionLog.create, to the CachedLoader
     * key and to AdSdkManager.handleAdResult on click.
     */
    public int getAdType() {
        return 7;
    }

    @Override
    public void loadAd(@NonNull AdInteractionListener adInteractionListener) {
        loadAdInternal(adInteractionListener, true);
    }

    @Override
    public void fail(int i, String s, DrawAd.AdInteractionListener interactionListener) {
        releaseAdResource();
        this.reportEvent(getAdScene(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        if (interactionListener != null) {
            interactionListener.onError(i, s);
        }

    }

    @Override
    public void load(CachedLoader.Callback<ValueHolder<TTFullScreenVideoAd>> callback) {
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder settingBuilder = new MediationAdSlot.Builder().setVolume(0.5f);
        settingBuilder.setBidNotify(true).setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                ads.EcpmReporter.getInstance(holder).getExtras());
        settingBuilder.setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                ads.AdHolder.loadAdStats(reportData.getType()));
        // Reward settings apply only when adInfo exists and its amount is positive. An amount of 0
        // sends no reward name or amount, while 10 sets amount 10 and the configured name.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            settingBuilder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }

        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.getSourceInfo().getAdId()).setOrientation(TTAdConstant.VERTICAL);
        AdSlot adSlot = builder.setMediationAdSlot((settingBuilder.build()))
                .setUserID(AdSdkManager.getInstance().getDeviceId()).build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AdErrorCode adErrorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                // SDK load errors are always mapped to INTERACTION_LOAD_ERROR. The SDK's own code
                // and text go only into the formatted message.
                String errMsg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        adErrorCode.getMessage(), i, s);

                if (callback != null) callback.error(adErrorCode.getErrorCode(), errMsg);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
                    if (mediationManager != null && mediationManager.isReady()) {
                        if (callback != null) {
                            holder.setValue(ttFullScreenVideoAd);
                            callback.onResult(getSourceInfo().getAdId(), holder);
                        }
                        return;
                    }
                }
                // Ad missing or not ready: report the error and release the ad
                AdErrorCode error = AdErrorCode.INTERACTION_NOT_READY;
                if (callback != null) callback.error(error.getErrorCode(), error.getMessage());
                // Any ad that is not ready, a null ad included, is reported as
                // INTERACTION_NOT_READY, and its mediation manager is destroyed so the unusable ad
                // does not stay loaded.
                destroyMediationManager(ttFullScreenVideoAd);
            }
        });

    }

    @Override
    public void deliver(ValueHolder<TTFullScreenVideoAd> holder, DrawAd.AdInteractionListener interactionListener) {
        final TTFullScreenVideoAd gromoreAd = holder.getValue();
        if (gromoreAd == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), interactionListener);
            return;
        }

        MediationBaseManager mediationManager = gromoreAd.getMediationManager();
        // The best ecpm and the cache list are sent to the holder's reporter only when a mediation
        // manager exists. Without one the ad is still shown.
        if (mediationManager != null) {
            ads.EcpmReporter.getInstance(holder).update(mediationManager.getBestEcpm(), mediationManager
                    .getCacheList());
        }

        gromoreAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                handleAdShow(holder, interactionListener);
            }

            @Override
            public void onAdVideoBarClick() {
                handleAdClick(gromoreAd, interactionListener);
            }

            @Override
            public void onAdClose() {
                handleAdClose(gromoreAd, interactionListener);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                handleSkip(interactionListener);
            }
        });

        // Callbacks are attached before this call so that the first onAdShow is caught.
        gromoreAd.showFullScreenVideoAd(getActivity());

    }

    private void handleSkip(DrawAd.AdInteractionListener listener) {
        if (listener != null) listener.onSkip();
    }

    /**
     * The ecpm info describes the ad that was actually shown. If it is null, sdkName, ecpm and
     * requestId stay null and are passed on as null to the session id, event bus, loss report,
     * listener and stats.
     */
    private void handleAdShow(ValueHolder<TTFullScreenVideoAd> valueHolder, DrawAd.AdInteractionListener listener) {
        TTFullScreenVideoAd fullScreenAD = valueHolder.getValue();
        // Any earlier adView is released as soon as the new ad is on screen.
        releaseAdResource();
        MediationAdEcpmInfo showEcpm = app.util10.AdEcpmUtils.getFullScreenEcpm(fullScreenAD);
        String sdkName = null;
        String ecpm = null;
        String requestId = null;
        if (showEcpm != null) {
            sdkName = app.util10.DeviceUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());

            // Platform, slot id and ext value are written to reportData only when a channel name
            // could be resolved. The ecpm is written whenever ecpm info exists.
            if (!app.util10.DeviceUtils2.isNullOrEmpty(sdkName)) {
                reportData.platform(sdkName).codeId(showEcpm.getSlotId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            ecpm = showEcpm.getEcpm();
            reportData.ecpm(ecpm);
            requestId = showEcpm.getRequestId();
        }

        String reqId = this.resolveSessionId(sdkName, requestId);
        ads.AdEventBus.getInstance().reportShow(reqId, getSourceType(), ecpm, sdkName);
        // The shown ecpm is handed to the same reporter that got the bid extras at load time.
        ads.EcpmReporter.getInstance(valueHolder).reportLoss(ecpm);
        if (listener != null) listener.onAdShow(ecpm);

        this.sendReport(getAdScene(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", reqId);

        // Stats are saved under reportData's type. load reads them back through loadAdStats and
        // puts them in the next request's extras.
        ads.AdHolder.saveAdStats(reportData.getType(), sdkName, ecpm);
    }

    private void handleAdClose(TTFullScreenVideoAd fullScreenAD, DrawAd.AdInteractionListener listener) {
        // The listener receives the shown slot id, or null if there is no ecpm info, and only
        // after that is the mediation manager destroyed.
        MediationAdEcpmInfo showEcpm = app.util10.AdEcpmUtils.getFullScreenEcpm(fullScreenAD);
        String slotId = showEcpm != null ? showEcpm.getSlotId() : null;
        if (listener != null) listener.onAdClose(slotId);
        destroyMediationManager(fullScreenAD);
    }

    private void handleAdClick(TTFullScreenVideoAd fullScreenAD, AdInteractionListener listener) {
        // The click event is reported first, so it is recorded even when no ecpm info is
        // available. The event bus and AdSdkManager then get the channel name, which is null in
        // that case.
        this.reportEvent(getAdScene(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        final MediationAdEcpmInfo showEcpm = app.util10.AdEcpmUtils.getFullScreenEcpm(fullScreenAD);
        String sdkName = null;
        String requestId = null;
        if (showEcpm != null) {
            sdkName = app.util10.DeviceUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            requestId = showEcpm.getRequestId();
        }
        String reqId = this.resolveSessionId(sdkName, requestId);
        ads.AdEventBus.getInstance().reportClick(reqId, getSourceType(), sdkName);

        AdSdkManager.getInstance().handleAdResult(sdkName, getAdType());
        if (listener != null) listener.onAdClicked();
    }

    /**
     * Null-safe for both the ad and its manager. It is used after an ad that is not ready and
     * after close.
     */
    private void destroyMediationManager(TTFullScreenVideoAd ad) {
        if (ad != null) {
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) manager.destroy();
        }
    }

    @Override
    public void setLoadListener(@NonNull ResultListener resultListener) {
        // Result listeners go into the same cached loader as interaction requests, with this
        // adapter as the Loader.
        cachedLoader.enqueueListener(this, resultListener);
    }

    /**
     * Fixed source type passed with show and click events to AdEventBus.
     */
    public int getSourceType() {
        return 4;
    }

    /**
     * adView comes from the base class and may be null when nothing was loaded into it.
     */
    private void releaseAdResource() {
        if (adView != null) adView.release();
    }
}
