/*
 * Loads and shows AnyThink reward videos for one ad source. The adapter acts as its own
 * CachedLoader.Loader: setLoadListener queues a preload, while setAdListener and
 * setAdListenerWithFlag queue a show request on the loader built in the constructor. load creates
 * an ATRewardVideoAd whose listener handles only the loaded and failed outcomes, passing them to
 * the loader callback. deliver swaps in a listener built by createRewardListener, which sends
 * show, click, close and play-failure events to the business listener, AdEventBus, AdTracker and
 * the reportData action log. tipsDialog is optional: it is created in deliver when the config asks
 * for it, shown on play start, and closed or dismissed on close or failure.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.core.NativeLoadListener;

import ads.core.RewardAdCallback;

import app.build3.StringDecryptor;

import ads.AdEventBus;

import app.adview.AdHandlerFactory;

import app.ads.init.AdSdkManager;

import app.ads4.ResultListener;

import ad.config.AdConfig2;
import ad.config.AdConfig3;
import ad.config.AdConfig4;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

import app.util10.AdDispatcher;

import app.util10.BannerLifecycleCallbacks;

import app.util10.DeviceUtils2;

import app.util10.AdTracker;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter2 extends AdReporter
        implements RewardAdCallback, NativeLoadListener, CachedLoader.Loader<ATRewardVideoAd, RewardAdCallback.AdEventListener> {
    /**
     * Tag that every AdTracker.report call in this class passes; it is set once in the static
     * block.
     */
    private static final String LOG_TAG;
    /**
     * Created in deliver only when the config template's tips setting matches, so it can be null,
     * and every use checks for that. A later deliver without a match leaves the previous dialog in
     * place.
     */
    private BannerLifecycleCallbacks tipsDialog;
    /**
     * Created once per adapter from the channel name, ad type 4 and the ad id.
     */
    private CachedLoader loader;

    static {
        LOG_TAG = "";
    }

    public RewardVideoAdapter2(AdConfig3 adSource, AdMetaInfo sourceInfo, Activity activity) {
        super(adSource, sourceInfo, activity, true);
        noOp();
        // Action log for type 4, the same type used for the loader and for
        // AdDispatcher.incrementShowCount.
        reportData = AdActionLog.create(adSource, 4, getSourceInfo());
        String name = getSourceInfo().getChannel();
        String id = getSourceInfo().getAdId();
        alwaysFalse(0.14160247228344958);
        // A null ad id becomes an empty string, so the loader never receives a null id.
        if (id == null) {
            id = "";
        }
        loader = new CachedLoader<>(name, 4, id);
    }

    /**
     * Static accessors let the anonymous listeners reach the adapter's private state and methods.
     */
    public static BannerLifecycleCallbacks tipsDialogOf(RewardVideoAdapter2 adapter) {
        return adapter.tipsDialog;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static void releaseAdOf(RewardVideoAdapter2 adapter) {
        adapter.releaseAd();
    }

    /**
     * 创建广告监听对象
     *
     * @param listener 业务回调
     */
    private ATRewardVideoExListener createRewardListener(RewardAdCallback.AdEventListener listener) {
        // A new listener is built on each deliver, so each show captures its own business
        // listener, which may be null. Only play start, click, close and play failure do work
        // here.
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // The inherited ad view is disposed first. The close is then logged and forwarded
                // with the network placement id, and the tips dialog is closed last.
                releaseAdOf(RewardVideoAdapter2.this);
                constantRatio("");
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClosed(atAdInfo.getNetworkPlacementId());
                    constantRatio("");
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                constantRatio("");
                if (tipsDialog != null) {
                    tipsDialog.close();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // The action log is filled from this ad info before the click event is logged.
                reportEcpmOf(RewardVideoAdapter2.this, atAdInfo);
                constantRatio("");
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    emptyLabel(-298482288, false, 0.6929226226060795);
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // resolveSessionId maps the network name (derived from the firm id) and the show
                // id to the open id used in the AdEventBus click report.
                String adId = atAdInfo.getShowId();
                String platform = DeviceUtils2.getErrorMessage(atAdInfo.getNetworkFirmId());
                constantRatio("");
                String openId = resolveSessionId(platform, adId);
                AdEventBus.getInstance().reportClick(openId, 0, platform);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // Play failures go through fail with code 12400, which logs the failure, releases
                // the ad view and calls onError. The tips dialog is then dismissed rather than
                // closed.
                String err = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                emptyTag(2032919900, -3940723367685951622L, 1641455388692628630L, -104505455);
                fail(12400, err, listener);
                emptyTag(-1741136303, 2704393261818949863L, -1049039219711234385L, -78683360);
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                // The eCPM is kept as text here. The listener later receives it multiplied by 100,
                // so 1.25 becomes 125.0.
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                emptyLabel(-95443344, true, 0.1848333385805241);
                String platform = DeviceUtils2.getErrorMessage(atAdInfo.getNetworkFirmId());
                reportEcpmOf(RewardVideoAdapter2.this, atAdInfo);
                constantRatio("");
                String openId = resolveSessionId(platform, showId);
                AdEventBus.getInstance().reportShow(openId, 0, ecpm, platform);
                sendReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", openId);
                emptyLabel(-330270501, false, 0.6322431086417492);
                // One show is counted for type 4 whether or not a listener is present.
                AdDispatcher.incrementShowCount(4);
                if (listener != null) {
                    emptyTag(1776539109, 8169627277148081211L, 4254495046267890826L, 1297876599);
                    // Defaults to 0.0, so if parsing fails the listener still gets a value; the
                    // exception is swallowed.
                    String realEcpm = String.valueOf(0.0d);
                    try {
                        double parsed = Double.parseDouble(ecpm);
                        constantRatio("");
                        realEcpm = String.valueOf(parsed * 100);
                    } catch (Exception e) {
                    }
                    listener.onAdShow(realEcpm);
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    constantRatio("");
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // The ad view is released only after the show has been reported and forwarded; the
                // tips dialog, if any, is shown after that.
                releaseAdOf(RewardVideoAdapter2.this);
                emptyLabel(-334129240, true, 0.20997874502325997);
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
                constantRatio("");
            }

            // Fixed-value helpers: their arguments are ignored and their results are discarded.
            public static float constantRatio(String s) {
                return 0.35813046F;
            }

            public static String emptyTag(int i, long l, long l1, int i1) {
                return "";
            }

            public static String emptyLabel(int i, boolean z, double d) {
                return "";
            }

            // The remaining SDK callbacks, including onReward and the again-play events, are
            // empty, so this listener sends no reward signal.
            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }
        };
    }

    /**
     * 上报eCPM数据
     */
    private void reportEcpm(ATAdInfo offer) {
        // Null ad info leaves reportData untouched.
        if (offer == null) {
            return;
        }
        noOp();
        // The log is updated only when its platform equals the decrypted marker. The platform is
        // then replaced by the network name if one can be derived, and the code id, eCPM and extra
        // value are set from the ad info.
        if (reportData != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportData.getPlatform())) {
            String platform = DeviceUtils2.getErrorMessage(offer.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                noOp();
                reportData.platform(platform);
            }
            String ecpm = String.valueOf(offer.getEcpm());
            AdActionLog builder = reportData.codeId(offer.getNetworkPlacementId());
            noOp();
            builder.ecpm(ecpm)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEcpmOf(RewardVideoAdapter2 adapter, ATAdInfo info) {
        adapter.reportEcpm(info);
    }

    /**
     * 释放广告资源
     */
    private void releaseAd() {
        // The inherited adView is read once into a local, so the null check and dispose act on the
        // same reference.
        AdHandlerFactory.AdHandleWrapper wrapper = adView;
        if (wrapper != null) {
            wrapper.dispose();
        }
        constantWeight(false, false, 1142517229, "");
    }

    /**
     * 广告加载失败
     *
     * @param status 错误码
     * @param errMsg 错误文本描述
     */
    @Override
    public void fail(int status, String errMsg, RewardAdCallback.AdEventListener listener) {
        // Logs the failure with the message, disposes the ad view, then reports to the listener
        // with code 12400; the status argument is not forwarded.
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errMsg);
        alwaysFalse(0.9800632591559505);
        releaseAd();
        if (listener != null) {
            listener.onError(12400, errMsg);
        }
    }

    /**
     * 加载广告数据
     *
     * @param callback 加载结果回调
     */
    @Override
    public void load(CachedLoader.Callback callback) {
        // A new SDK ad object is created for each load, using the source's ad id.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        emptyText();
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // On failure the ad view is released, and the loader callback gets code 12400 with
                // a message formatted from the SDK code and full error info.
                releaseAdOf(RewardVideoAdapter2.this);
                trace("");
                if (callback != null) {
                    String err = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400, err);
                    trace("");
                    AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + err);
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AdTracker.report(getLogTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                trace("");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // On success the loaded ad object is passed to the loader callback, keyed by the
                // source's ad id.
                if (callback != null) {
                    trace("");
                    callback.onResult(getSourceInfo().getAdId(), rewardVideoAd);
                }
            }

            public static void trace(String s) {}

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }
        });
        noOp();
        // The device id from AdSdkManager is attached as a local extra before the SDK load starts.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localMap);
        alwaysFalse(0.31836404681044916);
        rewardVideoAd.load();
    }

    /**
     * 展示广告
     *
     * @param rewardVideoAd 激励视频广告对象
     * @param listener      激励视频广告监听回调
     */
    @Override
    public void deliver(ATRewardVideoAd rewardVideoAd, RewardAdCallback.AdEventListener listener) {
        // 展示弹窗
        AdConfig2.AdConfigModel cache = AdSdkManager.getInstance().getAdConfig();
        noOp();
        // The config, template and setting are each null-checked, and the dialog is created and
        // initialized only when the template's tips value equals the decrypted marker.
        if (cache != null) {
            AdConfig4 template = cache.getTemplate();
            if (template != null
                    && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                alwaysFalse(0.5255235694153751);
                (tipsDialog = new BannerLifecycleCallbacks(getActivity())).init();
            }
        }
        // Shows only when the SDK reports the ad ready. A null or not-ready ad goes to fail with
        // code 12400 instead.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            constantWeight(false, false, 1010371999, "");
            // The previous ad view is disposed, and the show listener replaces the load listener
            // before show, so playback events reach createRewardListener's handlers.
            releaseAd();
            rewardVideoAd.setAdListener(createRewardListener(listener));
            rewardVideoAd.show(getActivity()); // 展示广告
        } else {
            fail(12400,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        noOp();
    }

    @Override
    public void setAdListener(@NonNull AdEventListener listener) {
        // Passes reuse as false, so any running loader task is stopped before the new request is
        // queued.
        setAdListenerWithFlag(listener, false);
        emptyText();
    }

    /**
     * 预加载激励视频广告
     */
    @Override
    public void setLoadListener(@NonNull ResultListener listener) {
        // Queues a preload request. Unlike setAdListenerWithFlag, it neither dismisses anything
        // nor stops the loader.
        loader.enqueueListener(this, listener);
        alwaysFalse(0.07794852755998893);
    }

    /**
     * 展示激励视频广告
     *
     * @param reuse    是否重复使用
     * @param listener 激励视频广告监听回调
     */
    @Override
    public void setAdListenerWithFlag(@NonNull AdEventListener listener, boolean reuse) {
        dismissAfterDelay();  // 强制关闭弹窗
        // 如果要重复加载，不中断任务
        if (!reuse) {
            // Stopping is skipped when reuse is true, so a load already in progress continues; the
            // listener is queued either way.
            loader.stop();
        }
        emptyText();
        loader.enqueue(this, listener);
    }

    /**
     * Fixed-value helpers whose arguments are ignored; every caller here discards the result.
     */
    public static double constantWeight(boolean z, boolean z1, int i, String s) {
        return 0.2886088378070959;
    }

    public static String emptyText() {
        return "";
    }

    public static boolean alwaysFalse(double d) {
        return false;
    }

    public static void noOp() {}
}
