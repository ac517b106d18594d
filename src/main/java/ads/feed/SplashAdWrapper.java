/*
 * Loads and shows an AnyThink splash ad through the BannerAdWrapper interface, with a CachedLoader
 * queuing each request. showBanner stores the container and checks it, stops the loader when
 * forceLoad is false, and then enqueues this wrapper with the caller's listener. load creates a
 * new ATSplashAd with a 10-second timeout. Its listener sends success to callback.onResult and
 * sends timeouts or no-fill to callback.error with code 12100, posting onto the container when one
 * is stored. deliver swaps the ad's listener by reflection for one that reports show, click and
 * dismiss events, then shows the ad in the stored container. The adShown flag limits deliver to
 * one showing and gates the forwarded onAdShow.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.BannerManager;
import ads.core.BannerAdWrapper;
import ads.core.NativeLoadListener;

import app.ads4.ResultListener;

import app.build3.StringDecryptor;


import ads.AdEventBus;

import app.util10.DeviceUtils2;
import app.util10.AdTracker;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

/**
 * 开屏广告适配器
 * 继承AdReporter，实现BannerAdWrapper接口
 * 处理开屏广告的加载和事件监听
 */
public class SplashAdWrapper extends AdReporter implements BannerAdWrapper, NativeLoadListener, CachedLoader.Loader<ATSplashAd, BannerAdWrapper.BannerEventListener> {
    /* 开屏广告最大超时时间 */
    private static final int timeoutMillis = 10000;

    /* 是否已显示 */
    private boolean adShown;

    /* 开屏广告对象 */
    public ATSplashAd splashAd;

    /* 加载器 */
    private CachedLoader loader;

    /* 容器 */
    private ViewGroup container;

    /**
     * eventType is not read by this constructor.
     */
    public SplashAdWrapper(AdConfig3 config, AdMetaInfo adInfo, String eventType, Activity activity) {
        super(config, adInfo, activity, false);
        adShown = false;
        // 创建上报数据
        reportData = AdActionLog.create(config, 1, getSourceInfo());
        // 获取广告网络类型
        String network = getSourceInfo().getChannel();
        // 获取位置ID
        String placementId = getSourceInfo().getAdId();
        // A null placement ID becomes an empty string, so CachedLoader never receives null as its
        // placement.
        placementId = placementId == null ? "" : placementId;
        // 创建缓存加载器
        loader = new CachedLoader(network, 1, placementId);
    }

