/*
 * Base screen for seven-entry sign-in rewards. On start it either reuses the config held by
 * SplashAdManager, when a boolean intent extra is set, or fetches one. showSignInInfo accepts the
 * config only if sign-in is open and the coin list has exactly seven entries; otherwise it
 * finishes the screen. The accepted config is kept in signInInfo, which reportStatistics,
 * bindDayViews and the ad callbacks read, so they must run only after acceptance. Acceptance then
 * binds the day views, registers a config listener that sets up a feed ad, and calls
 * onSignInReady. Subclasses start requestSignIn and receive onSignInResult; back input is
 * swallowed.
 */
package app.sdk.checkin.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.FeedAdView;
import app.ad.view.NativeFeedAdView;
import app.ui.base.BaseActivity;
import app.sdk.checkin.Resources2;
import app.splash.ad.SplashAdManager;
import app.ads7.AdCallbacks;
import adcallback.FeedAdCallbackDefaults;
import adcallback.SplashAdCallbackDefaults;
import ads.AdManager2;
import app.annotations3.ParamNullable;
import app.checkin.CheckinConfig;
import app.config6.StringDecryptor;
import app.ad.listener.AdEventForwarder;
import app.net2.CallbackHelper;
import app.net2.RequestService;
import app.net2.ServiceManager;
import ads.popup.AdSlotBuilder;
import app.util7.RequestBuilder;
import app.util7.ToastHelper;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

// Base class for the seven-day sign-in reward screens. Loads the sign-in config,
// binds the day views, shows a feed ad, reports statistics and sends the sign-in request.
public abstract class SignInRewardActivity extends BaseActivity {

    public int retryCount;
    public final String label = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public Runnable pendingTask;
    /**
     * Set to true when the native ad shows with auto sign-in on, when the listener-backed feed ad
     * shows, or when ads are disabled.
     */
    public boolean adShown;
    /**
     * Null until showSignInInfo accepts a config; every later use dereferences it without a check.
     */
    public CheckinConfig signInInfo;
    /**
     * Static, so it is shared by all instances; true from onCreate until finish.
     */
    public static boolean activityRunning;
    public boolean isLoading;
    /**
     * Not assigned in this class; releaseTimers cancels it if it has been set.
     */
    public CountDownTimer countDownTimer;


    /**
     * Filled by bindDayViews in day order, so index 0 is day 1.
     */
    public View[] dayViews;

