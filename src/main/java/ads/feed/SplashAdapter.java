/*
 * Loads a CSJ splash ad through the mediation SDK and shows it in a container supplied by the
 * caller, reporting load, show and click events along the way. showBanner or loadBanner stores the
 * container and enqueues this object on splashLoader, acting as the Loader. load builds the ad
 * slot and hands the loader callback either a holder with the rendered ad or one formatted error.
 * deliver takes a loaded holder, updates eCPM data, installs the show, click and close listeners,
 * and posts the splash view into the stored container. The container and splashAd fields carry
 * state between these steps, so showBanner must run before deliver can display anything.
 */
package ads.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ads.core.BannerAdWrapper;
import ads.core.NativeLoadListener;

import ads.AdHolder;
import ads.BannerManager;
import ads.EcpmReporter;

import app.ads4.ResultListener;

import app.ads.init.AdSdkManager;

import app.build3.StringDecryptor;

import app.util10.AdDispatcher;
import app.util10.AdEcpmUtils;
import app.util10.DeviceUtils2;
import app.util10.ScreenUtils2;

import ads.AdEventBus;

import ads.core.AdErrorCode;
import ad.config.AdConfig2;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

/**
 * The adapter is its own CachedLoader.Loader: the value it loads is a holder of a CSJSplashAd, and
 * a BannerEventListener receives the outcome through deliver or fail.
 */
public class SplashAdapter extends AdReporter implements BannerAdWrapper, NativeLoadListener, CachedLoader.Loader<ValueHolder<CSJSplashAd>, BannerAdWrapper.BannerEventListener> {
    /**
     * Built once per adapter from the source channel, a fixed type 1 and the ad id. Calling stop
     * before enqueue decides whether earlier work is abandoned.
     */
    private final CachedLoader<ValueHolder<CSJSplashAd>, BannerAdWrapper.BannerEventListener> splashLoader;
    /**
     * Set by the first onSplashAdShow and never cleared. Later show callbacks on this adapter skip
     * all reporting, even for a newly delivered ad.
     */
    private boolean adShown = false;
    /**
     * 错误上报标记 (避免重复上报)
     */
    private boolean errorReported;
    /**
     * Assigned in deliver. destroy reads it and does nothing while it is still null.
     */
    private CSJSplashAd splashAd;
    /**
     * Set by showBanner, possibly to null. deliver fails with SPLASH_CONTAINER_INVISIBLE while it
     * is null.
     */
    private ViewGroup container;

    public SplashAdapter(AdConfig3 reportData, AdMetaInfo info, Activity activity) {
        super(reportData, info, activity, false);
        // Replaces the report data stored by the superclass with an action log built from the
        // given config, type 1 and the source info. Every later report on this adapter uses it.
        super.reportData = AdActionLog.create(reportData, 1, getSourceInfo());
        logStep(true, 0.6981679218345197, false, "");
        String channel = getSourceInfo().getChannel();
        String sourceAdId = getSourceInfo().getAdId();
        // A null source ad id becomes an empty string, so the loader is never built with null.
        String adId = sourceAdId != null ? sourceAdId : "";
        logEvent("", false, "", -1825200349632959815L);
        splashLoader = new CachedLoader<>(channel, 1, adId);

    }

    /**
     * These trace helpers ignore their arguments and return fixed values, so the calls to them
     * throughout the class do not change behaviour.
     */
    public static long logStep(boolean ret, double v, boolean b, String c) {
        return 8078496492056606521L;
    }

    public static double logEvent(String key, boolean retVal, String key2, long timestamp) {
        return 0.37013029756512705;
    }

