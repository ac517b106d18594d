package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.config.AdConfig3;

import ads.core.AdDialogs;
import ads.core.AdHolder;
import ads.core.AdSdk;
import ads.core.BannerAdWrapper;
import ads.core.DialogAd;
import ads.core.DrawAd;
import ads.core.FeedAd;
import ads.core.FullscreenAdWrapper;
import ads.core.NativeAdBinder;
import ads.core.RewardAdCallback;
import ads.core.SplashAdCallback;

import app.ads5.ScreenStatusChecker;
import app.util10.ScreenUtils2;

import app.ads6.AdHelper;

import app.ads8.AdCallbackWrapper;
import app.ads8.AdConfigBuilder;
import app.ads8.AdListenerAdapter;
import app.ads8.BaseAdListener;
import app.ads8.BaseFeedAdListener;
import app.ads8.ResultCallback;
import app.ads8.RewardAdListenerAdapter;
import app.ads8.RewardDialogConfig;
import app.ads8.VideoShowDataListener;
import app.ads8.VideoShowListener;
import app.ads8.VideoSkipListener;

import app.feed.UserViewModel;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告组件加载辅助类
 */
public class AdLauncher {
    /**
     * Read only through getTag() in this class.
     */
    private final static String TAG = "pno8";

    //插屏弹窗缓存
    private static Map<String, DialogAd> dialogCache = new HashMap<>();
    /**
     * Pending dialog result callbacks, keyed by ad code concatenated with the dialog content's
     * hashCode; each entry is removed right after it delivers one result. getCallbackMap returns
     * this same mutable map, not a copy.
     */
    private static Map<String, ResultCallback> callbackMap = new HashMap<>();
    //观察的Activity
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * 加载banner广告
     *
     * @param activity          页面上下文
     * @param adCodeStr         广告代码
     * @param container         容器布局
     * @param listenerAdapter   广告加载回调监听器
     */
    public static void loadBannerAd(Activity activity, final String adCodeStr, ViewGroup container,  final FullscreenAdWrapper.FullscreenEventListener listenerAdapter) {
        // Requests the full screen width in pixels with height 0, and uses the device token as
        // user id. Events from showInto reach listenerAdapter directly, with no wrapping here.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCodeStr)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getDeviceToken()).build();

        final FullscreenAdWrapper adWrapper = AdSdk.getInstance().createFullscreenAd(adConfig, activity);
        // A null loader is reported as code 404 and the method stops, so no lifecycle observer is
        // registered in that case.
        if (adWrapper == null) {
            if (listenerAdapter != null) {
                listenerAdapter.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        adWrapper.showInto(container, listenerAdapter);
        // Only a ComponentActivity exposes a Lifecycle here; for other Activities this method
        // never dismisses the wrapper.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer unregisters itself before dismissing, so it acts once per
                        // load and the lifecycle stops referencing it afterwards.
                        source.getLifecycle().removeObserver(this);
                        adWrapper.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 插全屏视频广告，可加载缓存
     *
     * @param activity          页面上下文
     * @param builder           广告配置
     * @param listenerAdapter   广告加载回调监听器
     */
    public static void loadFullScreenVideo(final Activity activity, final AdConfigBuilder builder, final VideoSkipListener listenerAdapter) {
        // A null activity or builder yields onResponse(false, null) without touching AdSdk.
        if (activity == null || builder == null) {
            if (listenerAdapter != null) {
                listenerAdapter.onResponse(false, null);
            }
            return;
        }
        final String adCodeStr = builder.getTitle();
        // Fixed 1080x1920 request size; the ad code is the builder's title, and orientation is
        // vertical when builder.isVerticalVideo() is true and horizontal otherwise.
        AdConfig3 adConfig = new AdConfig3.Builder().adCode(adCodeStr)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .orientation(builder.isVerticalVideo() ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        //使用缓存还是创建全新广告加载器
        SplashAdCallback bannerAdcatteredAdHolder;
        // isLoaded selects the cached full-screen video loader, otherwise a fresh one is created;
        // either call can return null, which is checked below.
        if(builder.isLoaded()){
            bannerAdcatteredAdHolder = AdSdk.getInstance().createCachedFullScreenVideo(adConfig, activity);
        }else{
            bannerAdcatteredAdHolder = AdSdk.getInstance().createFullScreenVideo(adConfig, activity);
        }

        if (bannerAdcatteredAdHolder == null) {
            if (listenerAdapter != null) {
                listenerAdapter.onResponse(false, null);
            }
            return;
        }

        // BaseAdListener supplies default handling; each override calls super first and only then
        // forwards to listenerAdapter.
        bannerAdcatteredAdHolder.loadSplashAd(new BaseAdListener(){
            @Override
            public void onAdShow(String adInfo) {
                super.onAdShow(adInfo);
                if (listenerAdapter != null) {
                    // Show events reach only two listener subtypes: VideoShowListener gets a bare
                    // onVideoShow, VideoShowDataListener gets the ad info string; a plain
                    // VideoSkipListener hears nothing on show.
                    if(listenerAdapter instanceof VideoShowListener){
               ((VideoShowListener)listenerAdapter).onVideoShow();
           } else if (listenerAdapter instanceof VideoShowDataListener){
               ((VideoShowDataListener) listenerAdapter).onVideoShow(adInfo);
           }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
              // With auto-start set, the builder is reset and the whole load runs again from the
              // top with the same listener, so this error is not passed to the caller; without
              // auto-start the caller gets onResponse(false, null).
              if(builder.isAutoStart()){
                  builder.reset();
                  AdLauncher.loadFullScreenVideo(activity,builder,listenerAdapter);
              }else{
                  if (listenerAdapter != null) {
                      listenerAdapter.onResponse(false, null);
                  }
              }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listenerAdapter != null) {
                    listenerAdapter.onVideoSkip();
                }
            }

            @Override
            public void onAdClosed(String adCodeStr) {
                super.onAdClosed(adCodeStr);
                // The close callback's own adCodeStr parameter shadows the builder title, so the
                // success data is whatever value the loader reports on close.
                if (listenerAdapter != null) {
                    listenerAdapter.onResponse(true, adCodeStr);
                }
            }
        });
    }

    /**
     * 获取已观察的Activity
     *
     */
    public static Map getObservedActivities() {
        // Returns the live map itself; its keys are Activity class names and this class stores
        // only empty strings as values, so it works as a set.
        return observedActivities;
    }

    /**
     * 显示弹窗，无看广告操作
     *
     * @param activity          页面上下文
     * @param adCode            广告代码
     * @param config            弹窗内容配置
     * @param listenerAdapter   弹窗结果回调监听器
     */
    public static void loadDialogAd(Activity activity, String adCode, RewardDialogConfig config, ResultCallback listenerAdapter) {
        // The config's reward type becomes the dialog type and its toString() becomes the dialog
        // content, which loadDialogWindow also hashes into the callback key.
        loadDialogWindow(activity, adCode, config.getRewardType(), config.toString(), listenerAdapter);
    }

    private static void showDialogAd(Activity activity, int dialogType, int adType, String adCodeStr, String preDesc, int number, String unit, String text1, String text2, VideoSkipListener callback) {
        // Without an Activity the dialog cannot be shown, so the callback gets an immediate
        // failure.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Builds the JSON handed to the holder: an adConfig object with time 3, adType and adCode,
        // optional text fields chosen by dialogType, and an accountInfo object.
        JsonObject jsonObject = new JsonObject();

        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCodeStr);
        jsonObject.add("adConfig", adConfig);

//        透传参数设置
        if (dialogType == 1) {
            // Dialog type 1 carries a nested textInfo object; type 2 puts text1 and text2 at the
            // top level; any other type gets neither.
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", textInfo);
        }
        if (dialogType == 2) {
            jsonObject.addProperty("text1", text1);
            jsonObject.addProperty("text2", text2);
        }

        JsonObject accountInfo = new JsonObject();
        int coinCount = UserViewModel.getInstance().getCoinBalance();
        // The balance is shown next to its value at 10000 coins per yuan with one decimal, in an
        // English locale so the decimal mark is a dot; for example 12345 coins gives "12345≈1.2元".
        String desc = String.format(Locale.ENGLISH, "%d≈%.1f元", coinCount, coinCount / 10000f);
        accountInfo.addProperty("accountDesc", desc);
        jsonObject.add("accountInfo", accountInfo);
        // A new holder is made on every call and is dismissed in both the close and error paths
        // before the callback fires, so callers never dismiss it themselves.
        final AdHolder holder = AdHelper.newValueProvider();
        holder.show(activity, dialogType, jsonObject.toString(), new AdHolder.AdHolderListener() {
            @Override
            public void onDialogClose() {
                holder.dismiss();
                // Closing the dialog counts as success (true, null); a dialog error counts as
                // failure (false, null).
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                holder.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Exposes the live pending-callback map that loadDialogWindow fills and drains.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * 加载信息流广告，使用默认宽高
     *
     * @param activity  页面上下文
     * @param layoutId  布局ID
     * @param container 承载容器
     * @param onlyCvp   点击后是否移除容器内的视图
     * @param adCodeStr 广告代码
     * @param callback  回调
     */
    public static void loadFeedAd(Activity activity, int layoutId, ViewGroup container, boolean onlyCvp, String adCodeStr, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 make loadFeedAdWithOffset fall back to its screen-based defaults,
        // while onlyCvp is passed through unchanged.
        loadFeedAdWithOffset(activity, layoutId, container, onlyCvp, 0, 0, adCodeStr, callback);
    }

    public static void loadRewardedVideoByCode(Activity activity, String adCodeStr, VideoSkipListener callback) {
        // Wraps the ad code in a fresh AdConfigBuilder, so cache use, auto-start retry and the
        // enabled flag all follow that builder's defaults.
        loadRewardedVideo(activity, new AdConfigBuilder().setTitle(adCodeStr), callback);
    }

    /**
     * Live cache of dialog loaders keyed by Activity class name followed by ad code.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * 加载信息流广告，可指定广告宽高，点击后移除容器内的视图
     *
     * @param activity  页面上下文
     * @param layoutId  布局ID
     * @param container 承载容器
     * @param width     指定宽度，单位：px
     * @param height    指定高度，单位：px
     * @param adCodeStr 广告代码
     * @param callback  回调
     */
    public static void loadFeedAdWithSize(Activity activity, int layoutId, ViewGroup container, int width, int height,
                                          String adCodeStr, QfqAdLoader.QfqFeedCallback callback) {
        // Always passes true for onlyCvp, so a click clears the container.
        loadFeedAdWithOffset(activity, layoutId, container, true, width, height, adCodeStr, callback);
    }

    /** 使用默认宽高加载信息流广告 **/
    public static void loadFeedAdDefault(Activity activity, int layoutId, ViewGroup container, String adCodeStr, QfqAdLoader.QfqFeedCallback callback) {
        // Zero size lets loadFeedAdWithOffset derive width and height, and click removal stays on
        // because loadFeedAdWithSize forces it.
        loadFeedAdWithSize(activity, layoutId, container, 0, 0, adCodeStr, callback);
    }

    /**
     * 依布局模式，加载激励或者插全屏视频
     *
     * @param activity  页面上下文
     * @param builder   广告配置
     * @param callback  回调
     */
    public static void loadAdByType(Activity activity, AdConfigBuilder builder, VideoSkipListener callback) {
        //布局模式为5时使用全屏视频，其他使用激励视频
        if (builder.getLayoutMode() == 5) {
            loadFullScreenVideo(activity, builder, callback);
        } else {
            loadRewardedVideo(activity, builder, callback);
        }
    }

    /**
     * 加载弹窗广告
     *
     * @param activity   页面上下文
     * @param adCode     广告代码
     * @param dialogType 弹窗类型
     * @param content    弹窗内容
     * @param callback   弹窗结果回调
     */
    public static void loadDialogWindow(Activity activity, String adCode, int dialogType, String content, ResultCallback callback) {
        // Dialogs are cached only when adCode is non-empty; an empty or null code always gets a
        // new loader, which is dismissed when it closes.
        DialogAd dialog;
        // A cached dialog is reused only when an entry exists under the Activity class name plus
        // the ad code. Otherwise a new loader is created.
        if (!TextUtils.isEmpty(adCode) && dialogCache.containsKey(activity.getClass().getName() + adCode)) {
            dialog = dialogCache.get(activity.getClass().getName() + adCode);
        } else {
            dialog = AdHelper.newAdLoader();
        }
        // A new loader is stored only if no entry exists yet, so the first dialog for a given
        // Activity class and ad code is the one reused by later calls.
        if (!TextUtils.isEmpty(adCode)) {
            String className = activity.getClass().getName();
            String key = className + adCode;
            if (!dialogCache.containsKey(key)) {
                dialogCache.put(key, dialog);
            }
            //如果未观察页面，则添加页面关闭时的监听，清除插屏弹窗缓存
            if (!observedActivities.containsKey(className)) {
                // Activities that are not a ComponentActivity get no observer and are not
                // recorded, so their cached dialogs are never removed by this class and this check
                // repeats on every call for them.
                if (activity instanceof ComponentActivity) {
                    // Recording the class name before adding the observer keeps it to one observer
                    // per Activity class at a time, not one per instance.
                    observedActivities.put(className, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                observedActivities.remove(className);
                                // On destroy, every cached dialog whose key starts with this class
                                // name is dismissed and removed through the iterator, which avoids
                                // a ConcurrentModificationException from removing while iterating
                                // the map directly.
                                Iterator<Map.Entry<String, DialogAd>> iterator = dialogCache.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, DialogAd> entry = iterator.next();
                                    if (entry.getKey().startsWith(className)) {
                                        entry.getValue().dismiss();
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        // The callback key is adCode followed by the content's hash; for example code "a1" with
        // content hash 42 gives "a142", and a null adCode becomes the text "null". If a callback
        // is already waiting under that key, the new one is not stored and the earlier one
        // receives this dialog's result.
        final String key = adCode + content.hashCode();
        if (callback != null && !callbackMap.containsKey(key)) {
            callbackMap.put(key, callback);
        }

        final DialogAd dialogCopy = dialog;
        dialog.show(activity, dialogType, content, new DialogAd.DialogAdListener() {
            @Override
            public void onDialogButtonClick(String button, String data) {
                AdHelper.setChannel(button);
                // A button click passes on its data (an empty string when it is null or empty) and
                // removes the entry, so a following onDialogClose finds no callback and does not
                // report a second time.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onResult(TextUtils.isEmpty(data) ? "" : data);
                    callbackMap.remove(key);
                }
            }

            @Override
            public void onDialogClose() {
                // Closing without a prior click reports an empty result to a callback that is
                // still waiting.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onResult("");
                    callbackMap.remove(key);
                }

                // Only uncached dialogs (empty ad code) are dismissed on close; cached ones stay
                // for reuse until the destroy cleanup above removes them.
                if (TextUtils.isEmpty(adCode) && dialogCopy != null) {
                    dialogCopy.dismiss();
                }
            }
        });
    }

    /**
     * 加载信息流广告，可指定广告宽高度，宽度未指定时使用屏幕宽度减去边距，高度未指定时为宽度的一半
     *
     * @param activity          页面上下文
     * @param templateId        布局ID
     * @param container         承载容器
     * @param onlyCvp           点击后是否移除容器内的视图
     * @param width             指定宽度，单位：px
     * @param height            指定高度，单位：px
     * @param adCode            广告代码
     * @param listenerAdapter   回调
     */
    public static void loadFeedAdWithOffset(Activity activity, int templateId, final ViewGroup container, final boolean onlyCvp, int width, int height,
                                            String adCode, final QfqAdLoader.QfqFeedCallback listenerAdapter) {
        // A missing or finishing Activity returns without any callback, so callers get no notice
        // in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The default width is the screen width minus 76 dp and the default height is half the
        // width; for example, a 1080 px screen where 76 dp is 228 px gives 852 by 426. A given
        // width with height 0 still gets height = width / 2, using integer division.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }

        if(height<=0){
            height = width / 2;
        }

        // Without an ad code, the Activity's simple class name is used as the code.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }

        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdHelper.getDeviceToken()).build();

        final NativeAdBinder binder = AdSdk.getInstance().createNativeAd(adConfig, activity);

        // No loader means onAdError(404, ...) and no listener is installed.
        if (binder == null) {
            if (listenerAdapter != null) {
                listenerAdapter.onAdError(404, "no adloader");
            }
            return;
        }

        binder.setAdListener(new NativeAdBinder.NativeAdListener() {
            @Override
            public <T> void onAdShow(T data) {
                // The container is made visible before binding, so a hidden container still shows
                // the ad once data arrives.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }

                // The show payload is cast to TTFeedAd and bound into the container using
                // templateId as the layout, together with the binder and the caller's callback;
                // the generic onAdShow follows, and the native subtype also receives the raw data.
                app.ads8.NativeAdBinder.bindNativeAd(activity, templateId, container, (TTFeedAd) data, binder, listenerAdapter);
                listenerAdapter.onAdShow();

                // 适配QfqAdLoader.QfqNativeFeedCallback
                if (listenerAdapter instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) listenerAdapter).onAdShow(data);
                }
            }

            @Override
            public void onAdClicked() {
                // With onlyCvp set, a click clears the container and so removes the ad view.
                if (onlyCvp) {
                    container.removeAllViews();
                }
                // Listeners that extend BaseFeedAdListener also get reportDefault on every click.
                if (listenerAdapter instanceof BaseFeedAdListener) {
                    ((BaseFeedAdListener) listenerAdapter).reportDefault();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are forwarded with their original code and message.
                listenerAdapter.onAdError(code, msg);
            }
        });

        ScreenStatusChecker.resetView(container);
    }

    /**
     * 加载全屏互动广告
     *
     * @param activity          页面上下文
     * @param builder           广告配置
     * @param listenerAdapter   回调
     */
    public static void loadFullInteractionAd(final Activity activity, final AdConfigBuilder builder, final IAdCallback.IInteractionAdCallback listenerAdapter) {
        // A missing input or a null draw loader is reported as onResponse(false, null), the same
        // shape as a load error, so the caller cannot tell them apart.
        if (activity == null || builder == null) {
            if (listenerAdapter != null) {
                listenerAdapter.onResponse(false, null);
            }
            return;
        }
        String adCodeStr = builder.getTitle();
        // Same fixed 1080x1920 size and device-token user id as the video loaders, but no
        // orientation is set.
        AdConfig3 adConfig = new AdConfig3.Builder().adCode(adCodeStr).adViewAcceptedSize(1080, 1920).userId(AdHelper.getDeviceToken()).build();
        DrawAd drawAd = AdSdk.getInstance().createDrawAd(adConfig, activity);
        if (drawAd == null) {
            if (listenerAdapter != null) {
                listenerAdapter.onResponse(false, null);
            }
            return;
        }

        // Every event is null-checked before forwarding; errors drop the code and message and
        // become onResponse(false, null), and a close counts as success with the ad code the
        // loader reports. builder.isEnabled() is passed to load together with the listener.
        drawAd.load(new DrawAd.DrawAdListener() {

            @Override
            public void onAdShow(String adInfo) {
                if (listenerAdapter != null) {
                    listenerAdapter.onAdShow(adInfo);
                }
            }

            @Override
            public void onAdClicked() {
                if (listenerAdapter != null) {
                    listenerAdapter.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listenerAdapter != null) {
                    listenerAdapter.onResponse(false, null);
                }
            }

            @Override
            public void onAdClosed(String adCodeStr) {
                if (listenerAdapter != null) {
                    listenerAdapter.onResponse(true, adCodeStr);
                }
            }

            @Override
            public void onSkip() {
                if (listenerAdapter != null) {
                    listenerAdapter.onSkip();
                }
            }
        }, builder.isEnabled());
    }

    /**
     * 插屏广告
     *
     * @param activity          上下文
     * @param adType            交互类型
     * @param adCodeStr         广告位ID
     * @param useCache          为true时交由AdHelper.launchDetailPage处理，否则直接加载插屏广告
     * @param listenerAdapter   回调
     */
    public static void loadInteractionAd(Activity activity, int adType, String adCodeStr, boolean useCache, final AdDialogs.AdDialogListener listenerAdapter) {
        // The cache path hands off to AdHelper.launchDetailPage without listenerAdapter, so the
        // caller's listener hears nothing in that branch.
        if (useCache) {
            AdHelper.launchDetailPage(activity, adType, adCodeStr);
        } else {
            // The direct path wraps the code in a default builder and goes through
            // loadInteractionAdWithType, which retries on error if that builder's auto-start is
            // set.
            AdConfigBuilder builder = new AdConfigBuilder().setTitle(adCodeStr);
            loadInteractionAdWithType(activity, adType, builder, listenerAdapter);
        }
    }

    /**
     * The empty listener methods drop show, click, dismiss and error events; useCache still
     * chooses between the hand-off and the direct load.
     */
    public static void loadInteractionAdSimple(Activity activity, int adType, String adCodeStr, boolean useCache) {
        // 回调均不做处理
        loadInteractionAd(activity, adType, adCodeStr, useCache, new AdDialogs.AdDialogListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int errorCode, String message) {
            }
        });

    }

    /**
     * 预加载全屏广告
     *
     * @param activity      上下文
     * @param AdCodeStr     广告代码
     * @param skipCountDown 未使用，始终按true预加载
     */
    public static void preloadAd(Activity activity, String AdCodeStr, boolean skipCountDown) {
        AdSdk.getManager().preload(activity, AdCodeStr, true);
    }

    /**
     * 加载视频广告（激励视频或者全屏视频）
     * @param content        页面上下文
     * @param layoutModel    当前视频布局的播放模式，为5时加载全屏视频
     * @param adCodeStr      广告代码
     * @param callback       奖励结果回调
     */
    public static void loadVideoAd(Activity content, int layoutModel, String adCodeStr, final VideoSkipListener callback) {
        // Layout mode 5 maps to true, which loadVideoAdByType treats as the full-screen branch;
        // any other mode loads a rewarded video.
        loadVideoAdByType(content, layoutModel == 5, adCodeStr, callback);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 展示带两段文本的广告弹窗
     *
     * @param activity 上下文
     * @param adType   广告类型
     * @param adCode   广告位ID
     * @param text1    第一段文本
     * @param text2    第二段文本
     * @param callback 回调
     */
    public static void showDialogWithTwoTexts(Activity activity, int adType, String adCode, String text1, String text2, VideoSkipListener callback) {
        // Uses dialog type 2 with the number fields empty, so only text1 and text2 are copied into
        // the JSON.
        showDialogAd(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
    }

    /**
     * 展示带数目的广告弹窗
     * @param activity 上下文
     * @param adType   广告类型
     * @param adCode   广告位ID
     * @param preDesc  弹窗中描述
     * @param number   弹窗中数目
     * @param unit     弹窗中单位
     * @param callback 回调
     */
    public static void showDialogWithNumber(Activity activity, int adType, String adCode, String preDesc, int number, String unit, VideoSkipListener callback) {
        // Uses dialog type 1, so preDesc, number and unit go into textInfo and the text fields are
        // left out.
        showDialogAd(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * 加载CPU内容广告
     *
     * @param activity    上下文
     * @param container   容器
     * @param adCode      广告代码
     * @param articleType 内容频道类型
     * @param callback    回调
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode, int articleType, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random id is made on every call: the UUID's 36 characters lose their four hyphens,
        // leaving 32 hex digits, so the same user gets a different id on each load.
        String name = UUID.randomUUID().toString();
//        取随机UUID的前16位作为自定义用户ID
        String userId = name.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId)
                .build();
        // The status listener maps only two events to the callback: an ad impression becomes
        // onAdShow and a data-load error becomes onAdError(0, message); the other events call
        // nothing.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, articleType, param, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void onLpContentStatus(Map<String, Object> jsondata) {
                StringBuilder sb = new StringBuilder();
                if (jsondata != null) {
                    Object type = jsondata.get("type");
                    Object contentId = jsondata.get("contentId");
                    Object act = jsondata.get("act");
                    Object vduration = jsondata.get("vduration");
                    Object vprogress = jsondata.get("vprogress");
                    Object webContentH = jsondata.get("webContentH");
                    Object webScrollY = jsondata.get("webScroolY");
                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        sb.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentH);
                    }
                    if (webScrollY instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScrollY);
                    }
                }
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void loadDataError(String s) {
                if (callback != null) {

                    callback.onAdError(0, s);
                }
            }
        });
        // Data is requested before the view is attached; the container is then emptied, so the
        // content view becomes its only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    //依条件加载全屏或者激励视频
    public static void loadVideoAdByType(Activity content, boolean isVerticalVideo, String adCodeStr, VideoSkipListener callback) {
        // True picks the full-screen video and false the rewarded video; both paths build a
        // default AdConfigBuilder from the code.
        if (isVerticalVideo) {
            loadFullScreenVideoByCode(content, adCodeStr, callback);
        } else {
            loadRewardedVideoByCode(content, adCodeStr, callback);
        }
    }

    /**
     * 加载信息流广告，可指定广告高度，宽度使用默认值
     *
     * @param activity      页面上下文
     * @param templateId    布局ID
     * @param container     承载容器
     * @param heightOnly    点击后是否移除容器内的视图
     * @param height        指定高度，单位：px
     * @param adCodeStr     广告代码
     * @param callback      回调
     */
    public static void loadFeedAdWithIndex(Activity activity, int templateId, final ViewGroup container, final boolean heightOnly, final int height,
                                           String adCodeStr, final QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 selects the default width; a height of zero or less falls back to half of that
        // width.
        loadFeedAdWithOffset(activity, templateId, container, heightOnly, 0, height, adCodeStr, callback);
    }

    /**
     * 加载信息流广告，可指定广告高度，点击后移除容器内的视图
     *
     * @param activity  页面上下文
     * @param layoutId  布局ID
     * @param container 承载容器
     * @param height    指定高度，单位：px
     * @param adCodeStr 广告代码
     * @param callback  回调
     */
    public static void loadFeedAdWithHeight(Activity activity, int layoutId, ViewGroup container, int height,
                                            String adCodeStr, QfqAdLoader.QfqFeedCallback callback) {
        // Goes through loadFeedAdWithSize with width 0, which also turns click removal on.
        loadFeedAdWithSize(activity, layoutId, container, 0, height, adCodeStr, callback);
    }

    /**
     * 加载信息流广告，调用方只需处理广告显示容器
     *
     * @param activity          页面上下文
     * @param container         容器
     * @param adCodeStr         广告代码
     * @param listenerAdapter   回调
     */
    public static void loadFeedAdByCode(Activity activity, ViewGroup container, String adCodeStr, AdListenerAdapter listenerAdapter) {
        // The container and ad code are stored on a fresh builder, and its other flags keep their
        // defaults.
        AdConfigBuilder builder = new AdConfigBuilder();
        loadFeedAdWithView(activity, builder.setContainer(container).setTitle(adCodeStr), listenerAdapter);
    }

    /**
     * 加载信息流广告，容器由广告配置提供
     *
     * @param activity          页面上下文
     * @param builder           广告配置
     * @param listenerAdapter   回调
     */
    public static void loadFeedAdWithView(Activity activity, AdConfigBuilder builder, final AdListenerAdapter listenerAdapter) {
        // A null builder becomes a null container here, so the single check below covers a missing
        // builder, Activity or container and returns without notifying the listener.
        ViewGroup container = builder==null?null:builder.getContainer();
        if (activity == null || activity.isFinishing()|| container==null) {
            return;
        }
        String adCodeStr = builder.getTitle();
        if (TextUtils.isEmpty(adCodeStr)) {
            adCodeStr = activity.getClass().getSimpleName();
        }
        // Requests the screen width minus 76 dp, with height 0.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCodeStr)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F),0)
                .userId(AdHelper.getDeviceToken()).build();
        FeedAd feedAd;
        if (builder.isLoaded()){
            feedAd = AdSdk.getInstance().createCachedFeedAd(adConfig, activity);
        } else {
            feedAd = AdSdk.getInstance().createFeedAd(adConfig, activity);
        }

        // AdCallbackWrapper forwards to listenerAdapter by default; these overrides add container
        // clearing on click when isAutoPlay is set, and a full restart on error when isAutoStart
        // is set.
        AdCallbackWrapper listener = new AdCallbackWrapper(listenerAdapter) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(builder.isAutoPlay()){
                    container.removeAllViews();
                }
            }
            @Override
            public void onError(int code, String msg) {
                // The restart passes the caller's original adapter, not this wrapper, so each
                // retry builds a fresh wrapper around it.
                if(builder.isAutoStart()){
                    builder.reset();
                    loadFeedAdWithView(activity, builder, listenerAdapter);
                }else{
                    super.onError(code, msg);
                }
            }
        };
        // A null loader goes through the wrapper's onError, so with auto-start set it triggers a
        // retry rather than a 404 report.
        if (feedAd == null) {
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // builder.isEnabled() is passed to loadInto together with the wrapper.
        feedAd.loadInto(container, listener,builder.isEnabled());
        ScreenStatusChecker.resetView(container);
        // The feed loader is destroyed when a ComponentActivity host is destroyed; other hosts get
        // no cleanup here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        feedAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载插屏广告，可加载缓存，失败时按配置自动重试
     *
     * @param activity  页面上下文
     * @param adType    交互类型
     * @param builder   广告配置
     * @param listener  回调
     */
    public static void loadInteractionAdWithType(final Activity activity, final int adType, final AdConfigBuilder builder, final AdDialogs.AdDialogListener listener) {
        // Only the ad code and interaction type are set, with no size or user id; nothing checks
        // for null before this line, so builder must be non-null.
        String adCodeStr = builder.getTitle();
        AdConfig3 adConfig = new AdConfig3.Builder().adCode(adCodeStr).interactionType(adType).build();
        AdDialogs interactionAd;
        // isLoaded chooses the cached interaction loader over a fresh one.
        if (builder.isLoaded()) {
            interactionAd = AdSdk.getInstance().createCachedInteractionAd(adConfig, activity);
        } else {
            interactionAd = AdSdk.getInstance().createInteractionAd(adConfig, activity);
        }
        // A missing loader reports 404 directly, without the auto-start retry that load errors
        // get.
        if (interactionAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        interactionAd.show(new AdDialogs.AdDialogListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // With auto-start set, the builder is reset and the same type and listener are
                // used for a fresh attempt; otherwise the error code and message reach the
                // listener.
                if (builder.isAutoStart()) {
                    builder.reset();
                    AdLauncher.loadInteractionAdWithType(activity, adType, builder, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }
        });
    }

    /**
     * 按广告代码加载全屏视频
     * @param activity          页面上下文
     * @param adCodeStr         广告代码
     * @param callback          回调
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCodeStr, VideoSkipListener callback) {
        loadFullScreenVideo(activity, new AdConfigBuilder().setTitle(adCodeStr), callback);
    }

    /**
     * 加载CPU内容广告，使用默认频道类型
     *
     * @param activity  上下文
     * @param container 容器
     * @param adCode    广告代码
     * @param callback  回调
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, adCode, 1022, callback);
    }

    /**
     * 加载闪屏广告
     *
     * @param activity        页面上下文
     * @param container       容器
     * @param adCode          广告代码
     * @param callback        回调
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {

        // Splash requests carry only the ad code and a 1080x1920 size, with no user id.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080,1920)
                .build();

        BannerAdWrapper bannerAd = AdSdk.getInstance().createBannerAd(adConfig, activity);
        // A null loader is reported through onError, which carries no code or message.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Loader events collapse onto the splash callback: timeout, skip and close all become
        // onClose, so the caller cannot tell them apart, and an error becomes onError without
        // details.
        bannerAd.loadBanner(container, new BannerAdWrapper.BannerEventListener () {
            @Override
            public void onAdShow(String adInfo, String adCodeStr) {
                // onAdShow receives both the requested code and the code the loader reports.
                callback.onAdShow(adCode, adCodeStr);

            }

            @Override
            public void onError(int code, String msg) {
                callback.onError();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onAdClose() {
                callback.onClose();

            }
        });
        // The banner loader is destroyed once when a ComponentActivity host is destroyed, and the
        // observer then unregisters itself.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载激励视频，可加载缓存，失败时按配置自动重试
     *
     * @param activity  页面上下文
     * @param builder   广告配置
     * @param listener  回调
     */
    public static void loadRewardedVideo(Activity activity,AdConfigBuilder builder,  final VideoSkipListener listener) {
        // A null activity or builder yields onResponse(false, null) without touching AdSdk.
        if (activity == null || builder ==null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        final String adCodeStr = builder.getTitle();
        // Orientation comes straight from builder.getOrientation(), unlike the full-screen path,
        // which derives it from isVerticalVideo.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCodeStr).adViewAcceptedSize(1080,1920)
                .userId(AdHelper.getDeviceToken()).orientation(builder.getOrientation()).build();
        RewardAdCallback adHolder;
        // isLoaded selects the cached reward loader over a fresh one; a null result is checked
        // next.
        if(builder.isLoaded()){
            adHolder = AdSdk.getInstance().createCachedRewardAd(adConfig, activity);
        }else {
            adHolder = AdSdk.getInstance().createRewardAd(adConfig, activity);
        }

        if (adHolder == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // Each override calls the adapter's super method first and then forwards; show dispatch
        // follows the same two subtypes as the full-screen video path.
        RewardAdListenerAdapter listenerAdapter = new RewardAdListenerAdapter() {
            @Override
            public void onAdShow(String adInfo) {
                super.onAdShow(adInfo);
                if (listener != null) {
                    if(listener instanceof VideoShowListener){
                        ((VideoShowListener)listener).onVideoShow();
                    } else if (listener instanceof VideoShowDataListener){
                        ((VideoShowDataListener) listener).onVideoShow(adInfo);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // On error with auto-start set, the builder's url and page url are cleared and the
                // load restarts with the same listener; unlike the other retries, reset() is not
                // called here.
                if(builder.isAutoStart()){
                    builder.setUrlAndPageUrl(null,null);
                    loadRewardedVideo(activity,builder,listener);
                }else{
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onExpressError(int code, String msg) {
                // Express errors always end in onResponse(false, null), with no retry.
                super.onExpressError(code, msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdClosed(String rewardStatus) {
                // The reward status from the close event is passed on as the success data.
                super.onAdClosed(rewardStatus);
                if (listener != null) {
                    listener.onResponse(true, rewardStatus);
                }
            }
        };
        // Attaching the listener together with builder.isEnabled() is the last step; no separate
        // load call follows in this method.
        adHolder.setAdListenerWithFlag(listenerAdapter, builder.isEnabled());
    }

    /**
     * 显示弹窗，无广告代码和结果回调
     *  @param activity        页面上下文
     * @param config          弹窗内容配置
     */
    public static void showDialog(Activity activity, RewardDialogConfig config) {
        // A null ad code gives a fresh, uncached dialog that is dismissed on close, and a null
        // callback means nothing is put in callbackMap.
        loadDialogAd(activity, null, config, null);
    }
}
