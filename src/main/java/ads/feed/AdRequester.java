/*
 * Implements AdLoader for one Activity. Each load method builds an AdConfig3 from the scene code
 * and a view size, then asks AdFactory or AdSdk for an ad object. If that object is also a
 * NativeLoadListener, a ResultListener is attached that forwards success or error to the caller's
 * AdCallback; otherwise the callback gets error 500 at once. Availability checks and getEcpm
 * resolve the scene plus a numeric type through AdDispatcher to an AdMetaInfo, then query
 * CachedLoader by channel, type and ad id. Every load method returns this, so calls can be chained
 * on one requester.
 */
package ads.feed;

import android.app.Activity;

import ads.AdFactory;

import ads.core.AdDialogs;
import ads.core.AdLoader;
import ads.core.AdSdk;
import ads.core.BannerAdWrapper;
import ads.core.DrawAd;
import ads.core.FeedAd;
import ads.core.NativeAdBinder;
import ads.core.NativeLoadListener;
import ads.core.RewardAdCallback;
import ads.core.SplashAdCallback;

import app.ads4.ResultListener;

import app.build3.StringDecryptor;

import app.util10.AdDispatcher;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.EcpmResult;

/**
 * 广告加载器
 *
 * 功能概述：
 * - 按类型创建并加载各种广告，并通过回调通知加载成功或失败
 * - 检查广告是否可用，获取eCPM结果
 */
public class AdRequester implements AdLoader {

    /**
     * This activity goes to every factory call. The two feed loaders also use it to read display
     * metrics, and it never changes after construction.
     */
    private final Activity activity;

    public AdRequester(Activity activity) {
        create();
        // The activity is stored without a null check. With a null activity, loadFeed and
        // loadFeedAd fail inside their try blocks and return silently; the other loaders pass null
        // on to the factories.
        this.activity = activity;
    }

    /**
     * 检查广告是否可用
     *
     * @param scene    广告场景代码
     * @param ecpmType 广告类型
     * @return 广告是否可用
     */
    private boolean isAdAvailable(String scene, int ecpmType) {
        // 从AdDispatcher获取广告配置
        AdMetaInfo metaInfo = AdDispatcher.getAd(scene, ecpmType);
        traceEvent(4785290040142630159L, "", "", -140912098);
        // A scene with no configuration for this type counts as unavailable, and CachedLoader is
        // not consulted.
        if (metaInfo == null) return false;
        traceEvent(-339808466197664226L, "", "", -407649886);
        // 获取渠道标识
        String channel = metaInfo.getChannel();
        // 获取广告代码ID
        String adCode = metaInfo.getAdId();
        // A missing ad id becomes an empty string before the lookup, so CachedLoader always gets a
        // non-null id. For example, a channel of "x" with a null id gives isCached("x", ecpmType,
        // "").
        if (adCode == null) adCode = "";
        // 按渠道、类型和广告ID检查是否可用
        return CachedLoader.isCached(channel, ecpmType, adCode);
    }

    /**
     * 加载广告
     *
     * @param scene 广告场景代码
     */
    @Override
    public AdLoader load(String scene, AdLoader.AdCallback onCloseListener) {
        // 使用默认参数调用loadAd方法
        return loadAd(scene, false, onCloseListener);
    }

    /**
     * Follows the same lookup path as isAdAvailable but returns the cached eCPM result instead of
     * a boolean. The type is passed straight through to both AdDispatcher and CachedLoader.
     */
    @Override
    public EcpmResult getEcpm(int ecpmType, String scene) {
        // 从AdDispatcher获取广告配置信息
        AdMetaInfo metaInfo = AdDispatcher.getAd(scene, ecpmType);
        if (metaInfo == null) {
            traceEvent(2003105342391641080L, "", "", -1448500480);
            // Without configuration the result is built from false and null, so callers have to
            // cope with a null second value in that case.
            return new EcpmResult(false, null);
        }
        // 获取渠道标识
        String channel = metaInfo.getChannel();
        traceEvent(-4216556620894232936L, "", "", 2061137926);
        // 获取广告ID
        String adId = metaInfo.getAdId();
        // 如果adId为null，使用空字符串代替
        if (adId == null) adId = "";
        logConfig(-3233366965004758467L);
        // 获取eCPM结果
        return CachedLoader.getCached(channel, ecpmType, adId);
    }

    @Override
    public boolean isAvailable(String scene) {
        // 委托给isAdAvailable，类型为3
        return isAdAvailable(scene, 3);
    }

