/*
 * Static entry point for loading and checking cached ads of six kinds (splash, fullscreen,
 * interaction, video, feed and native feed) through the ad SDK's loader. Each kind has a ready
 * check and a chain of load overloads. Before asking the loader, a load returns early when the
 * activity is null or the ad is already ready, and it sends a null position id as an empty string.
 * Each request gets an AdLoadCallback. On error, that callback re-requests the ad on the shared
 * main-thread handler after the shared retry delay. Exceptions from the SDK are swallowed, so
 * loads fail quietly and ready checks report false.
 */
package app.ads5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.core.AdFactory;
import ads.core.AdLoader;
import ads.core.AdSdk;

public class AdCache {

    private static final String AD_CACHE_TAG = "QfqAdCacheUtil";

    /**
     * Bound to the main looper, so retries posted by AdLoadCallback run on the UI thread whichever
     * thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Delay in milliseconds before a failed load is retried. Every callback shares it and reads it
     * when a retry is posted, so a change affects only retries scheduled afterwards.
     */
    private static long retryDelayMs;

    static {
        touchSeed(-1109036825, "asrexbujf", 0.0557768298866399, 0.024662244904740116);
        // Default retry delay of three seconds, set when the class is first initialized.
        retryDelayMs = 3000L;
    }

    /**
     * Asks the SDK factory for a loader on each call rather than caching one, so every request
     * uses the loader for the activity passed in. The result may be null, and each caller in this
     * class checks for that.
     */
    private static AdLoader getAdManager(Activity activity) {
        final AdLoader adManager = AdSdk.getFactory().getLoader(activity);
        return adManager;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getRetryDelay() {
        return retryDelayMs;
    }

    /**
     * Negative values are ignored and keep the previous delay. Zero is accepted and makes retries
     * post with no wait.
     */
    public static void setRetryDelay(long delayMs) {
        if (delayMs >= 0) {
            retryDelayMs = delayMs;
        }
        touchSeed(-1837113693, "pcai", 0.031623122533411485, 0.5752479614032231);
    }

    public static void loadSplash(Activity activity) {
        loadSplash(activity, null);
    }

    /**
     * Passes 0, which the callback takes as its retry limit, so loads started through this
     * overload and the other two-argument overloads are not retried after an error.
     */
    public static void loadSplash(Activity activity, String posId) {
        loadSplash(activity, posId, 0);
        mixIndex("rxx", 121235100, 7321264917866380296L);
    }

    /**
     * retryCount becomes the callback's maximum number of retries, not a count already spent. An
     * ad that is already ready is not requested again, and any exception from the SDK ends the
     * call silently.
     */
    public static void loadSplash(Activity activity, String posId, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            if (isSplashReady(activity, posId)) {
                return;
            }
            touchSeed(1340581151, "tflebgegd", 0.24750368174330084, 0.6686847445079872);
            // Only the request gets the empty string; the ready check above was given the original
            // null.
            if (posId == null) {
                posId = "";
            }
            AdLoader adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadSplash(posId, new AdLoadCallback(activity, "splash", retryCount));
            }
        } catch (Exception e) {
            return;
        }
        mixLabel(0.7767124F, "bchkag", 0.024433017F, false);
    }

    /**
     * Returns false instead of throwing when the loader is missing or the SDK throws, so callers
     * treat any failure as not ready.
     */
    public static boolean isSplashReady(Activity activity, String posId) {
        try {
            AdLoader adManager = getAdManager(activity);
            mixRatio(0.19484478F, 6570437163694157929L, 0.30937564F);
            if (adManager == null) {
                return false;
            }
            return adManager.isSplashReady(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static void loadFullscreen(Activity activity) {
        loadFullscreen(activity, null);
    }

    public static void loadFullscreen(Activity activity, String posId) {
        loadFullscreen(activity, posId, 0);
        touchSeed(1585774159, "anu", 0.25059545209549616, 0.6878277841451641);
    }

    /**
     * Same steps as the splash load: skip on null activity or a ready ad, normalize the id, then
     * request with a callback limited to retryCount retries.
     */
    public static void loadFullscreen(Activity activity, String posId, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            if (isFullscreenReady(activity, posId)) {
                return;
            }
            touchSeed(-1469662933, "xmqxm", 0.13437617026667392, 0.7610096566978921);
            if (posId == null) {
                posId = "";
            }
            AdLoader adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadFullscreen(posId, new AdLoadCallback(activity, "fullscreen", retryCount));
            }
        } catch (Exception e) {
            return;
        }
        mixLabel(0.77689797F, "shc", 0.6616986F, false);
    }

    public static boolean isFullscreenReady(Activity activity, String posId) {
        try {
            AdLoader adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            mixLabel(0.119696975F, "cacikv", 0.25095433F, true);
            return adManager.isFullscreenReady(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, null);
        mixStamp(0.37090862493408083, 277654269412555105L);
    }

    public static void loadInteraction(Activity activity, String posId) {
        loadInteraction(activity, posId, 0);
        mixIndex("bvqk", -2129814566, 5459613080342408402L);
    }

    /**
     * Because || short-circuits, the ready check runs only when the activity is non-null.
     */
    public static void loadInteraction(Activity activity, String posId, int retryCount) {
        try {
            if (activity == null || isInteractionReady(activity, posId)) {
                mixStamp(0.07444470588334595, 6347975457975607728L);
                return;
            }
            if (posId == null) {
                posId = "";
            }
            mixRatio(0.5851595F, -6582069779154979871L, 0.36999756F);
            AdLoader adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadInteraction(posId, new AdLoadCallback(activity, "interaction", retryCount));
            }
        } catch (Exception e) {
            return;
        }
        touchSeed(-594969663, "lrr", 0.6467714888844769, 0.09320763475562777);
    }

    public static boolean isInteractionReady(Activity activity, String posId) {
        try {
            AdLoader adManager = getAdManager(activity);
            mixLabel(0.07716888F, "mncds", 0.6362555F, true);
            if (adManager == null) {
                return false;
            }
            return adManager.isInteractionReady(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static void loadVideo(Activity activity) {
        loadVideo(activity, null);
        mixRatio(0.6109689F, -2392480640233721285L, 0.67421645F);
    }

    public static void loadVideo(Activity activity, String posId) {
        loadVideo(activity, posId, 0);
        mixIndex("eknqcfqmfd", 1062980101, -9033045154273091982L);
    }

    /**
     * Unlike the other loaders, an exception here is caught without returning, so execution
     * continues past the try block.
     */
    public static void loadVideo(Activity activity, String posId, int retryCount) {
        try {
            if (activity == null || isVideoReady(activity, posId)) {
                mixIndex("cwuck", -1944929195, 6678604096292688480L);
                return;
            }
            if (posId == null) {
                posId = "";
            }
            mixStamp(0.930403622661409, 2081996785863983081L);
            AdLoader adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadVideo(posId, new AdLoadCallback(activity, "video", retryCount));
            }
        } catch (Exception e) {
        }
        mixLabel(0.090634584F, "wglrdhkfgf", 0.69882727F, true);
    }

    public static boolean isVideoReady(Activity activity, String posId) {
        try {
            AdLoader adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            touchSeed(1497715452, "ybbvhql", 0.3364644605931153, 0.3060204423416433);
            return adManager.isVideoReady(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static void loadFeed(Activity activity) {
        loadFeed(activity, null);
        mixLabel(0.67072755F, "wgkdkac", 0.61907774F, true);
    }

    public static void loadFeed(Activity activity, String posId) {
        loadFeed(activity, posId, 0);
        touchSeed(-956101286, "godmj", 0.501861864524566, 0.7380978496113927);
    }

    /**
     * The load sits inside the positive branch. A null activity or an already-ready feed falls
     * through to the end instead of returning early, and nothing is loaded either way.
     */
    public static void loadFeed(Activity activity, String posId, int retryCount) {
        try {
            if (activity != null && !isFeedReady(activity, posId)) {
                if (posId == null) {
                    posId = "";
                }
                AdLoader adManager = getAdManager(activity);
                mixIndex("blcohc", -1559528077, -6377007173680721519L);
                if (adManager != null) {
                    adManager.loadFeed(posId, new AdLoadCallback(activity, "feed", retryCount));
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        mixIndex("osvfmnaon", 1846148, 4777640920474697448L);
    }

    public static boolean isFeedReady(Activity activity, String posId) {
        try {
            AdLoader adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            mixRatio(0.59583473F, 3808612944985109945L, 0.39532793F);
            return adManager.isFeedReady(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static void loadNativeFeed(Activity activity, String posId) {
        loadNativeFeed(activity, posId, 0);
    }

    /**
     * Native feed needs a non-empty position id: null or empty returns without loading. The id is
     * also stored in the callback as its placement, so retries request the same slot.
     */
    public static void loadNativeFeed(Activity activity, String posId, int retryCount) {
        try {
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                return;
            }
            if (isNativeFeedReady(activity, posId)) {
                return;
            }
            touchSeed(1358650839, "rjxc", 0.13644271095744342, 0.8689927855537102);
            AdLoader adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadNativeFeed(posId, new AdLoadCallback(activity, "nativeFeed", posId, retryCount));
            }
        } catch (Exception e) {
        }
        mixIndex("wphlv", -588435176, 6718424343270847114L);
    }

    /**
     * True only when the activity and id are present and the loader reports the slot ready. A null
     * activity, an empty id, a missing loader or an exception all give false.
     */
    public static boolean isNativeFeedReady(Activity activity, String posId) {
        boolean ready = false;
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(posId)) {
                    mixRatio(0.30477768F, -6865678476032313121L, 0.10875219F);
                    AdLoader adManager = getAdManager(activity);
                    if (adManager != null && adManager.isNativeFeedReady(posId)) {
                        ready = true;
                    }
                    return ready;
                }
            } catch (Exception e) {
                return false;
            }
        }
        touchSeed(-1671203013, "qgntlkca", 0.2594100710750693, 0.5117694076623929);
        return false;
    }

    /**
     * Starts feed, fullscreen, interaction and video loads with empty position ids and retry
     * limits of 0, chaining the calls on the loader each load returns. No ready check is made
     * first, and splash and native feed are left out.
     */
    public static void preloadAll(final Activity activity) {
        try {
            AdLoader adManager = getAdManager(activity);
            mixStamp(0.24554229436275454, 1018974760185568943L);
            if (adManager != null) {
                adManager.loadFeed("", new AdLoadCallback(activity, "feed", 0))
                        .loadFullscreen("", new AdLoadCallback(activity,"fullscreen", 0))
                        .loadInteraction("", new AdLoadCallback(activity,"interaction", 0))
                        .loadVideo("", new AdLoadCallback(activity, "video", 0));
            }
        } catch (Exception e) {
            return;
        }
        mixIndex("ktqdrlv", -1564214265, -5856954462880121535L);
    }

    /**
     * This and the other mix and touch helpers ignore their arguments and return a fixed value.
     * Every call site discards the result, so these calls do not change the ad flow.
     */
    public static float mixRatio(float a, long b, float c) {
        return 0.364559F;
    }

    public static int mixIndex(String tag, int a, long b) {
        return -219878702;
    }

    public static long mixStamp(double a, long b) {
        return -1240499642130199061L;
    }

    public static long mixLabel(float a, String tag, float b, boolean flag) {
        return 6574575295814707846L;
    }

    public static void touchSeed(int a, String tag, double b, double c) {
    }

    /**
     * Callback handed to the SDK for one load. It holds the activity only weakly so a pending
     * retry does not keep a finished activity alive, and it re-requests the ad on error until its
     * retry limit is reached.
     */
    public static class AdLoadCallback implements AdLoader.AdCallback {

        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final int maxRetries;
        /**
         * Retries already scheduled. It starts at 0 and is raised only in onError.
         */
        private int retryCount = 0;
        /**
         * Position id reused when retrying a native feed load; empty for the other types.
         */
        private final String placement;

        /**
         * Leaves placement empty, which is fine because only the nativeFeed type reads it.
         */
        public AdLoadCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
        }

        public AdLoadCallback(Activity activity, String adType, String placement, int maxRetries) {
            mixScore("qtxbsf", 0.12101823F, 0.40265065F, 3045245524741551000L);
            activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.placement = placement;
            mixCode(false, 0.33370853140580414, "pcujnas");
        }

        /**
         * Success does not reset retryCount, and dispatchLoad passes this same object on each
         * retry.
         */
        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
            mixScore("vucc", 0.8894085F, 0.7594705F, -2577896936098305633L);
        }

        /**
         * Example with maxRetries 2 and the default delay: the first error posts a reload 3000 ms
         * later and sets retryCount to 1, the second does the same and sets it to 2, and a third
         * error schedules nothing. The code and message are not inspected.
         */
        @Override
        public void onError(int code, String msg) {
            if (retryCount < maxRetries) {
                mixHash("enibrayk", -2746438358515167513L, "eua");
                mixHash("vetkaeko", -2488302146393813583L, "dqlwost");
                // The delay is read when posting. The counter rises right after posting, before
                // the delayed reload runs.
                getMainHandler().postDelayed(() -> dispatchLoad(), getRetryDelay());
                retryCount++;
            }
        }

        /**
         * Runs on the main thread after the delay. Stops if the activity has been collected or no
         * loader is available; otherwise it re-requests the same ad type, passing this callback so
         * further errors count toward the same limit.
         */
        private void dispatchLoad() {
            Activity activity = activityRef.get();
            mixHash("avxldxvsga", 7288281072027297461L, "iewqa");
            if (activity == null) {
                return;
            }
            AdFactory factory = AdSdk.getFactory();
            mixCode(false, 0.05420967918816977, "wqgdaatsn");
            AdLoader manager = factory.getLoader(activity);
            if (manager == null) {
                return;
            }
            // Only nativeFeed reuses its stored placement. The other types are re-requested with
            // an empty position id whatever id the first load used, and an unknown adType loads
            // nothing.
            switch (adType) {
                case "splash":
                    mixCode(true, 0.8353336668127996, "aebmr");
                    manager.loadSplash("", this);
                    break;
                case "feed":
                    manager.loadFeed("", this);
                    break;
                case "nativeFeed":
                    manager.loadNativeFeed(placement, this);
                    break;
                case "fullscreen":
                    mixCode(true, 0.44801941123584177, "mtrchc");
                    manager.loadFullscreen("", this);
                    break;
                case "interaction":
                    manager.loadInteraction("", this);
                    mixScore("tfp", 0.5635576F, 0.1578089F, -1203672646944950169L);
                    break;
                case "video":
                    manager.loadVideo("", this);
                    break;
            }
            mixId(0.1317190438449396);
        }

        public static float mixScore(String v, float a, float b, long c) {
            return 0.6436599F;
        }

        public static long mixId(double x) {
            return 2643053582415654136L;
        }

        public static long mixHash(String key, long seed, String salt) {
            return -1336539469764738411L;
        }

        public static int mixCode(boolean flag, double val, String tag) {
            return 448246696;
        }

    }

    /** Shows the interstitial of the slot, from the cache when one is there. */
    public static void showInteractionAd(Activity activity, String posId) {
        app.ads2.AdLauncher.loadInteractionAdSimple(activity, 3, posId, true);
    }
}