    /**
     * 错误上报通用方法 (避免重复上报)
     */
    private void reportError(AdErrorCode error, CSJAdError csjError, CachedLoader.Callback<ValueHolder<CSJSplashAd>> callback) {
        // Only the first failure of a load reaches the callback. If both onSplashLoadFail and
        // onSplashRenderFail fire, only the first is passed on. load clears the flag for the next
        // request.
        if (errorReported) return;
        errorReported = true;
        logEvent("", true, "", -4662305925182508729L);
        // The message is formatted in the default locale from a decrypted pattern. Its arguments
        // are the error's own message, then the SDK error code, then the SDK message.
        String msg = String.format(Locale.getDefault(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                error.getMessage(), csjError.getCode(), csjError.getMsg());
        if (callback != null) {
            callback.error(error.getErrorCode(), msg);
        }
    }

    /**
     * 加载开屏广告
     *
     */
    @Override
    public void load(CachedLoader.Callback<ValueHolder<CSJSplashAd>> callback) {
        // Each load gets a new holder. The same holder keys the EcpmReporter instance whose extras
        // are sent with the request, and deliver and the show handler later pass it back to
        // EcpmReporter.getInstance.
        ValueHolder<CSJSplashAd> valueHolder = new ValueHolder<>();
        errorReported = false;
        logEvent("", true, "", 348504672959771883L);

        // 获取广告位尺寸 (0时使用屏幕宽高, 适配全屏开屏)
        int adWidth = adInfo.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        // A configured size of 0 means the full screen. On a 1080x2340 screen, width 0 and height
        // 0 request 1080x2340, while a configured width of 600 stays 600.
        int adHeight = adInfo.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adInfo.getAdHeight();

        // 4. 获取穿山甲广告管理器
        TTAdNative splashAd = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 构建MediationAdSlot
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        logStep(false, 0.7837066143257836, false, "");
        // Mediated creatives play with sound on at full volume.
        mediationSlotBuilder.setMuted(false)
                .setVolume(1.0F);
        String extraKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        logEvent("", false, "", -6016571881677284231L);
        // Two extras go with the request: the reporter's extras, and the saved ad stats for this
        // report type, each under its own decrypted key.
        mediationSlotBuilder.setExtraObject(extraKey, EcpmReporter.getInstance(valueHolder).getExtras())
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHolder.loadAdStats(reportData.getType()));
        logStep(false, 0.02254439124383012, true, "");
        // Bid notification is turned on, and the shake button follows the ad info setting.
        mediationSlotBuilder.setBidNotify(true)
                .setSplashShakeButton(adInfo.isSplashShakeBtn());


        // 设置聚合开屏兜底请求信息
        String platform = AdDispatcher.getPlatformId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logEvent("", false, "", -7717051102377890052L);

        // bottomId stays null when there is no config or when force-waterfall equals 1. In both
        // cases the fallback request below is skipped.
        String bottomId = null;
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null && adConfig.getIsForceWaterfall() != 1) {
            logStep(true, 0.5920231514687465, true, "");
            AdConfig2.UnitedEnable unEnable = adConfig.getCsj_unEnable();
            if (unEnable != null) {
                bottomId = unEnable.getSplashBottomCode();
            }
        }

