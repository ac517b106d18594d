/*
 * Loads one mediated feed ad through the TTAdNative SDK and drives its lifecycle for a
 * NativeAdListener. setLoadListener and setAdListener pass this object to a CachedLoader as its
 * Loader. load requests the ad, puts the first result into a ValueHolder and hands that holder to
 * a CachedLoader.Callback. deliver takes a holder and a listener, stores both in feedAd and
 * callback, and rejects express-rendered ads. registerViewForInteraction needs feedAd, so it must
 * run after deliver; the interaction listener then reports clicks and shows, and release destroys
 * the held ad.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads.core.NativeAdBinder;
import ads.core.NativeLoadListener;
import app.ads.init.AdSdkManager;
import app.ads4.ResultListener;
import app.build3.StringDecryptor;
import app.util10.AdEcpmUtils;
import app.util10.DeviceUtils2;
import app.util10.ScreenUtils2;
import ads.AdHolder;
import ads.EcpmReporter;

import ads.AdEventBus;

import ads.core.AdErrorCode;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

public class TtFeedAdController extends AdReporter implements NativeAdBinder, NativeLoadListener, CachedLoader.Loader<ValueHolder<TTFeedAd>, NativeAdBinder.NativeAdListener> {

    /**
     * Keyed by channel, 0 and the ad id; it queues both the load listener and the ad listener for
     * this controller.
     */
    private final CachedLoader<ValueHolder<TTFeedAd>, NativeAdListener> adLoader;
    /**
     * Stays null until deliver runs. Until then clicks are reported but not forwarded, and a
     * failed registration calls fail with a null listener, so no onError is sent.
     */
    private NativeAdListener callback;
    /**
     * The holder last passed to deliver. onAdShow, registerViewForInteraction and release all read
     * it.
     */
    private ValueHolder<TTFeedAd> feedAd;

    public TtFeedAdController(AdConfig3 container, AdMetaInfo params, Activity activity) {
        super(container, params, activity, false);
        noteCheckpoint();
        // onAdShow later fills in platform, code id and ecpm on this object. Its type is the key
        // for AdHolder stats in both load and onAdShow.
        reportData = AdActionLog.create(container, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the CachedLoader key never holds null.
        String safeAdId = adId == null ? "" : adId;
        recordEvent("", 4216838237687113963L, 0.12446721719846832d);
        this.adLoader = new CachedLoader<>(channel, 0, safeAdId);
    }

    // Reports clicks and impressions before forwarding them to the bound listener.
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // The ecpm info comes from the clicked ad, not from feedAd as in onAdShow. If it
                // is null, the channel step is skipped, but the click still reaches the listener.
                MediationAdEcpmInfo adEcpmInfo = AdEcpmUtils.getNativeEcpm(ad);
                markStep(true, 0.38864142f, false);
                if (adEcpmInfo != null) {
                    // The channel is resolved from the SDK name and the custom SDK name, then
                    // passed to handleAdResult with 0.
                    String channel = DeviceUtils2.resolveChannel(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().handleAdResult(channel, 0);
                }
                markStep(false, 0.98122126f, true);
                if (TtFeedAdController.this.callback != null) {
                    TtFeedAdController.this.callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                markStep(false, 0.64428455f, true);
                MediationAdEcpmInfo cacheAdEcpmInfo;
                String channel = null;
                String currentRequestId;
                String ecpm;
                // The assignment inside the condition runs only when a holder is stored. Without
                // ecpm info, channel, request id and ecpm all stay null, and the show is still
                // reported with those nulls.
                if (feedAd != null && (cacheAdEcpmInfo = AdEcpmUtils.getFeedEcpm(feedAd.getValue())) != null) {
                    markStep(true, 0.9605203f, true);
                    channel = DeviceUtils2.resolveChannel(cacheAdEcpmInfo.getSdkName(), cacheAdEcpmInfo.getCustomSdkName());
                    // Platform and code id are set only for a non-empty channel, while ecpm is
                    // written whenever info exists.
                    if (!DeviceUtils2.isNullOrEmpty(channel)) {
                        reportData.platform(channel).codeId(cacheAdEcpmInfo.getSlotId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    currentRequestId = cacheAdEcpmInfo.getRequestId();
                    markStep(false, 0.395634f, true);
                    ecpm = cacheAdEcpmInfo.getEcpm();
                    reportData.ecpm(ecpm);
                } else {
                    ecpm = null;
                    currentRequestId = null;
                }
                checkFlag(1788779429, false, false);
                // One session id, built from channel and request id, is shared by the event-bus
                // show report (type 5) and sendReport, which links the two records.
                String currentSessionId = resolveSessionId(channel, currentRequestId);
                AdEventBus.getInstance().reportShow(currentSessionId, 5, ecpm, channel);
                sendReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", currentSessionId);
                // Stored under the report type; load reads these stats back with loadAdStats and
                // sends them as a slot extra on the next request.
                AdHolder.saveAdStats(reportData.getType(), channel, ecpm);
                checkFlag(846978212, true, false);
                // Uses the same getInstance(holder) lookup that deliver used for update, so the
                // loss report is based on that holder.
                EcpmReporter.getInstance(feedAd).reportLoss(ecpm);
            }

            public static int markStep(boolean enabled, float value, boolean flag) {
                return -470342958;
            }

            public static boolean checkFlag(int code, boolean enabled, boolean flag) {
                return false;
            }

            public static boolean checkTiming(long time, float value) {
                return false;
            }
        };
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup currentView, List<View> clickViews, List<View> creativeViews, List<View> allViews, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder mediationViewBinder) {
        // Registration needs both a stored holder and a non-null ad inside it. Otherwise
        // FEED_UNKNOWN_ERROR goes through fail to the current callback.
        if (feedAd != null) {
            noteCheckpoint();
            TTFeedAd mTTFeedAd = feedAd.getValue();
            if (mTTFeedAd != null) {
                mTTFeedAd.registerViewForInteraction(activity, currentView, clickViews, creativeViews, allViews, createInteractionListener(), mediationViewBinder);
                return;
            }
        }
        AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
        recordEvent("", -6882371326754248283L, 0.7033350095227542d);
        fail(error.getErrorCode(), error.getMessage(), this.callback);
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> data, NativeAdListener callback2) {
        // Both fields are set before any check, so even a rejected express ad stays stored, and
        // release will still destroy it.
        feedAd = data;
        recordEvent("", -4598221829789564241L, 0.09826247635651264d);
        TTFeedAd mTTFeedAd = data.getValue();
        this.callback = callback2;
        // deliver expects data and its value to be non-null. load sets the value before it passes
        // the holder on.
        MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
        if (mediationManager != null) {
            markStage(true, 0.28388413747433305d);
            // Express-rendered mediation ads end with FEED_TYPE_ERROR. Only non-express ads reach
            // the ecpm bookkeeping and onAdShow.
            if (mediationManager.isExpress()) {
                AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
                if (callback2 != null) {
                    callback2.onError(error.getErrorCode(), error.getMessage());
                }
            } else {
                noteCheckpoint();
                // The best ecpm and the cache list are recorded under this holder before the
                // listener is notified.
                EcpmReporter.getInstance(data).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (callback2 != null) {
                    // This onAdShow fires on delivery. It is separate from the SDK's impression
                    // callback, which the interaction listener handles.
                    callback2.onAdShow(mTTFeedAd);
                }
            }
        } else {
            // A null mediation manager is reported as FEED_UNKNOWN_ERROR, and nothing is recorded
            // for ecpm.
            recordTiming("", 0.020876178158976466d, false);
            AdErrorCode error2 = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (callback2 != null) {
                callback2.onError(error2.getErrorCode(), error2.getMessage());
            }
        }
        markStage(false, 0.11566172383963702d);
    }

    @Override
    public void load(final CachedLoader.Callback<ValueHolder<TTFeedAd>> callback2) {
        // The holder is created before the request, so EcpmReporter.getInstance(loader) can add
        // bid extras for the same holder that onResult later returns.
        final ValueHolder<TTFeedAd> loader = new ValueHolder<>();
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        noteCheckpoint();
        // Width is converted from px to dp, but height is passed unchanged. An ad count of 1
        // matches reading only the first list element.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setImageAcceptedSize(ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight()).setAdCount(1);
        markStage(true, 0.9006090414246201d);
        // The user id sent with the request is the device id from AdSdkManager.
        AdSlot.Builder userSlotBuilder = slotBuilder.setUserID(AdSdkManager.getInstance().getDeviceId());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String extraKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        recordTiming("", 0.7582345775819715d, false);
        // Video plays muted with autoplay policy 1. The second extra is the stats object that
        // onAdShow saved for this report type.
        MediationAdSlot.Builder extrasBuilder = mediationBuilder.setExtraObject(extraKey, videoOptionBuilder.setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHolder.loadAdStats(reportData.getType()));
        String lastExtraKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noteCheckpoint();
        // Bid notification is on, and the bid extras come from the reporter tied to this request's
        // holder.
        MediationAdSlot.Builder bidBuilder = extrasBuilder.setExtraObject(lastExtraKey, EcpmReporter.getInstance(loader).getExtras()).setBidNotify(true);
        markStage(true, 0.4465399041921684d);
        createAdNative.loadFeedAd(userSlotBuilder.setMediationAdSlot(bidBuilder.setMuted(true).build()).build(), new TTAdNative.FeedAdListener() {

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list ends with FEED_EMPTY_AD, and no holder is filled.
                if (list == null || list.isEmpty()) {
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    if (callback2 != null) {
                        tickProgress();
                        callback2.error(error.getErrorCode(), error.getMessage());
                        return;
                    }
                    return;
                }
                // Any ads past the first are ignored.
                TTFeedAd gotAd = list.get(0);
                checkState(false, "");
                if (callback2 != null) {
                    // The holder is filled only when a callback exists to receive it.
                    loader.setValue(gotAd);
                    callback2.onResult(TtFeedAdController.this.getSourceInfo().getAdId(), loader);
                    tickProgress();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                tickProgress();
                // The reported code is always FEED_LOAD_ERROR's own. The SDK's code and message
                // appear only inside the formatted text, after the error's message.
                String errorMessage = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), Integer.valueOf(errorCode), message);
                if (callback2 != null) {
                    callback2.error(error.getErrorCode(), errorMessage);
                }
                tickProgress();
            }

            public static boolean checkState(boolean enabled, String label) {
                return false;
            }

            public static double tickProgress() {
                return 0.7749603554936249d;
            }
        });
        noteCheckpoint();
    }

    @Override
    public void release() {
        // Destroys the held ad if there is one. feedAd is not cleared, so it still points at the
        // destroyed ad afterwards.
        if (feedAd != null) {
            noteCheckpoint();
            TTFeedAd mTTFeedAd = feedAd.getValue();
            if (mTTFeedAd != null) {
                mTTFeedAd.destroy();
            }
        }
        recordEvent("", -8470445567782086789L, 0.950180413841557d);
    }

    @Override
    public void fail(int errorCode, String errMsg, NativeAdListener adsListener) {
        // The failure is reported with errMsg first, then forwarded only if a listener is present.
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errMsg);
        recordTiming("", 0.6292477838827849d, true);
        if (adsListener != null) {
            adsListener.onError(errorCode, errMsg);
        }
    }

    @Override
    public void setLoadListener(@NonNull ResultListener listener) {
        // Queues the ResultListener with this object as the loader. setAdListener does the same
        // for the NativeAdListener.
        this.adLoader.enqueueListener(this, listener);
        noteCheckpoint();
    }

    @Override
    public void setAdListener(NativeAdListener listener) {
        this.adLoader.enqueue(this, listener);
    }

    public static double noteCheckpoint() {
        return 0.5148765527460261d;
    }

    public static double recordEvent(String label, long code, double value) {
        return 0.5610329130155591d;
    }

    public static long markStage(boolean enabled, double value) {
        return -1565130130151923238L;
    }

    public static double recordTiming(String label, double value, boolean enabled) {
        return 0.4752035169712282d;
    }
}
