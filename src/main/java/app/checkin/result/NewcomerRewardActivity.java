/*
 * Shows a full-screen newcomer reward dialog for the first-reward amount in the splash manager's
 * config, with the back key disabled. The amount is scaled and formatted for display. Tapping the
 * countdown area, or for video type two the one-second countdown running out or a feed ad
 * appearing, starts a throttled reward flow. That flow either requests the reward at once (no
 * video type, or ads blocked) or opens VideoRewardActivity and shows a reward video whose
 * callbacks feed the result into requestReward. The handler loop and the ad callbacks share the
 * countdown and adShown fields, and the activity finishes once the request path ends.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ad.view.NativeFeedAdView;
import app.ads.FeedAdView;
import app.splash.ad.SplashAdManager;
import app.sdk.newcomer.Resources2;
import app.ui.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import ads.AdManager2;

import app.net2.ServiceManager;
import app.net2.RequestService;

import app.util7.RequestBuilder;
import app.util7.ToastHelper;

import app.checkin.CheckinConfig;

import app.ads7.AdCallbacks;

import app.ads.adapter.AdEventAdapter;

import ads.popup.AdSlotBuilder;

import app.config6.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity {

    /**
     * Set in initViews from SplashAdManager; when it is null the activity finishes at once, so
     * every later method assumes it is non-null.
     */
    private CheckinConfig rewardInfo;
    /**
     * Seconds left, loaded only for video type two; for other types it stays 0 and is never read
     * as a countdown.
     */
    private int countdown;
    /**
     * Set true by the feed-ad show callbacks, which ends the countdown loop early and claims the
     * reward; reset to false when ads are closed.
     */
    private boolean adShown = false;
    /**
     * True only on the first launch, because the stored flag defaults to true and is written false
     * right after it is read; sent with every statistics event.
     */
    private boolean firstVisit;

    /**
     * Assigned only when getNpWithdraw() is 1, otherwise null, which is why startRewardFlow checks
     * it before hiding.
     */
    private ImageView closeView;
    private LinearLayout countdownLayout;

    @Override
    public int getContentLayoutId2() {
        // Both layouts must contain every view id looked up in initViews, because the choice
        // depends on the splash manager's first-entry state.
        return SplashAdManager.getInstance().isFirstEntry() ? Resources2.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : Resources2.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so super never sees it; every other key code goes
            // to the default handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardInfo = SplashAdManager.getInstance().getConfig();
        // With no config the dialog shows a toast and closes, and the return keeps the rest of
        // setup from touching the null config.
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finish();
            return;
        }

        final int money = rewardInfo.firstReward;
        final String moneyText;
        final String moneyUnit;
        final float moneyF;
        firstVisit = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        if (firstVisit) {
            // The read happens before this write, so firstVisit for this screen still reflects the
            // earlier state.
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }

        sendStatistics(money, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Amounts above 10000 are divided by 10000, so 25000 becomes 2.5 and gets the alternative
        // unit; exactly 10000 is not above the limit and stays 10000.0 with the plain unit.
        if (money > 10000) {
            moneyF = money / 10000f;
            moneyText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), moneyF);
            moneyUnit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            moneyF = money;
            moneyText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money);
            moneyUnit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        setTextView(Resources2.id.tv_money, moneyText);
        setTextView(Resources2.id.tv_unit, moneyUnit);

        countdownLayout = (LinearLayout) findViewById(Resources2.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(money, moneyF, moneyUnit));
        // The video icon is hidden only for the no-video type.
        findViewById(Resources2.id.iv_countdown_video).setVisibility(rewardInfo.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        if (rewardInfo.isNpVideoTypeTwo()) {
            countdown = rewardInfo.getNpCountdown();
            // 每秒倒计时，结束或广告展示后自动领取
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // With a countdown of 3, the loop shows 3, 2 and 1 a second apart, then
                    // reaches 0 and the else branch claims the reward; an ad showing earlier ends
                    // the loop at the current count.
                    if (getCountdown(NewcomerRewardActivity.this) > 0 && !isAdShown(NewcomerRewardActivity.this)) {
                        setTextView(Resources2.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getCountdown(NewcomerRewardActivity.this)));
                        decrementCountdown(NewcomerRewardActivity.this);
                        // Reposts this same runnable, so one tick chain runs until the condition
                        // fails.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // Clamped to 0 so a config value that starts negative never shows a
                        // negative count.
                        setTextView(Resources2.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getCountdown(NewcomerRewardActivity.this) < 0 ? 0 : getCountdown(NewcomerRewardActivity.this)));
                        dispatchThrottledReward(NewcomerRewardActivity.this, moneyF, moneyUnit);
                    }
                }
            });
        } else {
            setTextView(Resources2.id.tv_countdown, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (rewardInfo.getNpWithdraw() == 1) {
            closeView = (ImageView) findViewById(Resources2.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
            // The close button appears only after a 2-second delay and only when withdraw is
            // enabled.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        // Feed ads load only once the config service calls back; the JSON passed in may be null.
        ServiceManager.getConfigService().addConfigListener(jo -> loadFeedAd(jo));
    }

    private void onCloseClick() {
        // Clears every pending handler task, which stops the countdown loop and any pending
        // close-button or reward-video post before the banner loads.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdService().loadBannerAd(new AdSlotBuilder(selfRef.get()).setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new AdEventAdapter(this));
    }

    private void onCountdownClick(int money, float moneyF, String moneyUnit) {
        // The page label differs when a type-two countdown has already reached zero, and that
        // label is Base64-decoded before it is sent.
        sendStatistics(money, rewardInfo.isNpVideoTypeTwo() && countdown <= 0 ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        requestThrottledReward(moneyF, moneyUnit);
    }

    private void loadFeedAd(JSONObject jo) {
        // The native feed is used when the config flag is true, otherwise the regular feed; both
        // mark adShown only for video type two.
        if (!AdManager2.getInstance().isAdClosed()) {
            if (jo != null && jo.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeed = (NativeFeedAdView) findViewById(Resources2.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.FeedAdCallback() {
                        @Override
                        public <T> void onAdShow(T nativeFeedAdData) {
                            if (getRewardInfo(NewcomerRewardActivity.this).isNpVideoTypeTwo()) {
                                setAdShown(NewcomerRewardActivity.this, true);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad is only hidden, so the countdown keeps running to
                            // the automatic claim.
                            nativeFeed.setVisibility(View.GONE);
                        }
                    });
                    nativeFeed.refreshImage();
                }
            } else {
                FeedAdView feedAdView = (FeedAdView) findViewById(Resources2.id.qfq_feed);
                if (feedAdView != null) {
                    if (rewardInfo.isNpVideoTypeTwo()) {
                        feedAdView.setListener(new AdCallbacks.InterstitialAdCallback() {
                            @Override
                            public void onAdShow() {
                                setAdShown(NewcomerRewardActivity.this, true);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }

        } else {
            adShown = false;
        }

        // When a video will be shown, the ad slot is loaded ahead of time and the shown notice is
        // skipped.
        if (!rewardInfo.isNpVideoTypeNone() && !AdManager2.getInstance().isAdBlocked()) {
            AdManager2.getInstance().loadAdSlot(selfRef.get(), getAdPosition(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        AdManager2.getInstance().notifyAdShown(selfRef.get());
    }

    private void sendStatistics(int money, String page) {
        // Sends one event carrying the raw amount, the first-visit flag and the page label.
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstVisit).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), page).send();
    }

    private int getAdPosition() {
        // Returns -1 when ads are blocked, otherwise the configured video type.
        return AdManager2.getInstance().isAdBlocked() ? -1 : rewardInfo.getNpVideoType();
    }

    private void showRewardVideo(float money, String moneyUnit) {
        // Both callback sets end in handleRewardResult: the video path passes its channel code and
        // the banner path passes null.
        AdManager2.getInstance().showRewardAd(selfRef.get(), getAdPosition(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onVideoShow(String id) {
                AdManager2.getInstance().notifyAdShown((Activity) getVideoActivityRef(NewcomerRewardActivity.this).get());
            }

            @Override
            public void onResponse(boolean clicked, String channelCode) {
                dispatchRewardResult(NewcomerRewardActivity.this, money, moneyUnit, clicked, channelCode);
            }
        }, new AdCallbacks.BannerAdCallback() {
            @Override
            public void onAdShow() {
                AdManager2.getInstance().notifyAdShown((Activity) getAdActivityRef(NewcomerRewardActivity.this).get());
            }

            @Override
            public void onStateChanged(boolean clicked) {
                dispatchRewardResult(NewcomerRewardActivity.this, money, moneyUnit, clicked, null);
            }
        });
    }

    private void startRewardFlow(float money, String moneyUnit) {
        // Stops further taps and hides the close button so the flow cannot be started twice or
        // closed halfway.
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }

        // With no video type or ads blocked, the reward is requested directly as if an ad had been
        // completed.
        if (rewardInfo.isNpVideoTypeNone() || AdManager2.getInstance().isAdBlocked()) {
            requestReward(true, money, moneyUnit);
        } else {
            // The video is posted 2 seconds after VideoRewardActivity opens, so any handler clear
            // within that window cancels the video.
            handler.postDelayed(() -> showRewardVideo(money, moneyUnit), 2000);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Passes the formatted amount and unit to the video screen.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money, moneyUnit));
            startActivity(intent);
        }

    }

    private void requestThrottledReward(final float money, final String moneyUnit) {
        // Clears pending ticks first so the countdown cannot dispatch a second claim after a tap,
        // then hands the flow to the keyed throttle with an 800 ms window.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> startRewardFlow(money, moneyUnit), 800);
    }

    private void requestReward(boolean ad, float money, String moneyUnit) {
        // Binds the ad manager to this activity before either branch runs.
        AdManager2.getInstance().bindActivity(selfRef.get());
        if (ad) {
            // Only a completed ad reaches the reward host request; otherwise the dialog simply
            // exits.
            RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getRewardHost(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send(new RequestService.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject result) {
                    Intent intent;
                    // Picks a result screen by first-entry state; the two classes share a simple
                    // name but sit in different packages, and both get the same amount and unit
                    // extras.
                    if (SplashAdManager.getInstance().isFirstEntry()) {
                        intent = new Intent((Context) getHomeTargetRef(NewcomerRewardActivity.this).get(), rewardresult.ui.NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent((Context) getRewardTargetRef(NewcomerRewardActivity.this).get(), NewcomerRewardResultActivity.class);
                    }

                    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money)).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), moneyUnit);
                    NewcomerRewardActivity.this.startActivity(intent);

                    // The result field is read with optInt, so a missing field is logged as 0; the
                    // preference flag defaults to true.
                    QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getBoolean(NewcomerRewardActivity.this.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public void onFailure(int code, String msg, JSONObject result) {
                    // Closing is left to onFinish, so failure only restarts the splash timer and
                    // resume handling.
                    exitAfterCheck(false);
                }

                @Override
                public void onFinish(boolean success) {
                    finish();
                }
            });
        } else {
            exitAfterCheck(false);
            // On this path nothing else finishes the activity, so it is done here.
            finish();
        }
    }

    /**
     * A false reset starts the background timer, and in both cases the splash manager is told this
     * activity resumed; every call inside this class passes false.
     */
    private void exitAfterCheck(boolean reset) {
        if (!reset) {
            SplashAdManager.getInstance().startBackgroundTimer();
        }

        SplashAdManager.getInstance().onActivityResumed(selfRef.get());
    }

    /**
     * The ad flag does not change what happens.
     */
    private void closeReward(boolean ad) {
        exitAfterCheck(false);
        finish();
    }

    private void showCloseButton() {
        // Runs only when closeView was assigned, since the post is made in that branch.
        closeView.setVisibility(View.VISIBLE);
    }

    private void handleRewardResult(float money, String moneyUnit, boolean clicked, String channelCode) {
        // A clicked result triggers the server request, while an unclicked one only exits.
        requestReward(clicked, money, moneyUnit);
        // The channel code is null when the result came from the banner callback.
        ServiceManager.getUserService().logUserEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), channelCode, null);
    }

    /**
     * Public close entry; the clicked value reaches closeReward but does not change the outcome.
     */
    public void close(boolean clicked) {
        closeReward(clicked);
    }

    /**
     * All four WeakReference accessors in this class return the same selfRef, which the ad and
     * request callbacks use.
     */
    public static WeakReference getAdActivityRef(NewcomerRewardActivity activity) {
        return activity.selfRef;
    }

    public static boolean isAdShown(NewcomerRewardActivity activity) {
        return activity.adShown;
    }

    /**
     * Returns the value it stored so callers can chain it.
     */
    public static boolean setAdShown(NewcomerRewardActivity activity, boolean value) {
        activity.adShown = value;
        return value;
    }

    public static int getCountdown(NewcomerRewardActivity activity) {
        return activity.countdown;
    }

    public static int decrementCountdown(NewcomerRewardActivity activity) {
        // Post-decrement returns the count from before the decrement.
        return activity.countdown--;
    }

    public static void callExitAfterCheck(NewcomerRewardActivity activity, boolean reset) {
        activity.exitAfterCheck(reset);
    }

    public static void dispatchThrottledReward(NewcomerRewardActivity activity, float money, String moneyUnit) {
        activity.requestThrottledReward(money, moneyUnit);
    }

    public static WeakReference getHomeTargetRef(NewcomerRewardActivity activity) {
        return activity.selfRef;
    }

    public static void dispatchRewardResult(NewcomerRewardActivity activity, float money, String moneyUnit, boolean clicked, String channelCode) {
        activity.handleRewardResult(money, moneyUnit, clicked, channelCode);
    }

    public static WeakReference getVideoActivityRef(NewcomerRewardActivity activity) {
        return activity.selfRef;
    }

    public static WeakReference getRewardTargetRef(NewcomerRewardActivity activity) {
        return activity.selfRef;
    }

    public static CheckinConfig getRewardInfo(NewcomerRewardActivity activity) {
        return activity.rewardInfo;
    }
}
