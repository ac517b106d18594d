/*
 * Runs a daily check-in dialog on top of SignInRewardActivity, with an optional reward-video step
 * before the sign-in request. Once sign-in data is ready, onSignInReady wires the action button
 * and updateCountdown, which may start a three-tick auto countdown that ends in
 * requestCheckin(true). requestCheckin hands submitCheckin to a 3000 ms throttle, and
 * submitCheckin either loads a reward video, signs in directly, or closes the dialog. The video
 * path reports back through handleResult into requestSignIn, and onSignInResult opens one of two
 * result screens and finishes. Inherited fields pendingTask, handler, retryCount, paused,
 * isLoading and countDownTimer tie these steps together.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.sdk.checkin.ui.activity.SignInRewardActivity;
import app.sdk.pub.Resources2;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.AdManager2;

import app.checkin.CheckinConfig;

import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;

import app.ads.adapter.InterstitialAdAdapter;

import app.config6.StringDecryptor;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Takes signInInfo, selfRef, handler and the sign-in and reporting calls from
 * SignInRewardActivity, and fills in the layout, the result routing and the per-day tile
 * rendering.
 */
public class CheckinDialogActivity extends SignInRewardActivity {

    /**
     * Passed as the close callback to loadRewardVideo, so closing the video still moves on to a
     * sign-in request, with an empty token.
     */
    private void onAdClosed() {
        AdManager2.getInstance().hideAd(selfRef.get());
        trackStep();
        requestSignIn(false, false, "");
    }

    /**
     * Returns -1 whenever AdManager2 reports ads disabled; otherwise it returns the video type
     * from the loaded check-in config.
     */
    private int getAdPosition() {
        return AdManager2.getInstance().isAdDisabled() ? -1 : signInInfo.checkVideoType;
    }