        logEvent("", true, "", 2410453639445068583L);
        // The fallback request info is attached only when both the platform id and the fallback
        // code are non-empty. Otherwise the mediation slot has no fallback.
        if (!TextUtils.isEmpty(platform) && !TextUtils.isEmpty(bottomId)) {
            mediationSlotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    bottomId,
                    platform,
                    null
            ) {
                public static double traceRatio(long token) {
                    return 0.10099154511818598;
                }
            });
        }

        // 7. 构建AdSlot
        logEvent("", true, "", 3200195924920391164L);
        // The slot requests the source's ad id at the computed size, with the device id as the
        // user id and the mediation options built above.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adWidth, adHeight)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationSlotBuilder.build());
        logStep(false, 0.00038148482226763036, false, "");

        // 加载开屏广告
        splashAd.loadSplashAd(adSlotBuilder.build(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load and render failures map to different error codes but share the
                // once-per-load guard in reportError.
                SplashAdapter.this.reportError(AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
                traceProgress(0.6907008F);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                SplashAdapter.this.reportError(AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
                traceProgress(0.669704F);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // 加载成功, 返回广告对象
                if (callback != null) {
                    traceProgress(0.22271961F);
                    // Success is signalled only when rendering succeeds, not on
                    // onSplashLoadSuccess, so any delivered ad is already rendered. With a null
                    // callback the holder is never filled.
                    valueHolder.setValue(csjSplashAd);
                    callback.onResult(SplashAdapter.this.getSourceInfo().getAdId(), valueHolder);

                }
            }

            // These listener helpers return fixed values and do not affect the load outcome.
            public static long traceStep(String tag, double weight, String extra, double ratio) {
                return 7013094965466789866L;
            }

            public static void traceMark(int code, double weight, int count) {
            }

            public static int traceProgress(float progress) {
                return 1542928452;
            }

            public static void traceDelay(double weight, long token) {
            }

            public static void traceFlag(boolean flag, double weight, long token) {
            }

            @Override
            public void onSplashLoadSuccess() {
            }
        }, 3500);
        // The 3500 passed to loadSplashAd above is the SDK load timeout in milliseconds.
        logEvent("", true, "", 8088998487952772511L);

    }

    /**
     * 设置展示容器并通过加载器加载广告
     *
     * @param listener 广告加载/展示/交互回调
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener, boolean showImmediately) {
        // A show request is reported first, even when container is null.
        this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        logStep(true, 0.48878589961929353, true, "");
        // 保存容器引用
        this.container = container;

        // 执行基础的空值检查
        if (container != null) {
            // Visibility matters later: the posted task in deliver adds the view only when both
            // the container and its window are visible.
            container.setVisibility(View.VISIBLE);
        }
        // With showImmediately false, the loader's pending work is stopped before enqueueing, so
        // loadBanner always restarts. With true, the new enqueue is added without stopping
        // anything.
        logStep(false, 0.08275452415992834, true, "");
        // 判断是否需要先停止加载，以便重新加载
        if (!showImmediately) {
            // 停止旧的加载任务
            splashLoader.stop();
        }

        // 执行新的加载任务并缓存
        splashLoader.enqueue(this, listener);
        logEvent("", true, "", 2599825294780983173L);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener) {
        // 传递false，表示需要先停止旧的加载任务
        showBanner(container, listener, false);
        logEvent("", false, "", -5789785530083633155L);
    }

    @Override
    public void setLoadListener(@NonNull ResultListener listener) {
        // Registers a plain result listener with the loader, with this adapter as the Loader,
        // apart from the banner listener path.
        splashLoader.enqueueListener(this, listener);
        logStep(false, 0.5599466867797477, false, "");
    }

    /**
     * 按需释放广告资源 (避免内存泄漏)
     */
    @Override
    public void destroy() {
        // Only the mediation manager is destroyed. The container and its views are left as they
        // are, and nothing is destroyed if no ad has been delivered.
        if (splashAd != null) {
            logStep(true, 0.9068007143923683, false, "");
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        logStep(false, 0.22913260643526245, false, "");
    }

    /**
     * 第三步：加载失败回调 (补充上报失败事件)
     * 核心逻辑：加载失败→事件上报（加载失败）→回调监听
     *
     * @param data     错误码
     * @param errorMsg 错误消息
     */
    @Override
    public void fail(int data, String errorMsg, BannerAdWrapper.BannerEventListener listener) {
        // The failure is reported with its message before the listener is told. With a null
        // listener, only the report happens.
        this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                errorMsg
        );

        // 回调广告加载失败事件
        if (listener != null) {
            logEvent("", false, "", -3851393989922527457L);
            listener.onError(data, errorMsg);
        }
    }

    /**
     * 第五步：广告加载成功 (绑定广告对象 + 配置生命周期监听 + 展示到容器)
     * 核心逻辑：绑定广告对象 → 配置生命周期监听 → 添加广告视图 → 上报展示事件 → 回调监听
     */
    @Override
    public void deliver(ValueHolder<CSJSplashAd> valueHolder, BannerAdWrapper.BannerEventListener listener) {
        // 从ValueHolder中获取广告对象
        splashAd = valueHolder.getValue();
        logStep(true, 0.2798462324497496, false, "");

        // 检查广告对象是否有效
        if (splashAd == null) {
            // An empty holder becomes SPLASH_UNKNOWN_ERROR. No listener is installed and nothing
            // is shown.
            AdErrorCode error = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        logStep(true, 0.6703793307100736, false, "");

        // 获取并更新 MediationManager
        MediationBaseManager manager = splashAd.getMediationManager();
        // The best eCPM and the cache list go to the reporter tied to this holder, the same one
        // whose extras were sent with the request.
        if (manager != null) {
            EcpmReporter.getInstance(valueHolder).update(
                    manager.getBestEcpm(),
                    manager.getCacheList()
            );
        }
        // 设置生命周期监听
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // 只处理第一次展示
                if (SplashAdapter.this.adShown) {
                    // Repeat show callbacks return here without reporting or notifying the
                    // listener.
                    markStep();
                    return;
                }

                // The flag is set before any reporting starts.
                SplashAdapter.this.adShown = true;
                // ==================== 步骤2：获取广告展示事件上报信息 ====================
                // 1. 提取eCPM核心信息
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpm(ad);
                markStep();

                // 2. 初始化上报参数
                String initiativeId = null;
                String slotId = null;
                String ecpm = null;
                String mediaName = null;

                // 3. 处理eCPM相关上报参数
                if (ecpmInfo != null) {
                    // 解析渠道名称
                    mediaName = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    slotId = ecpmInfo.getSlotId();
                    // Platform, code id and ext value are overwritten only when a channel name
                    // resolves. The eCPM and request id are taken whenever eCPM info exists.
                    if (!DeviceUtils2.isNullOrEmpty(mediaName)) {
                        markStep();
                        SplashAdapter.this.reportData.platform(mediaName)
                                .codeId(slotId)
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    initiativeId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    traceToken();
                    SplashAdapter.this.reportData.ecpm(ecpm);
                }

                // 4. 解析广告CBN数据
                String realCbn = SplashAdapter.this.resolveSessionId(mediaName, initiativeId);
                // realCbn comes from resolveSessionId with the channel name and the request id.
                // Both are null when no eCPM info was available.
                markStep();

                // ==================== 步骤3：构建广告展示信息 ====================
                Map<String, Object> showInfo = BannerManager.buildViewInfo(
                        ad.getSplashView(),
                        SplashAdapter.this.reportData.getPlatform()
                );
                // View info is built from the splash view and the platform that may have just been
                // set above, so this must follow the eCPM block. The event bus show report and
                // sendReport then use the same realCbn.
                SplashAdapter.this.reportData.collectInfo(showInfo);

                // ==================== 步骤4：上报广告展示事件 ====================
                // 4.1 上报系统事件
                AdEventBus.getInstance().reportShow(realCbn, 3, ecpm, mediaName);

                // 4.2 广告上报事件
                SplashAdapter.this.sendReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", realCbn);
                traceToken();

                // 广告统计数据保存
                AdHolder.saveAdStats(
                        SplashAdapter.this.reportData.getType(),
                        mediaName,
                        ecpm
                );

                // After stats are saved under the report type, the shown ad's eCPM goes to
                // reportLoss on the reporter for this holder.
                EcpmReporter.getInstance(valueHolder).reportLoss(ecpm);
                traceToken();

                // ==================== 步骤5：回调广告展示事件 ====================
                if (listener != null) {
                    // The listener receives the mediation slot id and the eCPM. Both are null when
                    // no eCPM info exists.
                    listener.onAdShow(slotId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // Clicks repeat the channel and request id lookup but touch neither reportData nor
                // adShown, so every click is reported.
                traceToken();

                // ==================== 步骤2：获取广告上报事件相关信息 ====================
                // 1. 提取eCPM核心数据
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpm(ad);

                // 2. 初始化上报参数
                String initiativeId = null;
                String mediaName = null;

                // 3. 填充eCPM相关上报参数
                if (ecpmInfo != null) {
                    initiativeId = ecpmInfo.getRequestId();
                    mediaName = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                isTraced(0.1302258800045546);

                // 4. 解析广告CBN数据
                String realCbn = SplashAdapter.this.resolveSessionId(mediaName, initiativeId);

                // ==================== 步骤3：上报广告点击事件 ====================
                // 3.1 上报系统事件
                AdEventBus.getInstance().reportClick(
                        realCbn,
                        3,
                        mediaName
                );

                // 3.2 广告上报事件
                SplashAdapter.this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                // The resolved channel name, which may be null, is passed to handleAdResult with 1
                // after the click has been reported.
                AdSdkManager.getInstance().handleAdResult(mediaName, 1);
                traceToken();

                // ==================== 步骤5：回调广告点击事件 ====================
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Closing only notifies the listener. The view stays in the container and the
                // mediation manager stays alive until destroy.
                if (listener != null) {
                    listener.onAdClose();
                }
                markStep();
            }

            // These helpers ignore their arguments and return fixed values. The show and click
            // handlers call them without using the results.
            public static float markStep() {
                return 0.8174754F;
            }

            public static boolean isTraced(double weight) {
                return false;
            }

            public static long traceToken() {
                return -4195147011693026918L;
            }
        });

        // 将广告视图添加到容器, 触发广告展示
        if (this.container == null) {
            // With no stored container, the error goes to the listener and no view is added. The
            // splash listener set above stays installed on the ad.
            AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        // Posting runs the visibility check and the view insertion later, from the container's
        // message queue, so they see the state at that point rather than at delivery.
        this.container.post(() -> {
            // 检查容器状态
            if (this.container.getWindowVisibility() == View.VISIBLE &&
                    this.container.getVisibility() == View.VISIBLE) {
                // 获取并展示开屏视图
                View bottomView = splashAd.getSplashView();

                // 校验视图是否有效
                logStep(false, 0.36964266140827984, false, "");
                // A null splash view is skipped without calling fail or the listener.
                if (bottomView != null) {
                    // 从原有父容器中移除（如果有）
                    ViewParent parent = bottomView.getParent();
                    // The view is first detached from any previous parent, because Android throws
                    // when a View that already has a parent is added to another ViewGroup.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(bottomView);
                    }

                    // Existing children are cleared so the container holds only the splash view,
                    // for example when a second ad is delivered into the same container.
                    logStep(false, 0.9266014918252646, true, "");

                    // 清空容器原有视图，避免重复添加
                    this.container.removeAllViews();

                    // 添加广告视图到容器
                    this.container.addView(bottomView);

                }
            } else {
                // An invisible window or an invisible container both count as
                // SPLASH_CONTAINER_INVISIBLE.
                AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
                fail(error.getErrorCode(), error.getMessage(), listener);
            }
            logEvent("", true, "", 3690230530671288172L);
        });

    }

}