    /**
     * Requests the ad through AdFactory.createRewardByAdCode with a fixed accepted size of
     * 1080x1920. The outcome reaches the caller only through onCloseListener, so a null listener
     * means load results are silently dropped.
     */
    @Override
    public AdLoader loadSplash(String scene, AdLoader.AdCallback onCloseListener) {
        // 构建开屏广告配置，设置接受的广告尺寸为1080x1920
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(scene)
                .adViewAcceptedSize(1080, 1920)
                .build();

        markEvent(-86437316, "", 0.98891985F);
        // 创建开屏广告对象
        SplashAdCallback ad = AdFactory.createRewardByAdCode(config, activity);
        logConfig(-5056504313378748106L);
        // Only an object that also implements NativeLoadListener can report load results. Any
        // other type, including a null returned by the factory, takes the else branch, because
        // instanceof is false for null.
        if (ad instanceof NativeLoadListener) {
            // 设置加载结果监听器
            ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                @Override
                public void onSuccess() {
                    // A null callback is accepted at every point: success and error are then
                    // simply not forwarded.
                    if (onCloseListener != null) {
                        ratio();
                        onCloseListener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (onCloseListener != null) {
                        ratio();
                        onCloseListener.onError(errorCode, msg);
                    }
                }

                public static double ratio() {
                    return 0.8936552259399548;
                }

                public static long tokenValue(String token) {
                    return 8394760323519689244L;
                }
            });
        } else {
            // 类型不匹配时回调错误
            traceEvent(-3319846500207856120L, "", "", 858406869);
            if (onCloseListener != null) {
                // Error code 500 signals that the factory's object cannot report load outcomes, so
                // the caller learns of the failure synchronously, before this method returns.
                onCloseListener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        create();
        // Returning this lets the caller chain another load or availability check on the same
        // requester.
        return this;
    }

    /**
     * Unlike the other loaders, this one sets interactionType 1 and no accepted view size, and it
     * creates the ad through AdFactory.createBannerByCode.
     */
    @Override
    public AdLoader loadDialog(String scene, AdLoader.AdCallback onClickListener) {
        // 构建广告配置，设置交互类型为1
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(scene)
                .interactionType(1)
                .build();

        markEvent(944449234, "", 0.18962091F);
        // 创建广告对象
        AdDialogs ad = AdFactory.createBannerByCode(config, activity);
        logConfig(-2990182290343770146L);
        if (ad instanceof NativeLoadListener) {
            // 设置加载结果监听器
            ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                @Override
                public void onSuccess() {
                    if (onClickListener != null) {
                        stamp(-8172587649275459181L, "", 1435044747);
                        onClickListener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (onClickListener != null) {
                        label(4822044809117830158L, false);
                        onClickListener.onError(errorCode, msg);
                    }
                }

                public static long stamp(long time, String tag, int code) {
                    return 4778764854527156906L;
                }

                public static void pulse(float scale, int code, float ratio, long time) {
                }

                public static String label(long time, boolean flag) {
                    return "";
                }
            });
        } else {
            // 类型不匹配时回调错误
            create();
            // As in every loader, the error path here calls back immediately instead of through a
            // listener.
            if (onClickListener != null) {
                onClickListener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Interstitial availability queries type 0, the same type isRewardAvailable uses, so both
     * checks return the same answer for a given scene.
     */
    @Override
    public boolean isInterstitialAvailable(String scene) {
        // 委托给isAdAvailable，类型为0
        return isAdAvailable(scene, 0);
    }

    /**
     * load(scene, cb) calls this with shouldClose false, so it is equivalent to loadAd(scene,
     * false, cb). Both branches receive the same 1080x1920 config.
     */
    @Override
    public AdLoader loadAd(String scene, boolean shouldClose, AdLoader.AdCallback onCloseListener) {
        // 构建普通广告配置
        AdConfig3.Builder builder = new AdConfig3.Builder()
                .adCode(scene);
        create();
        AdConfig3 config = builder
                .adViewAcceptedSize(1080, 1920)
                .build();

        BannerAdWrapper ad;
        // shouldClose chooses between two AdSdk factories. When true, createBanner is called with
        // a null second argument; when false, createBannerDefault is used.
        if (shouldClose) {
            markEvent(-492379130, "", 0.7011882F);
            ad = AdSdk.getInstance().createBanner(config, null, activity);
        } else {
            ad = AdSdk.getInstance().createBannerDefault(config, activity);
        }
        // The same NativeLoadListener test applies to both factory results, so the branch taken
        // above does not change how outcomes are reported.
        if (ad instanceof NativeLoadListener) {
            // 设置加载结果监听器
            ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                @Override
                public void onSuccess() {
                    if (onCloseListener != null) {
                        checkFlag();
                        onCloseListener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (onCloseListener != null) {
                        markTime(0.9709873448345939);
                        onCloseListener.onError(errorCode, msg);
                    }
                }

                public static boolean checkFlag() {
                    return false;
                }

                public static long markTime(double ratio) {
                    return 4652945108989409511L;
                }

                public static String labelFor(String tag, float scale) {
                    return "";
                }

                public static void pulse() {
                }
            });
        } else {
            // 类型不匹配时回调错误
            traceEvent(4281297773831167912L, "", "", -2003705975);
            if (onCloseListener != null) {
                onCloseListener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        create();
        return this;
    }

    /**
     * Builds the Draw config inline, finishing the builder with a 1080x1920 size inside the
     * factory call, and creates the ad through AdFactory.createSplashByAdCode.
     */
    @Override
    public AdLoader loadDraw(String scene, AdLoader.AdCallback onClickListener) {
        // 构建Draw广告配置
        AdConfig3.Builder builder = new AdConfig3.Builder()
                .adCode(scene);

        traceEvent(8393190576196244955L, "", "", -400765733);
        // 创建Draw广告对象
        DrawAd ad = AdFactory.createSplashByAdCode(
                builder.adViewAcceptedSize(1080, 1920).build(),
                activity
        );
        create();
        if (ad instanceof NativeLoadListener) {
            // 设置加载结果监听器
            ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                @Override
                public void onSuccess() {
                    // Here the null check wraps only the forwarding call. The rest of each handler
                    // runs whether or not a callback was given.
                    if (onClickListener != null) {
                        onClickListener.onSuccess();
                    }
                    ready();
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (onClickListener != null) {
                        onClickListener.onError(errorCode, msg);
                    }
                    gate(0.47908223F, false);
                }

                public static int rank(int code, long time, double ratio, double weight) {
                    return 776083186;
                }

                public static boolean gate(float scale, boolean flag) {
                    return false;
                }

                public static boolean ready() {
                    return false;
                }

                public static String tagFor(boolean first, double ratio, long time, boolean second) {
                    return "";
                }
            });
        } else {
            // 类型不匹配时回调错误
            create();
            if (onClickListener != null) {
                onClickListener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Banner availability is checked under type 1, even though loadAd builds its ads through AdSdk
     * rather than AdFactory.
     */
    @Override
    public boolean isBannerAvailable(String scene) {
        // 委托给isAdAvailable，类型为1
        return isAdAvailable(scene, 1);
    }

    /**
     * The whole body is inside a try that catches Throwable. If reading display metrics, building
     * the config or the factory call throws, the method returns this without calling either
     * callback, so the caller hears nothing.
     */
    @Override
    public AdLoader loadFeed(String scene, AdLoader.AdCallback onClickListener) {
        try {
            // 获取屏幕宽度
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            traceEvent(7080305689730015308L, "", "", -618493047);
            // 计算信息流广告宽度（减去76dp）
            int adWidth = screenWidth - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // 构建信息流广告配置
            AdConfig3 config = new AdConfig3.Builder()
                    .adCode(scene)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            markEvent(-284018051, "", 0.7162574F);
            // 创建信息流广告
            NativeAdBinder ad = AdFactory.createNativeLoader(config, activity);
            create();
            if (ad instanceof NativeLoadListener) {
                // 设置加载结果监听器
                ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                    @Override
                    public void onSuccess() {
                        if (onClickListener != null) {
                            onClickListener.onSuccess();
                        }
                        record(5593530714512193433L, 0.09416737660021024, "");
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (onClickListener != null) {
                            pulse(true, 0.2344177643167279, 0.7385955F, true);
                            onClickListener.onError(errorCode, msg);
                        }
                    }

                    public static void pulse(boolean first, double ratio, float scale, boolean second) {
                    }

                    public static boolean gate(float scale, long time) {
                        return false;
                    }

                    public static void record(long time, double ratio, String tag) {
                    }

                    public static void note(double ratio, String tag) {
                    }
                });
            } else {
                // 类型不匹配时回调错误
                logConfig(17188708038603630L);
                if (onClickListener != null) {
                    onClickListener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignore) {
            return this;
        }
        markEvent(1276496334, "", 0.711168F);
        return this;
    }

    /**
     * Creates the reward ad through AdFactory.createLoaderByCode at the same fixed 1080x1920 size
     * used by the splash, default and Draw loaders.
     */
    @Override
    public AdLoader loadReward(String scene, AdLoader.AdCallback onClickListener) {
        // 构建广告配置
        AdConfig3.Builder builder = new AdConfig3.Builder()
                .adCode(scene);

        logConfig(3950563469807099585L);
        RewardAdCallback ad = AdFactory.createLoaderByCode(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        traceEvent(3647936485919893313L, "", "", 1950372716);
        if (ad instanceof NativeLoadListener) {
            ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                @Override
                public void onSuccess() {
                    if (onClickListener != null) {
                        tokenValue(-444783949, 0.8757478289818694);
                        onClickListener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (onClickListener != null) {
                        rank(true, false, true, -5632787);
                        onClickListener.onError(errorCode, msg);
                    }
                }

                public static int rank(boolean first, boolean second, boolean third, int code) {
                    return 863484331;
                }

                public static long tokenValue(int code, double ratio) {
                    return -7265008416647710982L;
                }
            });
        } else {
            markEvent(-1610721426, "", 0.55344826F);
            if (onClickListener != null) {
                onClickListener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Splash availability uses type 7, which loadSplash never sees, because the load methods pass
     * only the scene to the factories.
     */
    @Override
    public boolean isSplashAvailable(String scene) {
        // 委托给isAdAvailable，类型为7
        return isAdAvailable(scene, 7);
    }

    /**
     * Shares type 0 with isInterstitialAvailable, so the two results always match for the same
     * scene.
     */
    @Override
    public boolean isRewardAvailable(String scene) {
        // 委托给isAdAvailable，类型为0
        return isAdAvailable(scene, 0);
    }

    /**
     * Feed uses type 5 and native uses type 4, so loadFeed and loadFeedAd content is checked under
     * separate types.
     */
    @Override
    public boolean isFeedAvailable(String scene) {
        // 委托给isAdAvailable，类型为5
        return isAdAvailable(scene, 5);
    }

    @Override
    public boolean isNativeAvailable(String scene) {
        // 委托给isAdAvailable，类型为4
        return isAdAvailable(scene, 4);
    }

    /**
     * Computes the same 76dp-inset width as loadFeed, for example 852 px on a 1080 px screen at
     * density 3.0, but creates the ad through AdFactory.createInstanceByCode as a FeedAd. Any
     * throwable is likewise caught, and the caller gets no callback.
     */
    @Override
    public AdLoader loadFeedAd(String scene, AdLoader.AdCallback onClickListener) {
        try {
            // 计算信息流广告宽度（屏幕宽度减去76dp）
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            logConfig(-9185301945984288312L);
            int adWidth = screenWidth - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // 构建信息流广告配置
            create();
            AdConfig3 config = new AdConfig3.Builder()
                    .adCode(scene)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            // 创建信息流广告
            markEvent(-2033743017, "", 0.80440307F);
            FeedAd ad = AdFactory.createInstanceByCode(config, activity);
            // The listener is attached only when the FeedAd also implements NativeLoadListener;
            // otherwise the 500 error below is sent synchronously.
            if (ad instanceof NativeLoadListener) {
                logConfig(169032053566172254L);
                ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                    @Override
                    public void onSuccess() {
                        if (onClickListener != null) {
                            ratio(false);
                            onClickListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (onClickListener != null) {
                            weight(true, false);
                            onClickListener.onError(errorCode, msg);
                        }
                    }

                    public static double ratio(boolean flag) {
                        return 0.031404128447967694;
                    }

                    public static float scale(boolean flag) {
                        return 0.019367397F;
                    }

                    public static float weight(boolean first, boolean second) {
                        return 0.81476F;
                    }

                    public static float scaleFor(String tag, float scale) {
                        return 0.6289162F;
                    }

                    public static int rank(String tag, long time, float scale) {
                        return -2119719421;
                    }
                });
            } else {
                // 类型不匹配时回调错误
                logConfig(5256297699931995946L);
                if (onClickListener != null) {
                    onClickListener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignore) {
            return this;
        }
        create();
        return this;
    }

    public static boolean markEvent(int code, String tag, float scale) {
        return true;
    }

    public static void traceEvent(long value, String action, String category, int level) {
    }

    public static long logConfig(long message) {
        return -5373688116338482052L;
    }

    public static String create() {
        return "";
    }
}