    /**
     * 更新追踪信息
     * @param info 广告信息
     */
    private void updateTrackingInfo(final ATAdInfo info) {
        // A null ad info returns at once and leaves reportData untouched.
        if (info == null) {
            return;
        }

        // 更新ECPM和平台信息
        if (reportData != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportData.getPlatform())) {
            // This runs only when the record's platform equals a fixed decrypted string. A null or
            // empty platform value from the network firm ID keeps the platform already recorded.
            String platform = DeviceUtils2.getErrorMessage(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                reportData.platform(platform);
            }
            // The ECPM is turned into text and stored together with the network placement ID and a
            // fixed decrypted value.
            final String ecpm = String.valueOf(info.getEcpm());
            // 设置广告ID
            reportData.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    // 设置扩展值
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建开屏广告监听器
     * @param listener 广告事件监听器
     * @return 开屏广告监听器
     */
    private ATSplashExListener createSplashListener(final BannerAdWrapper.BannerEventListener listener) {
        // This listener is installed in deliver on an ad that has already loaded. Its load-phase
        // methods are left empty, and only show, click and dismiss do any work.
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onAdLoaded(boolean b) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            // The order of steps matters: updateTrackingInfo has to refresh reportData before the
            // info map is built from its platform and before sendReport runs.
            @Override
            public void onAdShow(ATAdInfo adInfo) {
                // 跟踪相关
                AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // 获取展示ID
                String showId = adInfo.getShowId();
                // 获取ECPM
                final String ecpm = String.valueOf(adInfo.getEcpm());
                // 获取广告源
                String adSource = DeviceUtils2.getErrorMessage(adInfo.getNetworkFirmId());
                // 更新追踪信息
                updateTrackingInfo(adInfo);
                // 解析会话ID
                String finalSessionId = resolveSessionId(adSource, showId);
                // 记录广告事件
                AdEventBus.getInstance().reportShow(finalSessionId, 3, ecpm, adSource);
                // The map is built from the container stored by the last showBanner call.
                Map<String, Object> map = BannerManager.createInfoMap(container, reportData.getPlatform());
                // 收集信息
                reportData.collectInfo(map);
                // 发送报告
                sendReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", finalSessionId);
                // 回调
                if (listener != null && adShown) {
                    // For example, an ECPM of "12.5" gives the price "12.5", and text that cannot
                    // be parsed gives "0.0". Forwarding happens only once deliver has set adShown,
                    // which it does after show() returns.
                    String price;
                    try {
                        // 获取价格
                        price = String.valueOf(Double.parseDouble(ecpm));
                    } catch (Exception e) {
                        // 解析失败时使用0
                        price = String.valueOf(0.0);
                    }
                    listener.onAdShow(adInfo.getNetworkPlacementId(), price);
                }
            }

            // Tracking is updated and reported first, then the click goes to the caller, and the
            // AdEventBus click record comes last.
            @Override
            public void onAdClick(ATAdInfo adInfo) {
                // 更新追踪信息
                updateTrackingInfo(adInfo);
                // 跟踪
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // 回调
                BannerAdWrapper.BannerEventListener eventListener = listener;
                if (eventListener != null) {
                    eventListener.onAdClicked();
                }
                // 获取展示ID
                String showId = adInfo.getShowId();
                // 获取广告源
                String adSource = DeviceUtils2.getErrorMessage(adInfo.getNetworkFirmId());
                // 生成会话ID
                String generateId = resolveSessionId(adSource, showId);
                // 记录广告事件
                AdEventBus.getInstance().reportClick(generateId, 3, adSource);
            }

            // The caller sees a dismissal through onTimeout, not through onSkip.
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // 跟踪相关
                AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // 更新追踪信息
                updateTrackingInfo(adInfo);
                // 跟踪相关
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // 回调
                BannerAdWrapper.BannerEventListener eventListener = listener;
                if (eventListener != null) {
                    eventListener.onTimeout();
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * Whatever code the loader passes, the caller always receives 12100. The message is passed
     * through unchanged.
     */
    @Override
    public void fail(int code, String message, BannerAdWrapper.BannerEventListener listener) {
        // 跟踪相关
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        // 回调
        BannerAdWrapper.BannerEventListener eventListener = listener;
        if (eventListener != null) {
            int errorCode = 12100;
            eventListener.onError(errorCode, message);
        }
    }

    @Override
    public void deliver(ATSplashAd splashAd, BannerAdWrapper.BannerEventListener listener) {
        // Once an ad has been shown, later deliveries are dropped, so one wrapper shows at most
        // one ad.
        if (adShown) {
            return;
        }
        // getDeclaredField searches only the ad's exact runtime class, not its superclasses. If
        // the field is missing or cannot be set, the exception is printed and the ad is still
        // shown with the listener it already had. The parameter splashAd hides the field of the
        // same name.
        try {
            ATSplashAd splash = splashAd;
            // 获取广告对象的类
            Class<?> adClass = splash.getClass();
            String fieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // 获取字段
            Field field = adClass.getDeclaredField(fieldName);
            // 设置可访问
            field.setAccessible(true);
            // 创建开屏广告监听器
            ATSplashExListener atSplashExListener = createSplashListener(listener);
            // 设置字段值
            field.set(splash, atSplashExListener);
        } catch (NoSuchFieldException e) {
            // 忽略异常
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            // 忽略异常
            e.printStackTrace();
        }
        // 跟踪相关
        AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 显示广告
        splashAd.show(getActivity(), container);
        // 设置为已显示
        adShown = true;
    }
    /**
     * 显示 Banner 广告
     * @param container 容器
     * @param listener 广告事件监听器
     * @param forceLoad 是否强制加载
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener, boolean forceLoad) {
        // 跟踪相关
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        // 设置容器
        this.container = container;

        // 检查容器是否存在且可见
        if (container == null || container.getVisibility() != View.VISIBLE) {
            // 回调错误
            listener.onError(12100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The container has already been stored by this point, even when it is null or hidden.
            // Load callbacks that run later then take their direct, unposted error path when it is
            // null.
            return;
        }

        // 非强制加载时
        if (!forceLoad) {
            // 停止加载
            loader.stop();
        }
        // 先设置监听 后进行加载
        loader.enqueue(this, listener);
    }

    /**
     * 加载 Banner 广告
     * @param container 容器
     * @param listener 广告事件监听器
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener) {
        // Because forceLoad is false here, loadBanner always stops the loader before it enqueues.
        showBanner(container, listener, false);
    }

    /**
     * 加载 SplashAd 广告
     * @param callback 回调接口
     */
    @Override
    public void load(final CachedLoader.Callback<ATSplashAd> callback) {
        // 跟踪相关
        AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 创建SplashAd广告对象
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {
            // Each load call creates a new ATSplashAd and overwrites the public splashAd field,
            // then sets width, height and one boolean extra before loadAd. Only the timeout,
            // loaded and no-ad methods of this listener do anything.
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdLoadTimeout() {
                // 检查容器是否存在
                if (SplashAdWrapper.this.container != null) {
                    // 通过容器投递超时处理
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                // 设置错误码
                                int errorCode = 12100;
                                // 调用错误回调
                                callback.error(errorCode, message);
                            }
                        }
                    };
                    // Posting runs the error callback through the container's message queue, not
                    // directly inside the SDK callback. When no container is stored, the error is
                    // reported at once.
                    SplashAdWrapper.this.container.post(runnable);
                } else {
                    // 直接处理超时
                    if (callback != null) {
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // 设置错误码
                        int errorCode = 12100;
                        // 调用错误回调
                        callback.error(errorCode, message);
                    }
                }
            }

            // splashAd here is the field, read when the event fires, so a later load call would
            // hand over the newer ad.
            @Override
            public void onAdLoaded(boolean b) {
                // 检查回调是否存在
                if (callback != null) {
                    // 获取广告位ID
                    String placementId = getSourceInfo().getAdId();
                    // 加载成功
                    callback.onResult(placementId, splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                // 检查回调是否存在
                if (callback != null) {
                    String format = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // The message is built from a decrypted format, the SDK error code and its
                    // full error info. It is formatted once and then used on both the posted path
                    // and the direct path.
                    final String message = String.format(format, adError.getCode(), adError.getFullErrorInfo());

                    SplashAdWrapper splashAdWrapper = SplashAdWrapper.this;

                    // 检查广告容器是否存在
                    if (splashAdWrapper.container != null) {
                        // 使用容器处理加载失败
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                               if (callback != null) {
                                   // 调用错误回调
                                   callback.error(12100, message);
                               }
                            }
                        };
                        SplashAdWrapper.this.container.post(runnable);
                    } else {
                        // 直接处理加载失败
                        if (callback != null) {
                            // 调用错误回调
                            callback.error(12100, message);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, timeoutMillis, null);
        // 创建本地扩展
        Map<String, Object> localExtras = new HashMap<>();
        // 设置宽度
        localExtras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        // 设置高度
        localExtras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdHeight());
        // 设置布尔选项
        localExtras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        // 设置本地扩展
        splashAd.setLocalExtra(localExtras);
        // 加载广告
        splashAd.loadAd();
    }

    /**
     * 设置加载监听器
     * @param listener 结果监听器
     */
    @Override
    public void setLoadListener(@NonNull ResultListener listener) {
        // 将监听器添加到加载器中
        loader.enqueueListener(this, listener);
    }

    /**
     * destroy releases nothing, so the last ATSplashAd stays referenced by the splashAd field.
     */
    @Override
    public void destroy() {
    }
}
