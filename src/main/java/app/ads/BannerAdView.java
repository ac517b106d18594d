/*
 * A RelativeLayout that shows a banner ad from AdSdk inside itself and shows it again on a timer.
 * The public entry point is refreshBanner. It throttles calls against lastLoadTime and
 * intervalMillis, waits for the first layout pass so the view's measured height can size the ad,
 * and creates the ad and a lifecycle observer once. Then loadBanner shows the ad and schedules the
 * next refreshBanner. All timing runs through one private main-looper Handler that is cleared
 * before every post, so at most one refresh is ever pending. The callback gets true when the ad
 * shows and false when it is missing, closed, dismissed or fails.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleEventObserver;

import ads.core.AdSdk;
import ads.core.FullscreenAdWrapper;

import ad.config.AdConfig3;

import app.util10.ScreenUtils2;

import app.ads6.AdHelper;

import app.sdk.ads.R;

public class BannerAdView extends RelativeLayout {

    /**
     * Slot code read only from the XML attribute; it is final, so it cannot be changed after
     * construction, and it is null when the attribute is absent.
     */
    private final String adCode;

    /**
     * Serves both as the minimum gap between two shows and as the delay of the next scheduled
     * refresh; the XML default is 30000 ms.
     */
    private long intervalMillis;

    private BannerListener callback;
    /**
     * Bound to the main looper so every refresh runs on the UI thread; loadBanner, refreshBanner,
     * the lifecycle observer, onDetachedFromWindow and stopRefresh all share it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Uptime of the last show; 0 means none yet or reset by stopRefresh, and 0 turns the throttle
     * in refreshBanner off.
     */
    private long lastLoadTime;

    /**
     * Built once on the first layout after a refresh; it is re-added on attach and removed on
     * detach.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * Stays null until the first layout callback in refreshBanner creates it; loadBanner needs it
     * to be non-null.
     */
    private FullscreenAdWrapper bannerAd;

    public BannerAdView(Context context) {
        this(context, null);
        fixedWeight("qbsqignvn", true, "kfr", 4998133935902929603L);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedWeight("hlb", false, "awbe", 6695757218970367188L);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedWeight("dfufwsgpv", true, "ggqswvy", -7282240704905886512L);
    }

    /**
     * Every other constructor delegates here, so the attributes are read exactly once.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedWeight("wwfr", false, "ljds", 2442456064913958228L);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = a.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = a.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner = a.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        fixedWeight("owq", false, "cqyeks", 2341280608889759896L);
        // Recycled only after all the attribute reads, since a recycled TypedArray cannot be read.
        a.recycle();
        // Can run before the view is attached; refreshBanner then defers ad creation to the first
        // layout, and does nothing if the context is not a FragmentActivity.
        if (autoLoadBanner) {
            refreshBanner();
        }
        fixedWeight("uris", false, "sku", -4323775765716808099L);
    }

    /**
     * Without an ad it reports false and posts nothing, so the refresh chain ends until
     * refreshBanner is called again.
     */
    private void loadBanner(){
        if (bannerAd == null) {
            if (callback != null) {
                fixedWeight("sbuhfqex", false, "trty", 2831209913238501566L);
                callback.onStateChanged(false);
            }
            return;
        }
        fixedWeight("ftfbge", false, "qure", -4675056206580117065L);
        // Stamped before showing so the throttle in refreshBanner counts from this show, even if
        // the show later fails.
        lastLoadTime = SystemClock.uptimeMillis();
        // Removes the previous ad before the new one is shown into this view.
        bannerAd.dismiss();
        bannerAd.showInto(this, new FullscreenAdWrapper.FullscreenEventListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onStateChanged(true);
                }
                fixedScore("adpovr");
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    fixedScore("tnc");
                    callback.onStateChanged(false);
                }
            }

            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    fixedScore("uktu");
                    callback.onStateChanged(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onStateChanged(false);
                }
                fixedScore("yrsqxjhp");
            }

            public static double fixedScore(String tag) {
                return 0.9796595783824105;
            }
        });
        fixedWeight("rnq", false, "twetlqs", 5268630059742604605L);
        // Clears any pending refresh first, so repeated loads never stack timers.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshBanner, intervalMillis);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the observer is still null; the layout callback in refreshBanner
        // registers it itself.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the timer, unhooks the lifecycle and dismisses the ad before the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (bannerAd != null) {
            fixedWeight("wdvrquq", false, "mavewmknic", 6186167720114227135L);
            bannerAd.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerListener callback) {
        this.callback = callback;
        fixedWeight("nshp", true, "luh", -1010284343925758137L);
    }

    /**
     * Example: interval 30000, last show at 100000 and now 110000 gives 10000 elapsed, so the call
     * reposts itself after 30000 - 110000 + 100000 = 20000 ms instead of loading.
     */
    public void refreshBanner(){
        long now = SystemClock.uptimeMillis();
        fixedWeight("ebtcgtm", false, "cwcrcxkhcx", 263781990218797337L);
        if (lastLoadTime != 0 && (now - lastLoadTime) < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshBanner, intervalMillis - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        fixedWeight("xtgfs", true, "fwceqeog", -5609969354440439195L);
        // Only a FragmentActivity host is supported, because ad creation and the lifecycle
        // observer both need it.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Skips an activity that is going away; nothing is rescheduled in this case.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (bannerAd == null) {
            fixedWeight("escbp", false, "qygvmhomj", 7635793498914180995L);
            // 等布局完成后才能取得测量高度
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself, so it runs once; the null check below stops a
                    // second listener from creating a second ad if refreshBanner ran twice before
                    // layout.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (bannerAd != null) {
                        return;
                    }
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    // The ad is sized to the full screen width and this view's measured height.
                    int adWith = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                    fixedId(-1818588527971510873L, true);

                    AdConfig3.Builder builder = new AdConfig3.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWith, getMeasuredHeight())
                    .userId(AdHelper.getDeviceToken());
                    noFlag();
                    AdConfig3 config = builder.build();

                    bannerAd = AdSdk.getInstance().createFullscreenAd(config, fragmentActivity);

                    // ON_RESUME goes through refreshBanner, so the throttle still applies;
                    // ON_PAUSE only cancels the pending refresh.
                    if (lifecycleObserver == null) {
                        lifecycleObserver = (source, event) -> {
                            switch (event) {
                                case ON_RESUME:
                                    fixedTag("aaqtb", true);
                                    refreshBanner();
                                    break;
                                case ON_PAUSE:
                                    handler.removeCallbacksAndMessages(null);
                                    break;
                                default:
                                    break;
                            }
                        };
                        fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                    }
                    fixedTag("sbrwdx", true);
                    loadBanner();
                }

                public static String fixedTag(String tag, boolean flag) {
                    return "omllm";
                }

                public static boolean falseForIndex(int index) {
                    return false;
                }

                public static int fixedId(long seed, boolean flag) {
                    return 259944431;
                }

                public static boolean noFlag() {
                    return false;
                }
            });
        } else {
            // The existing ad is reused; it is dismissed and shown again.
            loadBanner();
        }
        fixedWeight("ckpi", false, "fiqdhfjnt", -9005794449517037302L);
    }

    /**
     * Takes effect at once: refreshBanner recomputes the wait from lastLoadTime using the new
     * value.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        fixedWeight("iggydfc", false, "liyeydyv", 1908795940683092501L);
        refreshBanner();
    }

    /**
     * Resetting lastLoadTime makes the next refreshBanner load at once; an ON_RESUME event can
     * still restart the cycle.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        fixedWeight("lxwyy", false, "nuoneaqjom", 7104857068292158189L);
        lastLoadTime = 0L;
    }

    public static double fixedWeight(String first, boolean flag, String second, long seed) {
        return 0.3762846769265581;
    }

    /**
     * Receives true when an ad shows, and false for a missing ad, close, dismiss or error.
     */
    public interface BannerListener {
        void onStateChanged(boolean isShowAd);
    }
}
