/*
 * Loads one feed ad through the ad SDK's native loader and shows it as an express view inside a
 * container that the caller supplies, reporting load, show, click and error results along the way.
 * attach and show store the container and queue this adapter on a CachedLoader together with the
 * show listener. load, deliver and fail fill in the CachedLoader.Loader contract: load fetches an
 * ad into a ValueHolder, and deliver stores that holder, wires the dislike and render listeners,
 * updates the eCPM reporter and calls render. The render listener then moves the ad view into the
 * container and passes show, click and render-error events on to the listener.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads.core.FeedAd;
import ads.core.NativeLoadListener;

import app.ads.init.AdSdkManager;

import app.ads4.ResultListener;

import app.build3.StringDecryptor;

import ads.AdEventBus;

import ads.AdHolder;
import ads.EcpmReporter;

import app.util10.AdEcpmUtils;
import app.util10.DeviceUtils2;
import app.util10.ScreenUtils2;

import ads.core.AdErrorCode;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

/**
 * 信息流广告适配器实现类
 */
public class FeedAdAdapter extends AdReporter implements FeedAd, NativeLoadListener, CachedLoader.Loader<ValueHolder<TTFeedAd>, FeedAd.ShowListener> {

    /**
     * Set by attach; the render listener puts the ad view into it and the dislike callback empties
     * it, so it stays null until attach runs.
     */
    private ViewGroup container;

    /**
     * Holder of the ad delivered most recently; destroy releases its TTFeedAd, and onAdShow reads
     * it through getAdHolder to find the matching EcpmReporter.
     */
    private ValueHolder<TTFeedAd> adHolder;
    /**
     * One loader per adapter, keyed by the source channel, 0 and the ad id, so every attach and
     * setLoadListener call goes to the same queue.
     */
    private final CachedLoader<ValueHolder<TTFeedAd>, ShowListener> loader;