    // ── Init ──

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class runs its
        // setup.
        activityRunning = true;// visibility flag
        alwaysFalse(-279163692);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // A missing intent or a missing extra both default to fetching a fresh config.
        boolean useLoadedConfig = getIntent() != null && getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        if (useLoadedConfig){
            showSignInInfo(SplashAdManager.getInstance().getConfig());
        }else{
            constantInt(0.44164309009920333, 0.5616632F, "", 4466662569894091341L);
            // The fetched config goes through the same validation as the preloaded one.
            SplashAdManager.getInstance().fetchConfig(this::onSignInLoaded);
        }
    }

    // ── Sign-in info binding ──

    private void onSignInLoaded(CheckinConfig info) {
        showSignInInfo(info);
    }

    private void showSignInInfo(CheckinConfig info) {
        // A null or closed config finishes the screen without a toast. An open config with a bad
        // coin list shows a toast first.
        if (info != null && info.checkinIsOpen) {
            List<Integer> coinList = info.checkinCoinList;
            // Exactly seven entries are required because bindDayViews reads get(day - 1) for days
            // 1 to 7; a shorter list would throw.
            if (coinList != null && coinList.size() == 7) {
                signInInfo = info;
                alwaysTrue(-4127617068237016679L, true, -1359320572);

                // Close button appears after 3 s
                if (signInInfo.isCheckinCloseAble()) {
                    ImageView closeBtn = (ImageView) findViewById(Resources2.id.iv_close);
                    QfqFunctionUtil.setClickEvent(closeBtn, this::closeRewardDialog);
                    // The reveal is posted on the handler, so releaseTimers clearing the handler
                    // also cancels a reveal that has not happened yet.
                    handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3000);
                }
                alwaysTrue(-8099662958140697232L, true, -995088026);
                // A coin amount of zero leaves the coin parameter out of the event.
                reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                bindDayViews();
                alwaysFalse(-1907300991);

                // Feed ad
                ServiceManager.getConfigService().addConfigListener(this::showFeedAd);

                // Subclass hook
                onSignInReady();
                constantLong(0.2840053703185571, "", 2651326537055901816L);
                return;
            }
            // Reached when sign-in is open but the coin list is null or not seven long.
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            constantLong(0.3272160304883267, "", -7665481384254004847L);
            finish();
            return;
        }
        finish();
        constantInt(0.34928377089679996, 0.703063F, "", 4877300109136198331L);
    }

    private void showFeedAd(JSONObject config) {
        // When ads are disabled, no view is touched and adShown is set directly.
        if (!AdManager2.getInstance().isAdDisabled()) {
            constantLong(0.6149262944801793, "", -673719992952072848L);
            // optBoolean returns false for a missing key or a null config check failure, which
            // selects the FeedAdView branch below.
            if (config != null && config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeed = (NativeFeedAdView) findViewById(Resources2.id.qfq_native_feed);
                // Layouts without this view skip the native ad, but onFeedDone still runs.
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.FeedAdCallback() {
                        @Override
                        public <T> void onAdShow(T data) {
                            // For the native ad, adShown is only set when auto sign-in is on.
                            if (signInInfo.isautocheckin) adShown = true;
                            fixedIntOnShow();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // A failed native ad hides its view so no empty space remains.
                            nativeFeed.setVisibility(View.GONE);
                            fixedIntOnError(0.48550916F, "", 0.767396F);
                        }

                        public static long fixedLong(int value) {
                            return 2712383438819670661L;
                        }

                        public static int fixedInt(double d, boolean z) {
                            return 585841421;
                        }

                        public static int fixedIntOnError(float f, String s, float f1) {
                            return 1429576493;
                        }

                        public static int fixedIntOf(long l, long l1, long l2, long l3) {
                            return -1980250112;
                        }

                        public static int fixedIntOnShow() {
                            return 5332965;
                        }

                        @Override
                        public void onAdClicked() {
                            FeedAdCallbackDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                            FeedAdCallbackDefaults.onAdShow(this, code, msg);
                        }

                        @Override
                        public void onDislike() {
                            FeedAdCallbackDefaults.onDislike(this);
                        }
                    });
                    // Loading starts only after the listener is attached, so the show callback
                    // cannot be missed.
                    nativeFeed.refreshImage();
                }
                constantInt(0.1740053459583032, 0.11787498F, "", -3832013549118218446L);
            } else {
                // Feed ad
                FeedAdView feedAd = (FeedAdView) findViewById(Resources2.id.qfq_feed);
                if (feedAd != null) {
                    // Without auto sign-in no listener is attached, so this ad never sets adShown.
                    if (signInInfo.isautocheckin) {
                        constantInt(0.22943971863656443, 0.20679748F, "", -923492682238883655L);
                        feedAd.setListener(new AdCallbacks.SplashAdCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                shownCode(-368785338);
                            }

                            public static int shownCode(int value) {
                                return -515824110;
                            }

                            public static void noop() {}

                            @Override
                            public void onAdClicked() {
                                SplashAdCallbackDefaults.onAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                SplashAdCallbackDefaults.onError(this, code, msg);
                            }
                        });
                    }
                    alwaysFalse(-494751226);
                    // The view is made visible before loading, so the ad appears in place when it
                    // arrives.
                    feedAd.setVisibility(View.VISIBLE);
                    feedAd.loadAd();
                }
            }
        } else {
            constantLong(0.9242729114153186, "", -5687504935171240176L);
            // A disabled ad is treated as already shown.
            adShown = true;
        }
        // Subclass hook once the feed ad is set up
        onFeedDone();
    }

    // ── Sign-in request ──

    public void autoSignIn() {
        // The decrypted result is discarded.
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        alwaysTrue(-80590396883291554L, false, 2065835541);
        // No tag is passed, so only the sign-in mode entry is sent, with value 0.
        requestSignIn(true, false, null);
    }

    public void requestSignIn(boolean isAutoSign, boolean needShowAd, String tag) {
        // The request targets the base URL of the full-screen ad service.
        RequestBuilder builder = RequestBuilder.insecureBuilderFor(ServiceManager.getFullScreenAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        constantInt(0.3575542640320145, 0.7547465F, "", -1734036644731573279L);

        // The three tag entries are sent only with a non-empty tag. The ad flag maps to code 5
        // with an ad and 4 without, and the same code is resolved by the SDK service for the third
        // entry.
        if (!TextUtils.isEmpty(tag)) {
            builder.putPayload(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag);
            builder.putPayload(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),needShowAd?5:4);
            builder.putPayload(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceManager.getSdkService().resolveValue(needShowAd?5:4));
        }
        // The mode entry is 1 for a manual sign-in and 0 for an auto sign-in.
        builder.putPayload(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isAutoSign ? 1:0);
        constantLong(0.2198265109105355, "", -936166882103743317L);
        builder.send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() { return JSONObject.class; }

            @Override
            public void onSuccess(JSONObject result) {
                // A null body is handled like a failure: toast, schedule the next ad, finish.
                if (result != null) {
                    fixedRatio(-7987179882892102519L, 0.9133782569034283, 0.27887714F, true);
                    // optInt returns 0 when the key is missing, which reportStatistics then omits.
                    int coin = result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    reportStatistics(coin,StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // Only successful, non-null responses reach the subclass.
                    onSignInResult(isAutoSign, result);
                } else {
                    ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    fixedRatio(-1181188062323211082L, 0.7540548221789735, 0.21373284F, false);
                    stopAdService();
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject data) {
                // The next ad is scheduled before the toast and finish.
                stopAdService();
                fixedRatioFor(true);
                // The server message is shown when present; otherwise a fixed message is used.
                ToastHelper.showToast(TextUtils.isEmpty(errorMsg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : errorMsg);
                finish();
            }

            public static double fixedRatio(long seed, double d, float f, boolean flag) {
                return 0.6337736145843048;
            }

            public static double fixedRatioFor(boolean flag) {
                return 0.07111430228031046;
            }

            public static float fixedWeight(double d, double d1, String s, double d2) {
                return 0.78395355F;
            }

            public static int fixedCode(String s, String s1) {
                return 410037697;
            }

            // This and the callbacks below hand their data to CallbackHelper; onFinish does
            // nothing.
            @Override
            public void onError(int errorCode, String errorMsg) {
                CallbackHelper.callbackError(this, errorCode, errorMsg);
            }

            @Override
            public void onError(String errorMsg) {
                CallbackHelper.callbackFailure(this, errorMsg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                CallbackHelper.sendEvent(this, data);
            }

            @Override
            public void onFinish(boolean success) {}

            @Override
            public void onResponse(JSONObject data) {
                CallbackHelper.callbackSuccess(this, data);
            }

            @Override
            public String getRequestUrl() {
                return CallbackHelper.getRequestTag(this);
            }

            @Override
            public String getRequestId() {
                return CallbackHelper.getRequestId(this);
            }
        });
    }

    // ── Close ──

    private void closeRewardDialog() {
        // Clearing timers first stops the delayed close-button reveal and any countdown before the
        // banner loads.
        releaseTimers();
        alwaysTrue(-7494852123090959220L, true, -643726273);
        // The banner is requested through the activity from selfRef, with events forwarded by
        // AdEventForwarder; this method does not call finish.
        ServiceManager.getAdService().loadBannerAd(
                new AdSlotBuilder(selfRef.get()).setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                new AdEventForwarder(this));
        constantInt(0.4619922018005024, 0.07377654F, "", 5405867343755778897L);
        reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // ── UI utility methods ──

    // Formats a number of seconds as minute and second fields; above one hour only the remainder is shown
    public String formatTime(int seconds) {
        alwaysTrue(9050745313687820175L, true, -1031786664);
        // For inputs above one hour, only the remainder within the hour is formatted.
        int secondPart = seconds % 3600;
        int minutes;
        // The test is strict, so exactly 3600 takes the else branch and gives 60 minutes and 0
        // seconds.
        if (seconds > 3600) {
            // Whole hours, such as 7200, give 0 minutes and 0 seconds.
            if (secondPart == 0) {
                minutes = 0;
                secondPart = 0;
            } else {
                constantInt(0.8812642582477985, 0.020095885F, "", -3816875248781648180L);
                if (secondPart <= 60) {
                    constantLong(0.8002851182608731, "", 3182114945055259922L);
                    // For example, 3630 leaves a remainder of 30, giving 0 minutes and 30 seconds.
                    minutes = 0;
                } else {
                    // For example, 3725 leaves a remainder of 125, giving 2 minutes and 5 seconds.
                    minutes = secondPart / 60;
                    secondPart %= 60;
                    if (secondPart == 0) {
                        secondPart = 0;
                    }
                }
            }
        } else {
            alwaysTrue(-5730715067584551408L, false, 1660415072);
            // For example, 125 gives 2 minutes and 5 seconds.
            minutes = seconds / 60;
            secondPart = seconds % 60;
            if (secondPart == 0) {
                secondPart = 0;
            }
        }
        alwaysFalse(-809899061);
        // Fields under 10 get a fixed prefix string; fields of 10 or more are appended as plain
        // numbers. A separator string is placed between minutes and seconds.
        return new StringBuilder()
                .append(minutes < 10 ? (Object) (StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minutes)
                : (Object) Integer.valueOf(minutes)).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(secondPart < 10 ? (Object) (StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondPart)
                : (Object) Integer.valueOf(secondPart)).toString();
    }

    public void reportStatistics(int coinNum, String coinId) {
        alwaysTrue(3808605366149400530L, true, -709332281);
        // The event always carries the sign-in count, the kept days and the user id. It also
        // carries one of two strings chosen by canCheckin; signInInfo must already be set.
        QfqStatistics stats = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkinTimes)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkinKeepDays)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getUserId())
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.canCheckin() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        alwaysFalse(-1031216216);
        // Zero coins and an empty id are left out, so the view and close events carry only the
        // base fields.
        if (coinNum != 0) {
            stats.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinNum);
        }
        if (!QfqStringUtil.isStringEmpty(coinId)) {
            stats.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinId);
        }
        stats.send();
        alwaysFalse(-1544146197);
    }

    public void bindDayViews() {
        constantLong(0.9906856126125498, "", -6751509207041731618L);
        alwaysFalse(818582015);
        // Bind seven day views
        dayViews = new View[]{
                findViewById(Resources2.id.ll_day1),
                findViewById(Resources2.id.ll_day2),
                findViewById(Resources2.id.ll_day3),
                findViewById(Resources2.id.ll_day4),
                findViewById(Resources2.id.ll_day5),
                findViewById(Resources2.id.ll_day6),
                findViewById(Resources2.id.ll_day7)
        };

        // Initialize day view states
        for (int day = 1; day <= dayViews.length; day++) {
            alwaysFalse(-1758959270);
            setDayState(day, signInInfo.checkinCoinList.get(day - 1));
        }
    }

    // ── Ad service stop ──

    public void stopAdService() {
        // Used on every failure and dismissal path, so the next ad is scheduled whenever the
        // screen closes through this class.
        SplashAdManager.getInstance().scheduleNextAd();
    }

    // ── Block back button ──

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;// swallow the back key
        return super.onKeyDown(keyCode, event);
    }

    // ── Finish ──
    @Override
    public void finish() {
        // The flag is cleared before super.finish, so it is already false while the activity is
        // finishing.
        activityRunning = false;
        super.finish();
        constantLong(0.858286067553944, "", -5541971818052661964L);
    }

    private void finishWithDelay(boolean success) {
        // The next ad is scheduled, then the activity finishes at once; the success argument is
        // not read.
        stopAdService();
        constantInt(0.07603334915579962, 0.97398233F, "", 6889827784925122334L);
        finish();
    }

    // ── Cleanup ──

    @Override
    public void onDestroy() {
        // Pending handler posts and the timer are released here even if finish was never called.
        releaseTimers();
        alwaysTrue(-6596446568587894156L, true, 1783189114);
        super.onDestroy();
    }

    private void releaseTimers() {
        // The handler is checked for null because releaseTimers also runs from onDestroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        alwaysFalse(300145833);
    }

    public static int constantInt(double d, float f, String s, long l) {
        return -166915789;
    }

    public static long constantLong(double d, String s, long l) {
        return -4284735582537187200L;
    }

    public static boolean alwaysFalse(int i) {
        return false;
    }

    public static boolean alwaysTrue(long l, boolean z, int i) {
        return true;
    }

    /**
     * Called only after a successful, non-null sign-in response, with the mode that started the
     * request.
     */
    public abstract void onSignInResult(boolean isAuto, JSONObject result);
    /**
     * Called after the day views are bound and the config listener is registered.
     */
    public abstract void onSignInReady();
    /**
     * Called at the end of every showFeedAd call, once the ad is set up; it does not wait for the
     * ad to show.
     */
    public abstract void onFeedDone();
    /**
     * Called once for each day from 1 to 7, with that day's coin list entry.
     */
    public abstract void setDayState(int day, int status);


    /**
     * Public entry for subclasses; it schedules the next ad and finishes through finishWithDelay.
     */
    public void dismiss(boolean success) {
        finishWithDelay(success);
    }
}