    private String getAdSlotId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getExtraInfo() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getUserIdText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns without doing anything while activityRunning is set, so a second call cannot stack
     * another dialog over a running one. The boolean travels to the new activity as an intent
     * extra.
     */
    public static void start(Activity activity, boolean interactive) {
        if (activityRunning) return;
        markStep();
        Intent intent = new Intent(activity, CheckinDialogActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactive);
        // Suppresses the window transition so the dialog appears in place over the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        logEvent(572397019, "", -816764560);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a check-in that requestCheckin deferred while paused: there, a
        // requestCheckin(true) call sets isLoading instead of submitting, and this resubmits it
        // once the screen is back.
        if (!paused && isLoading) {
            logMetric("", 0.47389054f, false);
            requestCheckin(true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public int getContentLayoutId2() {
        return Resources2.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Needs signInInfo to be loaded, because updateCountdown reads canCheckin and the auto and
     * double check-in flags.
     */
    @Override
    public void onSignInReady() {
        QfqFunctionUtil.setClickEvent(
                findViewById(Resources2.id.ll_action),
                this::onActionClick
        );
        logMetric("", 0.5655614f, true);
        updateCountdown();
    }

    /**
     * Ends the flow from outside: true goes on to sign in with a null token, and false stops the
     * ad service and closes the dialog.
     */
    public void dismiss2(boolean completed) {
        completeCheckin(completed);
    }

    private void onActionClick() {
        requestCheckin(false);
    }

    private void completeCheckin(boolean completed) {
        handleResult(completed, null);
    }

    /**
     * On a double check-in, shows the reward video with the same position, slot and text arguments
     * that loadRewardAd used to load it; on a normal check-in, stops the ad instead.
     */
    @Override
    public void onFeedDone() {
        if (signInInfo.isDoubleCheckin) {
            logEvent(1791054198, "", 22832252);
            AdManager2.getInstance().showRewardVideo(
                    selfRef.get(),
                    getAdPosition(),
                    getAdSlotId(),
                    getUserIdText(),
                    getExtraInfo()
            );
        } else {
            AdManager2.getInstance().stopAd(selfRef.get());
        }
        trackStep();
    }

    /**
     * Synchronized because it is reached from a button tap, from the countdown runnable and from
     * onResume. The flag is true for the automatic and resumed paths and false for a manual tap.
     */
    public synchronized void requestCheckin(boolean secondless) {
        // Removes any queued countdown tick first, so a manual tap or the final tick stops the
        // auto countdown from firing again.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // While paused, nothing is submitted. Only an automatic request is remembered, through
        // isLoading, and a manual tap made while paused is dropped.
        if (paused) {
            markStep();
            if (secondless) {
                isLoading = true;
            }
            return;
        }
        // Clears the deferred flag before submitting, so onResume does not send the same request a
        // second time.
        isLoading = false;
        logMetric("", 0.19995838f, true);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String throttleId = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondless;
        // submitCheckin does not run here directly; it is handed to the throttle helper with a
        // 3000 ms interval under a fixed key.
        QfqFunctionUtil.throttle(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                () -> submitCheckin(secondless),
                3000L
        );
    }

    /**
     * The foreground flag only picks which label text is reported; the branch taken depends on
     * signInInfo alone.
     */
    private void submitCheckin(boolean foreground) {
        // When check-in is not allowed, the last branch reports, stops the ad service and finishes
        // the dialog without signing in.
        if (signInInfo.canCheckin()) {
            trackStep();
            // A double check-in must earn the reward video first, so sign-in waits for the video
            // callback; a normal check-in signs in straight away through autoSignIn.
            if (signInInfo.isDoubleCheckin) {
                reportStatistics(0, foreground ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                loadRewardAd();
            } else {
                markStep();
                reportStatistics(0, foreground ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                autoSignIn();
            }
        } else {
            logEvent(323789476, "", -105476438);
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            stopAdService();
            finish();
        }
        markStep();
    }

    @Override
    public void onSignInResult(boolean serverFail, JSONObject response) {
        // The coin count is read from the top level of the response before the branch, because
        // both result screens show it.
        int coins = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markStep();
        if (serverFail) {
            // If the nested object is missing, the streak falls back to 0 and the text to an empty
            // string, so the result screen still opens.
            JSONObject checkinData = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int streakDays = checkinData != null
                    ? checkinData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    : 0;
            trackStep();
            String actText = checkinData != null
                    ? checkinData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            CheckinResultActivity.start(selfRef.get(), coins, streakDays, actText);
        } else {
            markStep();
            // The coin count is passed to the cash screen as its decimal string, for example 120
            // becomes "120".
            CashRewardActivity.startWithMoney(selfRef.get(), String.valueOf(coins));
        }
        // Runs on both branches, so the dialog always closes once a result screen has been
        // started.
        finish();
    }

    /**
     * Shared end point for the video callback, dismiss2 and forwardResult. Only a true flag
     * reaches requestSignIn, and the token can be null, an empty string or the video callback's
     * message.
     */
    private void handleResult(boolean completed, String token) {
        if (completed) {
            requestSignIn(false, false, token);
        } else {
            logEvent(1977070417, "", 1238367136);
            stopAdService();
            finish();
        }
    }

    /**
     * Runs when sign-in data is ready and again when the day timer finishes, so it must be safe to
     * call more than once.
     */
    private void updateCountdown() {
        TextView tvCountdown = findViewById(Resources2.id.tv_countdown);
        markStep();
        if (signInInfo.canCheckin()) {
            // Removes the old runnable before a new one is posted, so two countdown chains never
            // tick the same text view.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            // Shows the video icon only on a double check-in, marking that the action button leads
            // to a reward video.
            if (signInInfo.isDoubleCheckin) {
                markStep();
                findViewById(Resources2.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (signInInfo.isautocheckin) {
                // Starting at 3, the label shows 3, 2 and 1, one second apart; the fourth run
                // shows 0 and submits, about three seconds after the first post.
                retryCount = 3;
                logEvent(819907370, "", -517425410);
                pendingTask = () -> tickCountdown(tvCountdown);
                handler.post(pendingTask);
            } else {
                markStep();
                tvCountdown.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // Here check-in is not allowed, so a fixed label is shown and no countdown or button
            // state is prepared.
            tvCountdown.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        canShowDay(true, false);
    }

    /**
     * Reposts pendingTask, which is this same runnable, so each run schedules the next one until
     * the count runs out or adShown becomes true.
     */
    private void tickCountdown(TextView tvCountdown) {
        // adShown cuts the countdown short: the next run goes straight to the final branch and
        // submits with whatever count is left.
        if (retryCount > 0 && !adShown) {
            tvCountdown.setText(String.format(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    retryCount
            ));
            trackStep();
            retryCount--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            trackStep();
            // The count is clamped so it never displays below 0; it is 0 here unless adShown
            // stopped the countdown early.
            tvCountdown.setText(String.format(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    retryCount < 0 ? 0 : retryCount
            ));
            // Submits as an automatic request, so if the activity is paused at this moment,
            // onResume will submit it later.
            requestCheckin(true);
        }
    }

    /**
     * day is 1-based and indexes dayViews at day - 1, so it must lie between 1 and
     * dayViews.length. The tile is drawn as the current day, a past day or a future day by
     * comparing day with checkinKeepDays.
     */
    @Override
    public void setDayState(int day, int coinAmount) {
        View dayView = dayViews[day - 1];
        logEvent(760024847, "", 1794798241);
        TextView tvDayTitle = dayView.findViewById(Resources2.id.tv_day_title);
        TextView tvDayDesc = dayView.findViewById(Resources2.id.tv_day_desc);
        if (day == signInInfo.checkinKeepDays) {
            // A remaining count of zero or less means the current day is already done: the check
            // mark shows and no timer starts.
            if (signInInfo.checkinRemain <= 0) {
                logEvent(1874880330, "", 351967443);
                dayView.findViewById(Resources2.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvDayTitle.setText(
                        signInInfo.checkinCountdown > 0
                                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                : StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
                tvDayTitle.setBackgroundResource(Resources2.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                logEvent(357257383, "", 713199801);
                if (signInInfo.checkinCountdown > 0) {
                    // This still refers to the field, since the local timer is declared below;
                    // cancelling it keeps a re-render from leaving two timers writing the same
                    // title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Counts down the remaining seconds, plus a 300 ms margin
                    CountDownTimer countDownTimer = new CountDownTimer(signInInfo.checkinCountdown * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millis) {
                            tvDayTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime((int) millis / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Setting the countdown to 0 makes the next render take the
                            // plain-label branch instead of starting another timer.
                            CheckinDialogActivity.this.signInInfo.checkinCountdown = 0;
                            blendRatio(0.50122935F, 0.81284595F);
                            tvDayTitle.setText(String.format(
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    CheckinDialogActivity.this.signInInfo.checkinRemain
                            ));
                            // Rebuilds the countdown section now that the wait has ended, going
                            // through the static helper because the timer is an anonymous class.
                            updateCountdownFor(CheckinDialogActivity.this);
                        }

                        public static long computeSeed(boolean enabled, int first, int second, boolean strict) {
                            return 2043371935733833489L;
                        }

                        public static double blendRatio(float start, float end) {
                            return 0.9950086847372135;
                        }

                        public static String formatProgress(double value, int precision) {
                            return "";
                        }
                    };
                    logMetric("", 0.33716643f, true);
                    // Stores the started timer in the inherited field that the local variable
                    // hides, so the next call can cancel it.
                    CheckinDialogActivity.this.countDownTimer = countDownTimer.start();
                } else {
                    tvDayTitle.setText(String.format(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            signInInfo.checkinRemain
                    ));
                }
                logMetric("", 0.57955796f, false);
                // Days 3 and 7 use their own artwork, so the rotating shine is added only to other
                // current days.
                if (day != 3 && day != 7) {
                    ImageView ivShine = dayView.findViewById(Resources2.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    // A running animation is left in place, so rendering the tile again does not
                    // restart the spin.
                    if (ivShine.getAnimation() == null) {
                        canShowDay(false, true);
                        // One full turn around the view's centre every 2000 ms, repeating forever
                        // at a constant speed.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        logMetric("", 0.96983075f, true);
                        ivShine.startAnimation(rotateAnimation);
                    }
                }
                tvDayTitle.setBackgroundResource(Resources2.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                logEvent(-883439770, "", -405240868);
                tvDayDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            dayView.setBackgroundResource(Resources2.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < signInInfo.checkinKeepDays) {
            // Past days get the normal background, a check mark and a 0.3 alpha so they look
            // finished.
            markStep();
            tvDayTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(Resources2.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(Resources2.drawable.pub_newcomer_4_checkin_day_normal_bg);
            trackStep();
            dayView.setAlpha(0.3f);
            dayView.findViewById(Resources2.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // Future days show a title built from their own number, for example day 5.
            tvDayTitle.setText(String.format(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    day
            ));
            tvDayTitle.setBackgroundResource(Resources2.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            trackStep();
            tvDayDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(Resources2.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivDayState = dayView.findViewById(Resources2.id.iv_day_state);
        // Days 7 and 3 get their own image and fixed text; every other day shows the default image
        // and coinAmount in its description.
        switch (day) {
            case 7:
                logMetric("", 0.33082217f, false);
                ivDayState.setImageResource(Resources2.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 3:
                canShowDay(true, false);
                ivDayState.setImageResource(Resources2.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                ivDayState.setImageResource(Resources2.mipmap.pub_newcomer_4_checkin_day1);
                logMetric("", 0.75362366f, true);
                tvDayDesc.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinAmount));
                break;
        }
    }

    /**
     * The reward video is only loaded here; the video callback's verification result decides
     * whether sign-in follows.
     */
    private void loadRewardAd() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        markStep();
        AdManager2.getInstance().loadRewardVideo(
                selfRef.get(),
                getAdPosition(),
                getAdSlotId(),
                getUserIdText(),
                getExtraInfo(),
                this::onAdClosed, new AdCallbacks.RewardVideoCallback() {
                    @Override
                    public void onResponse(boolean verified, String message) {
                        // The verified flag and message go straight into handleResult, so an
                        // unverified video closes the dialog without signing in.
                        handleResult(verified, message);
                        getAlphaRatio(false, 0.7914013f);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventDispatcher.onVideoClose(this);
                    }

                    @Override
                    public void onVideoShow(String adId) {
                        // Inside the anonymous callback, this is the callback object, so the
                        // activity reference is fetched through the static accessor.
                        AdManager2.getInstance().hideAd((Activity) getSelfRef(CheckinDialogActivity.this).get());
                        formatLabel("");
                    }

                    public static float getAlphaRatio(boolean enabled, float ratio) {
                        return 0.6678339F;
                    }

                    public static void trackPlayback(boolean started, boolean muted, double position, double duration) {
                    }

                    public static String formatLabel(String label) {
                        return "";
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventDispatcher.onVideoStart(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventDispatcher.onVideoComplete(this);
                    }
                }, new InterstitialAdAdapter(this));
    }

    public static String trackStep() {
        return "";
    }

    public static String logEvent(int eventId, String label, int value) {
        return "";
    }

    public static void markStep() {
    }

    public static boolean canShowDay(boolean visible, boolean animate) {
        return true;
    }

    /**
     * Static accessors that give nested and anonymous classes access to the activity's weak self
     * reference, its check-in config and its result handling.
     */
    public static WeakReference getSelfRef(CheckinDialogActivity activity) {
        return activity.selfRef;
    }

    /**
     * Re-runs the countdown setup for the given activity; the day timer's onFinish calls it.
     */
    public static void updateCountdownFor(CheckinDialogActivity activity) {
        activity.updateCountdown();
    }

    public static CheckinConfig getInfoRef(CheckinDialogActivity activity) {
        return activity.signInInfo;
    }

    public static void forwardResult(CheckinDialogActivity activity, boolean completed, String token) {
        activity.handleResult(completed, token);
    }

    public static CheckinConfig getInfo(CheckinDialogActivity activity) {
        return activity.signInInfo;
    }

    public static void logMetric(String label, float value, boolean flag) {
    }
}