    public FeedAdAdapter(AdConfig3 config, AdMetaInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        track(0.20907149851925388d, "", "", "");
        // reportData must exist before any load or callback: load reads its type for the stats
        // extras, and onAdShow writes platform, code id and ecpm into it.
        this.reportData = AdActionLog.create(config, 0, getSourceInfo());
        // A null ad id becomes an empty string, so the loader key is never null.
        loader = new CachedLoader<>(getSourceInfo().getChannel(), 0, getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
        track(0.5413658170798787d, "", "", "");
    }

    /**
     * Built once for each express ad in deliver; picking a dislike reason empties the container
     * and removes the ad, while cancel and show do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Guarded because the callback only needs a container if one was attached.
                if (container != null) {
                    pause(0.0920794f, -449188963, true);
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }

            public static double weight(int position, String value, float materialRenderTime, float renderingStartTime) {
                return 0.6414868746282608;
            }

            public static long delay(int value, float factor) {
                return 6039075733738504861L;
            }

            public static int code(String genericInterstitial, float ratio, String second, String ecpm) {
                return -1613206387;
            }

            public static void pause(float ratio, int genericInterstitial, boolean rewardVideo) {
            }

        };
    }

    /**
     * 创建渲染监听器
     *
     * @param model        广告模型
     * @param showListener 展示回调
     */
    private MediationExpressRenderListener createRenderListener(final TTFeedAd model, final FeedAd.ShowListener showListener) {
        // The listener captures the model and showListener; showListener may be null, so each call
        // to it is guarded and reporting still happens without it.
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdErrorCode error = AdErrorCode.FEED_RENDER_FAILED;
                // The message is formatted in the default locale from a pattern, with the error's
                // own message, the SDK code and the SDK message as arguments.
                String fullMsg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                if (showListener != null) {
                    showListener.onError(error.getErrorCode(), fullMsg);
                }

                logEvent(-912063509787215166L, 3112389316171781980L);
            }

            @Override
            public void onAdClick() {
                logEvent(-162994552805766922L, -6723924906005501203L);
                String channel = null;
                String slotId = null;
                // When no eCPM info is available, channel and slotId stay null and still flow into
                // resolveSessionId, reportClick and handleAdResult.
                MediationAdEcpmInfo eCPMInfo = AdEcpmUtils.getFeedEcpm(model);
                if (eCPMInfo != null) {
                    slotId = eCPMInfo.getRequestId();
                    String sdkName = eCPMInfo.getSdkName();
                    String customSdkName = eCPMInfo.getCustomSdkName();
                    // The channel comes from both the SDK name and the custom SDK name of the ad
                    // that won.
                    channel = DeviceUtils2.resolveChannel(sdkName, customSdkName);
                }

                logEvent(343814202587462628L, 6315241471217651481L);
                String uniqueSlotId = resolveSessionId(channel, slotId);
                // The click goes to the event bus under the session id built from channel and
                // request id, so it pairs with the show reported under the same id in onAdShow.
                AdEventBus.getInstance().reportClick(uniqueSlotId, 5, channel);
                String decrypt2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String decrypt21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                reportEvent(decrypt2, decrypt21, "");
                AdSdkManager.getInstance().handleAdResult(channel, 0);
                logStep(1699900180, false, true, "");
                if (showListener != null) {
                    showListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {

                logStep(-694803231, true, false, "");
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedEcpm(model);
                String channel = null;
                String ecpm = null;
                String slotId = null;
                if (showEcpm != null) {
                    slotId = showEcpm.getRequestId();
                    String sdkName = showEcpm.getSdkName();
                    String customSdkName = showEcpm.getCustomSdkName();
                    channel = DeviceUtils2.resolveChannel(sdkName, customSdkName);

                    // Platform and code id are written only when a non-empty channel resolved;
                    // ecpm is recorded whenever eCPM info exists, even with no channel.
                    if (!DeviceUtils2.isNullOrEmpty(channel)) {
                        logStep(821400051, false, true, "");
                        reportData.platform(channel)
                                .codeId(showEcpm.getSlotId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    ecpm = showEcpm.getEcpm();
                    reportData.ecpm(ecpm);
                }

                String uniqueSlotId = resolveSessionId(channel, slotId);
                logEvent(5446542103985154105L, 7790701085347504115L);
                // Show reporting order: event bus, sendReport with the session id, saved stats,
                // then eCPM loss reporting, and only after all of these the listener's onAdShow.
                AdEventBus.getInstance().reportShow(uniqueSlotId, 5, ecpm, channel);
                sendReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", uniqueSlotId);
                // Stats are saved under the report type; load reads them back with loadAdStats for
                // the same type and sends them as an extra on the next request.
                AdHolder.saveAdStats(reportData.getType(), channel, ecpm);
                logEvent(5682433454868913746L, -904663657158253294L);
                // The reporter is looked up by the current adHolder, which is the same holder
                // deliver updated with the best eCPM before calling render.
                EcpmReporter.getInstance(getAdHolder(FeedAdAdapter.this)).reportLoss(ecpm);
                if (showListener != null) {
                    showListener.onAdShow();
                }
                ratio(690380554, 0.9918522994421934d, -1502084169);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // The view to show comes from model.getAdView() rather than the view argument;
                // with no ad view, nothing is added.
                View adView = model.getAdView();
                if (adView != null) {
                    ratio(328492830, 0.14702596184375483d, 1922629704);
                    ViewParent parent = adView.getParent();
                    // The ad view is detached from any earlier parent first, because Android
                    // rejects adding a view that already has a parent.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }

                    // The container is emptied so that only this ad view is left in it.
                    getContainer(FeedAdAdapter.this).removeAllViews();
                    logEvent(-4737467762187886080L, -9172499121540638285L);
                    getContainer(FeedAdAdapter.this).addView(adView);
                }

            }

            public static double ratio(int dialog, double height, int adView) {
                return 0.7778037924304234;
            }

            public static void logEvent(long clickId, long clientReqId) {
            }

            public static String logStep(int expressAdView, boolean adReport, boolean slotName, String errorMsg) {
                return "";
            }

        };

    }

    @Override
    public void show(ViewGroup container, @NonNull FeedAd.ShowListener feedListener) {
        // show is attach with needLoad set to true, so the loader is never stopped on this path.
        attach(container, feedListener, true);
        track(0.45680623677123355d, "", "", "");
    }


    @Override
    public void load(CachedLoader.Callback<ValueHolder<TTFeedAd>> callback) {
        // The holder is created before the request so that EcpmReporter.getInstance(holder)
        // supplies extras for the same holder that later receives the ad.
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        track(0.06490027367203466d, "", "", "");
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.getSourceInfo().getAdId());
        track(0.36525743249602605d, "", "", "");
        // The accepted express width is the ad width converted from px to dp, with height 0; one
        // ad is requested and tagged with the device id as user id.
        AdSlot.Builder slotBuilder = builder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), this.adInfo.getAdWidth()), 0.0f).setAdCount(1).setUserID(AdSdkManager.getInstance().getDeviceId());
        track(0.45906588359807954d, "", "", "");
        // The mediation slot carries three extras: video options (muted autoplay, policy 1), the
        // stats saved by earlier shows, and the EcpmReporter extras, with bid notification turned
        // on.
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder().setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHolder.loadAdStats(this.reportData.getType())).setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), EcpmReporter.getInstance(holder).getExtras()).setBidNotify(true).build();
        track(0.27243612328053946d, "", "", "");
        adNative.loadFeedAd(slotBuilder.setMediationAdSlot(mediationAdSlot).build(), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                String fullMsg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                pause(0.25580969008064847d, 6806066154607787585L, -447574854, "");
                if (callback != null) {
                    callback.error(error.getErrorCode(), fullMsg);
                }

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> data) {
                // On a non-empty list only the first ad is used, placed in the holder and returned
                // under the ad id; a null or empty list reports FEED_EMPTY_AD with its plain
                // message and no SDK code.
                if (data != null && !data.isEmpty()) {
                    weight("", 0.15721552252820603d, 0.20990231735912368d);
                    // Without a callback the holder is never filled and the result is dropped.
                    if (callback != null) {
                        TTFeedAd first = data.get(0);
                        holder.setValue(first);
                        callback.onResult(getSourceInfo().getAdId(), holder);
                        pause(0.048354378967635836d, -8009490814099042212L, 220466238, "");
                    }

                } else {
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        weight("", 0.6108404464866829d, 0.7850623718143614d);
                        callback.error(error.getErrorCode(), error.getMessage());
                    }

                }

            }

            public static int weight(String tv, double showDelay, double backupCps) {
                return 68898690;
            }

            public static void pause(double encryptedIv, double rawSeed) {
            }

            public static String pause(double encryptedIv, long rawSeed, int interstitialAd, String split) {
                return "";
            }


        });
        track(0.14100022159816972d, "", "", "");
    }

    public static int track(double secretKey, String rewardVideoAd, String callback, String coverUrl) {
        return -1496342598;
    }

    @Override
    public void destroy() {
        // Only the SDK ad in the last delivered holder is released; the holder reference itself is
        // kept.
        if (this.adHolder != null) {
            track(0.36988356200870165d, "", "", "");
            TTFeedAd model = this.adHolder.getValue();
            if (model != null) {
                model.destroy();
            }

        }

        track(0.5547429610952551d, "", "", "");
    }

    /**
     * Static accessors the anonymous listeners use to reach this adapter's holder and container.
     */
    public static ValueHolder getAdHolder(FeedAdAdapter adapter) {
        return adapter.adHolder;
    }

    public static ViewGroup getContainer(FeedAdAdapter adapter) {
        return adapter.container;
    }

    @Override
    public void fail(int code, String msg, FeedAd.ShowListener listener) {
        // The failure is reported with msg as the detail before the listener, if one is present,
        // receives the same code and message.
        this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        track(0.5182984259750091d, "", "", "");
        if (listener != null) {
            listener.onError(code, msg);
        }

    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> holder, FeedAd.ShowListener showListener) {
        // adHolder is set before the value is checked, so destroy and onAdShow use this holder
        // even when it is empty.
        this.adHolder = holder;
        TTFeedAd feedAd = holder.getValue();
        track(0.6606376700424827d, "", "", "");
        if (feedAd == null) {
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            this.fail(error.getErrorCode(), error.getMessage(), showListener);
            return;
        } else {
            track(0.40765178537003854d, "", "", "");
            MediationNativeManager manager = feedAd.getMediationManager();
            // Three outcomes: no mediation manager gives an unknown error, an express ad is
            // rendered, and any other ad type gives FEED_TYPE_ERROR without rendering.
            if (manager == null) {
                //未知错误
                AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
                if (showListener != null) {
                    showListener.onError(error.getErrorCode(), error.getMessage());
                }
            } else if (manager.isExpress()) {
                feedAd.setDislikeCallback(this.getActivity(), this.createDislikeCallback());
                track(0.30397721210695305d, "", "", "");
                feedAd.setExpressRenderListener(this.createRenderListener(feedAd, showListener));

                // The reporter is updated with the best eCPM and the cache list before render, so
                // that reportLoss in onAdShow uses this delivery's data.
                EcpmReporter.getInstance(holder).update(manager.getBestEcpm(), manager.getCacheList());
                // render starts the express render, whose result reaches the render listener set
                // above.
                feedAd.render();
            } else {
                track(0.24878137509721665d, "", "", "");
                //非预期错误
                AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
                if (showListener != null) {
                    showListener.onError(error.getErrorCode(), error.getMessage());
                }
                track(0.2584469802723194d, "", "", "");
            }
        }
        track(0.15818907966514395d, "", "", "");
    }

    @Override
    public void attach(ViewGroup container, @NonNull FeedAd.ShowListener listener, boolean needLoad) {
        // The container is stored before queuing, so it is already in place when rendering
        // succeeds.
        this.container = container;
        // With needLoad false the loader is stopped, but this adapter is still queued with the
        // listener afterwards.
        if (!needLoad) {
            track(0.9103390833183869d, "", "", "");
            this.loader.stop();
        }

        this.loader.enqueue(this, listener);
        track(0.20791581370416468d, "", "", "");
    }

    @Override
    public void setLoadListener(@NonNull ResultListener listener) {
        // Load-result listeners go on the same loader and key as show requests.
        this.loader.enqueueListener(this, listener);
    }
}
