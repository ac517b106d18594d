/*
 * Shows a seven-day check-in screen built from the CheckinConfig that UserViewModel's repository
 * LiveData publishes, and lets the user claim coins through a plain check-in or a red-packet
 * check-in tied to a rewarded video. onCreate binds the views, starts the rotating broadcast line
 * and observes the LiveData. Each accepted config runs showCheckinContent, which loads the feed
 * ad, draws the day states, sets up both buttons, starts a countdown or a delayed automatic
 * check-in, and logs an exposure event. Clicks post to "Home/Checkin" with checkinType 0 or 1 and
 * then show RewardResultDialog; the plain path can offer a multiplied reward through a second
 * video and "Charge/MultipleDo". One Handler carries the ticker, the auto check-in and the delayed
 * video load, and it is cleared on close and on destroy.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.home.AppResources;
import app.reward.model.CheckinConfig;
import app.reward.dialog.RewardResultDialog;
import app.ads2.AdLauncher;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import app.ads5.AdCache;
import app.util10.ScreenUtils2;
import app.ads5.StatusBarUtils;
import app.ads5.TimeFormatter;
import app.ads5.ToastUtil;

import app.ads6.AdHelper;

import app.ads8.AdConfigBuilder;
import app.ads8.AdUtils;
import app.ads8.RewardDialogConfig;
import app.ads8.VideoShowListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ui.rounded.RoundedFrameLayout;
import app.core.platform.sdk.common.error.RequestException;

public class CheckInActivity extends AppCompatActivity {

    private LinearLayout dataAll;
    /**
     * Static, so it is shared by every instance: onCreate sets it, onDestroy clears it, and launch
     * refuses to start another screen while it is true.
     */
    private static boolean isDialogShow;

    /**
     * While false, onCheckinInfoChanged ignores the first config it receives and only then starts
     * accepting values.
     */
    private boolean hasLatestData;
    private CheckinConfig checkinInfo;
    private ImageView[] imgLock;
    private TextView[] txtDay;
    private TextView checkInInfo;

    private ImageButton coinClose;
    private ImageButton redPackage;
    private Button btnRegular;
    private LottieAnimationView[] lottieImgs;
    private RoundedFrameLayout feedAdContainer;
    /**
     * Copied from isDisplayRPBtn on each accepted config; it picks the button layout in
     * setupRedPacketButton and updateCheckinButton and the click rule in the plain button.
     */
    private boolean isHaveRedPackage;
    /**
     * Used as the Activity argument for ad loads, dialogs and intents, including calls made from
     * asynchronous network and video callbacks.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Replaced each time updateCheckinInfo starts a countdown, with the previous timer cancelled
     * first, and cancelled in onDestroy.
     */
    private CountDownTimer mCoinCountDownTimer;

    private TextView smsTv;
    /**
     * Seconds until the next broadcast line, always 2 to 5.
     */
    private int delaySeconds;
    private Runnable smsRunnable;


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity;
     * every delayed task here goes through it, so one removeCallbacksAndMessages(null) stops them
     * all.
     */
    private Handler handler = new Handler();
    /**
     * Kept so that a tap on either check-in button can cancel the pending automatic check-in
     * before it fires a second submission.
     */
    private Runnable autoCheckRunnable;
    /**
     * Ad code reused by the reward dialogs and the feed preloads; rewardCodeId below names the
     * video used to multiply the plain reward.
     */
    private final String feedCodeId = "checkin_multiple_feed";
    private final String rewardCodeId = "checkin_multiple_reward";

    public static void launch(Activity activity) {
        // A request code of -1 makes startActivityForResult behave like startActivity, so no
        // result comes back.
        launch(activity, -1);
    }

    public static void launch(Activity activity, int requestCode) {
        // Silently ignores the call while another instance is between onCreate and onDestroy.
        if (isDialogShow) return;

        Intent intent = new Intent(activity, CheckInActivity.class);
        // Marks the data as current, so onCreate keeps hasLatestData true and the first LiveData
        // value is used at once.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }


    private String getSimpleClassName(){
        return getClass().getSimpleName();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit has no transition, matching the NO_ANIMATION flag
        // used on entry.
        overridePendingTransition(0,0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);

        // Created before anything that loads ads or shows dialogs, because those calls read it.
        activityWeakReference = new WeakReference<>(this);
        bindViews();
        // Must follow bindViews, because the first pass writes into smsTv straight away.
        rotateTextContinuously();
        isDialogShow = true;

        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, the default is the field's current value, which is false.
            hasLatestData = intent.getBooleanExtra("isLatestData", hasLatestData);
        }

        // Without current data, a fresh request goes through UserViewModel, and the value the
        // LiveData already holds is skipped by onCheckinInfoChanged.
        if (!hasLatestData) {
            UserViewModel.getInstance().requestActivityResult(null, 0);

        }
        // Bound to this activity's lifecycle, so updates stop after destroy, and every later
        // emission redraws the whole screen.
        UserViewModel.getInstance().getRepositoryLiveData().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending runnable, including the ticker, the auto check-in and the
            // delayed loadRpRewardVideo.
            handler.removeCallbacksAndMessages(null);
        }
        if (mCoinCountDownTimer != null)
            mCoinCountDownTimer.cancel();
        // Cleared only here, so a screen that is finished but not yet destroyed still blocks
        // launch.
        isDialogShow = false;
    }

    /**
     * Flow: a skipped first emission when hasLatestData is false, null values ignored, a closed
     * check-in finishes the screen, otherwise the config is stored and drawn.
     */
    private void onCheckinInfoChanged(CheckinConfig value) {
        if (!hasLatestData) {
            hasLatestData = true;
            return;
        }
        if (value != null) {
            checkinInfo = value;
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            isHaveRedPackage = checkinInfo.isDisplayRPBtn();
            //拉取广告
            showCheckinContent();
        }
    }

    /**
     * Can run many times, once for each accepted config and again from the countdown's onFinish,
     * so each step it starts replaces what the last run left.
     */
    private void showCheckinContent(){
        if (checkinInfo == null){
            return;
        }
        //拉取广告
        AdLauncher.loadFeedAdByCode(activityWeakReference.get(), feedAdContainer, "checkin_feed", null);

        // The close button appears only when getCheckinCloseAble() returns exactly 1; any other
        // value hides it.
        coinClose.setVisibility(
                checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        coinClose.setOnClickListener(this::onCloseClick);

        refreshDayViews(checkinInfo.getCheckinKeepDays());

        setupRedPacketButton();

        updateCheckinInfo();

        updateCheckinButton();

        // Re-armed on every redraw; removing the old runnable first keeps at most one automatic
        // check-in pending.
        if (checkinInfo.isIsautocheckin()) {
            //启动定时器倒计时，倒计时时间结束之后就自动签到
            if (autoCheckRunnable != null)
                handler.removeCallbacks(autoCheckRunnable);
            autoCheckRunnable = this::onAutoCheckIn;
            // Fires 5000 ms after the content is shown, unless a button tap or the close button
            // removes it first.
            handler.postDelayed(autoCheckRunnable, 5000);
        }
        // Exposure event; trackCheckin reads checkinInfo, which the null check above guarantees.
        trackCheckin(0, "签到Dialog展示");
        // Preloads the feed ad that the reward dialogs show under feedCodeId.
        AdCache.loadFeed(activityWeakReference.get(), feedCodeId);
    }

    /**
     * 签到倒计时
     */
    private void updateCheckinInfo() {
        // When the user cannot check in, a remain count of 0 shows the come-back-tomorrow text and
        // no timer; any other remain value shows a live countdown built from getCheckinCountdown
        // in seconds.
        if (!canCheckin()) {
            checkInInfo.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkInInfo.setText("明日再来吧");
            }else {
                //倒计时
                checkInInfo.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (mCoinCountDownTimer != null)
                    mCoinCountDownTimer.cancel();
                // The countdown is in seconds and CountDownTimer takes milliseconds: a countdown
                // of 90 gives a 90000 ms timer that ticks every 1000 ms.
                mCoinCountDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The remaining milliseconds go back to seconds for the formatter, so the
                        // label counts down once per tick.
                        checkInInfo.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        //签到时间到
                        checkinInfo.setCheckinCountdown(0);
                        // The countdown is zeroed locally first so that canCheckin becomes true
                        // when remain is above 0, and then the whole screen is redrawn, which also
                        // re-arms the auto check-in when it is enabled.
                        showCheckinContent();
                    }
                };
                mCoinCountDownTimer.start();
            }
        } else {
            //可以签到时隐藏倒计时
            checkInInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The three arrays are indexed by day minus one, so day 1 is index 0 and day 7 is index 6;
     * updateDayStates depends on that order.
     */
    private void bindViews() {
        smsTv = (TextView) findViewById(AppResources.id.broastTv);
        coinClose = (ImageButton) findViewById(AppResources.id.iv_close);


        imgLock = new ImageView[]{
                (ImageView) findViewById(AppResources.id.iv_day1_bg),
                (ImageView) findViewById(AppResources.id.iv_day2_bg),
                (ImageView) findViewById(AppResources.id.iv_day3_bg),
                (ImageView) findViewById(AppResources.id.iv_day4_bg),
                (ImageView) findViewById(AppResources.id.iv_day5_bg),
                (ImageView) findViewById(AppResources.id.iv_day6_bg),
                (ImageView) findViewById(AppResources.id.iv_day7_bg)
        };

        lottieImgs = new LottieAnimationView[]{
                (LottieAnimationView) findViewById(AppResources.id.lv_day1),
                (LottieAnimationView) findViewById(AppResources.id.lv_day2),
                (LottieAnimationView) findViewById(AppResources.id.lv_day3),
                (LottieAnimationView) findViewById(AppResources.id.lv_day4),
                (LottieAnimationView) findViewById(AppResources.id.lv_day5),
                (LottieAnimationView) findViewById(AppResources.id.lv_day6),
                (LottieAnimationView) findViewById(AppResources.id.lv_day7)
        };

        txtDay = new TextView[]{
                (TextView) findViewById(AppResources.id.tv_day1_state),
                (TextView) findViewById(AppResources.id.tv_day2_state),
                (TextView) findViewById(AppResources.id.tv_day3_state),
                (TextView) findViewById(AppResources.id.tv_day4_state),
                (TextView) findViewById(AppResources.id.tv_day5_state),
                (TextView) findViewById(AppResources.id.tv_day6_state),
                (TextView) findViewById(AppResources.id.tv_day7_state)
        };
        checkInInfo = (TextView) findViewById(AppResources.id.tv_check_in_info);
        // Hidden until updateCheckinInfo decides whether a countdown or the come-back text
        // applies.
        checkInInfo.setVisibility(View.GONE);
        redPackage = (ImageButton) findViewById(AppResources.id.btn_red_packet);

        btnRegular = (Button) findViewById(AppResources.id.btn_normal);
        feedAdContainer = (RoundedFrameLayout) findViewById(AppResources.id.ad_container);
        dataAll = (LinearLayout) findViewById(AppResources.id.ll_parent);

    }

    /**
     * 设置签到按钮状态
     */
    private void updateCheckinButton() {
        // The plain button appears only when isIscheckin is true. With a red packet it becomes a
        // secondary text button with a 2 dp top margin, shown only while check-in is possible.
        // Without a red packet it is the only button, 18 dp down, switching between the pulsing
        // check-in drawable and the more-coins drawable.
        if (checkinInfo.isIscheckin()) {
            if (isHaveRedPackage) {
                //按钮样式：1.红包签到 2.普通签到
                if (canCheckin()) {
                    btnRegular.setBackground(null);
                    // A positive general coin count is added to the label, for example 50 becomes
                    // the label with "(50金币)"; zero or less shows the bare label.
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        btnRegular.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                    }else {
                        btnRegular.setText("普通签到");
                    }
                    btnRegular.setVisibility(View.VISIBLE);
                    // The cast assumes the button sits in a RelativeLayout, and the changed params
                    // must be set again for the new margin to apply.
                    RelativeLayout.LayoutParams rlp = ((RelativeLayout.LayoutParams) btnRegular.getLayoutParams());
                    rlp.topMargin = ScreenUtils2.dpToPx(this, 2.0F);
                    btnRegular.setLayoutParams(rlp);
                }else {
                    btnRegular.setVisibility(View.GONE);
                }
            }else {
                //更多金币样式：1. 签到 2. 更多金币
                if (!canCheckin()) {
                    btnRegular.setBackgroundResource(AppResources.drawable.sign_more_btn);
                } else {
                    animScaleIn(btnRegular);
                    btnRegular.setBackgroundResource(AppResources.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams rlp = ((RelativeLayout.LayoutParams) btnRegular.getLayoutParams());
                rlp.topMargin = ScreenUtils2.dpToPx(this, 18.0F);
                btnRegular.setLayoutParams(rlp);
                btnRegular.setVisibility(View.VISIBLE);
                btnRegular.setText(null);
            }
            //普通签到
            QfqFunctionUtil.setClickEvent(btnRegular, () -> {
                // By precedence this reads (!red && can) || red, which is red || can: with a red
                // packet shown the tap always checks in, and without one it checks in only when
                // canCheckin is true; otherwise the button acts as a close.
                if (!isHaveRedPackage && canCheckin() || isHaveRedPackage) {
                    // Cancels the pending automatic check-in so it cannot submit a second check-in
                    // after this one.
                    if (autoCheckRunnable != null)
                        handler.removeCallbacks(autoCheckRunnable);
                    QfqPreferencesUtil.putBoolean(CheckInActivity.this, "normal_red_package", true);
                    trackCheckin(0, "普通签到点击");
                    // Starts loading the video that loadRewardVideo later plays under the same
                    // code, before the check-in request is even sent.
                    AdCache.loadVideo(activityWeakReference.get(), rewardCodeId);
                    // checkinType 0 marks the plain check-in; the red-packet path sends 1 from
                    // requestCheckinWithAd.
                    HttpRequest.newPost(ApiUrls.getDataV2ApiUrl(), "Home/Checkin")
                            .addParam("checkinType", 0)
                            .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onFinish(boolean isEmptyData) {
                                    super.onFinish(isEmptyData);
                                }

                                @Override
                                public void onSuccess(JSONObject result) {
                                    if (result != null) {
                                        // coin is the amount just granted; the nested "mutiple"
                                        // object supplies the multiplier shown on the dialog and
                                        // the key later sent as "code" to Charge/MultipleDo.
                                        int coin = result.optInt("coin");
                                        JSONObject mutipleObject = result.optJSONObject("mutiple");
                                        int count = mutipleObject.optInt("mutiple");
                                        String key = mutipleObject.optString("key");
                                        trackCheckin(coin, "签到成功");

                                        // The top button returns "double" to the callback, which
                                        // starts the multiplying video; any other result closes
                                        // the screen.
                                        RewardResultDialog.show(activityWeakReference.get(), new RewardDialogConfig()
                                                .setTitle("获得奖励")
                                                .setRewardCountInt(coin)
                                                .setAdCode(feedCodeId)
                                                .setCoinDesc(String.format("%d≈%.2f元",
                                                        UserViewModel.getInstance().getCoinBalance(),
                                                        UserViewModel.getInstance().getCashBalance()))
                                                .setTopButtonText("奖励翻倍")
                                                .setMultipleCount(count)
                                                .setTopButtonData("double")
                                                .setTopCloseButton(true)
                                                .setNoCache(true), getSimpleClassName(), data -> {
                                            if ("double".equals(data)) {
                                                //看视频按钮被点击
                                                loadRewardVideo(key, rewardCodeId, feedCodeId);
                                                trackCheckin(coin, "普通签到-翻倍奖励点击");
                                            }else {
                                               finish();
                                            }
                                        });
                                        // Written only after a non-null success response.
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    } else {
                                        // A null result is treated as a failure: a toast, then the
                                        // screen closes.
                                        ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    // The server's message is shown when present, the generic
                                    // failure text otherwise.
                                    ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                                    finish();
                                }
                            });
                } else {
                    // Reached only without a red packet and while check-in is not possible, where
                    // the button shows the more-coins drawable.
                    finish();
                }
            });
        }else {
            //隐藏签到按钮
            btnRegular.setVisibility(View.GONE);
        }
    }

    private void setupRedPacketButton(){
        // With a red packet the button pulses on the red background while check-in is possible and
        // shows the more-coins drawable otherwise; without one it is hidden, though the listener
        // is still attached below.
        if (isHaveRedPackage) {
            if (!canCheckin()){
                redPackage.setBackgroundResource(AppResources.drawable.sign_more_btn);
            }else {
                animScaleIn(redPackage);
                redPackage.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        }else {
            redPackage.setVisibility(View.GONE);
        }
        //红包按钮
        redPackage.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Returns early with no config, so the day rows keep what the layout or the last redraw left.
     */
    private void refreshDayViews(int days) {
        if (checkinInfo == null)
            return;
        updateDayCoins();
        updateDayStates(days);
    }

    /**
     * Looks the view up by id on each call instead of caching it, and returns it so callers can
     * chain further changes.
     */
    private TextView setTextViewText(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        return view;
    }


    /**
     * Writes coin labels only when the list holds exactly seven entries, reading entry n-1 for day
     * n; any other size leaves the labels untouched.
     */
    private void updateDayCoins() {
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextViewText(AppResources.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextViewText(AppResources.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextViewText(AppResources.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextViewText(AppResources.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextViewText(AppResources.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Only the first days entries are touched, capped at the seven views; days after that keep
     * their layout state. The day equal to days is the claimable one unless remain is 0, and every
     * earlier day shows as claimed.
     */
    private void updateDayStates(int days) {
        int checkinRemain = checkinInfo.getCheckinRemain();
        boolean isExtended = (checkinRemain == 0);
        int count = days;
        // Clamps the loop so a value above 7 cannot index past the arrays; zero or a negative
        // value runs no iterations.
        if (txtDay.length < days) {
            count = txtDay.length;
        }
        for (int i = 0; i < count; i++) {
            boolean isSevenDay = ((i + 1) == 7);
            TextView textView = txtDay[i];
            // Example: days 3 and remain 2 turn days 1 and 2 gray with the claimed text and day 3
            // green with the can-claim-2-times text and a looping coin animation; with remain 0,
            // day 3 is also drawn as claimed.
            if ((i + 1) == days && !isExtended) {
                textView.setBackgroundResource(isSevenDay ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                textView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                //展示金币动画
                LottieAnimationView lottieAnimationView = lottieImgs[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 take their own gray lock images, and every other day takes the
                // shared dark one.
                imgLock[i].setBackgroundResource((i + 1) == 3 ? AppResources.drawable.five_gray : isSevenDay ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark);
                textView.setBackgroundResource(isSevenDay ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                textView.setText("已领取");
            }
        }
    }

    /**
     * Builds one broadcast line from random parts, colours the amount, then schedules itself again
     * after delaySeconds, so it keeps running until the handler is cleared on close or destroy.
     */
    private void rotateTextContinuously() {
        Random random = new Random();
        String uname = "";
        for (int i = 0; i < 6; i++) {
            // Math.random() is in [0,1), so the cast gives a letter from 'a' to 'z'.
            char randomChar = (char) (Math.random() * 26 + 'a');
            uname += randomChar;
        }
        // nextInt(899) returns 0 to 898, so rid is always three digits, from 100 to 998.
        int rid = random.nextInt(899) + 100;
        // index runs 0 to 99, and an int compared with a fractional bound acts as the floor: 0–15
        // gives 6, 16–23 gives 5.25, 24–32 gives 4.12, 33–41 gives 3.88, 42–61 gives 2.16, 62–70
        // gives 2.24, 71–80 gives 1.88, and 81–99 keeps 1.
        int index = random.nextInt(100);//随机概率 钱数
        String money = "1";
        if (index <= 15) {
            money = "6";
        }else if (index <= 23.75) {
            money = "5.25";
        }else if (index <= 32.5) {
            money = "4.12";
        }else if (index <= 41.25) {
            money = "3.88";
        }else if (index <= 61.25) {
            money = "2.16";
        }else if (index <= 70) {
            money = "2.24";
        }else if (index <= 80) {
            money = "1.88";
        }
        String content = "趣友" + uname + rid + " 获得" + money + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The amount always starts at offset 14: 2 prefix characters, 6 letters, 3 digits, then a
        // space and 2 more characters, so the span covers exactly the money string.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        smsTv.setText(spannableStringBuilder);


        //随机时间 2s - 5s
        delaySeconds = random.nextInt(4) + 2;
        // Removing the old runnable keeps a single pending ticker even if this method were entered
        // again from elsewhere.
        if (smsRunnable != null)
            handler.removeCallbacks(smsRunnable);
        smsRunnable = () -> {
            rotateTextContinuously();
        };
        // delaySeconds is converted to milliseconds, so the next line appears 2000 to 5000 ms
        // later.
        handler.postDelayed(smsRunnable, delaySeconds * 1000);
    }

    private void onRedPacketClick(View view) {
        // When check-in is not possible, this button shows the more-coins drawable and a tap just
        // closes the screen.
        if (!canCheckin()) {
            finish();
            return;
        }
        // Cancels the pending automatic check-in so it cannot start the reward page a second time.
        if (autoCheckRunnable != null)
            handler.removeCallbacks(autoCheckRunnable);
        if (canCheckin()) {
            trackCheckin(0, "红包签到点击");
            doCheckInPacket();
        } else {
            trackCheckin(0, "赚取更多金币点击");
            finish();
        }
    }


    private void doCheckInPacket() {
        // Both button taps and the automatic check-in go through this throttle under the same key
        // with a 2000 ms window.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            launchRewardPage();
        }, 2000);
    }

    public static void animScaleIn(View view) {
        // Scales from 1.0 to 1.1 around the view's center while alpha goes from 1 to 0.9, each
        // over 500 ms, reversing forever; fillAfter keeps the last frame, and a null view is
        // skipped.
        ScaleAnimation scale = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // 创建动画集合
        AnimationSet animationSet = new AnimationSet(true);
        // 添加动画
        animationSet.addAnimation(scale);
        animationSet.addAnimation(alphaAnimation);
        // 设置动画到指定对象
        if (view != null)
            view.startAnimation(animationSet);
    }

    private void onAutoCheckIn() {
        // Checks only the countdown, not the remain count: zero starts the red-packet flow,
        // anything else only logs an event and leaves the screen open.
        if (checkinInfo.getCheckinCountdown() == 0) {
            trackCheckin(0, "红包签到点击");
            doCheckInPacket();
        } else {
            trackCheckin(0, "赚取更多金币点击");
        }
    }

    private void onCloseClick(View view) {
        // Drops every pending runnable before closing so nothing fires on a finishing activity.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        trackCheckin(0, "关闭按钮点击");
        finish();
    }

    private void launchRewardPage() {
        // Reads the LiveData's current value directly, so it can differ from the checkinInfo
        // field, and stops with no config.
        CheckinConfig checkinInfo = UserViewModel.getInstance().getRepositoryLiveData().getValue();
        if (checkinInfo == null)
            return;
        // The video load for "checkin_RP_reward" starts at once, and loadRpRewardVideo runs 2000
        // ms later through the handler, where close or destroy can still cancel it.
        AdCache.loadVideo(activityWeakReference.get(), "checkin_RP_reward");
        handler.postDelayed(this::loadRpRewardVideo, 2000);

        String limitText = "";
        int keepDays = checkinInfo.getCheckinKeepDays();
        // Example: keepDays 2 with the coin list [10,20,30,…] reads index 2, the next day's entry,
        // and shows "最高30金币"; a short list or a coin value of 0 falls back to "最高1元", while 7 and
        // 4 use fixed cash caps.
        switch (keepDays) {
            case 7:
                limitText = "最高15元";
                break;
            case 4:
                limitText = "最高5元";
                break;
            default:
                int money = 0;
                if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() > keepDays) {
                    money = checkinInfo.getCheckinCoinList().get(keepDays);
                }
                limitText = money > 0 ? String.format("最高%d金币", money) : "最高1元";
        }

        Intent rewardIntent = new Intent(activityWeakReference.get(), VideoRewardActivity.class);
        rewardIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // VideoRewardActivity receives the limit text under the "data" extra.
        rewardIntent.putExtra("data", limitText);
        startActivity(rewardIntent);
    }

    private void loadRpRewardVideo() {
        // Success forwards the listener's second argument to requestCheckinWithAd as the ad code;
        // failure closes the screen.
        AdLauncher.loadRewardedVideo(
                activityWeakReference.get(),
                new AdConfigBuilder().setTitle("checkin_RP_reward").setEnabled(false),
                new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        // Preloads the feed ad for the result dialog while the video is on screen.
                        AdCache.loadFeed(activityWeakReference.get(), feedCodeId);
                    }

                    @Override
                    public void onVideoSkip() {
                        // On skip the same listener is registered again through AdUtils.
                        AdUtils.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String errorMsg) {
                        if (isSuccess) {
                            requestCheckinWithAd(errorMsg);
                        }else {
                           finish();
                        }
                    }
                });
    }

    private void requestCheckinWithAd(String reward) {
        String errorMsg = "codeId:" + reward;
        // checkinType 1 marks the red-packet check-in; the ad fields are added only when the code
        // string is non-empty, otherwise the plain post is sent.
        HttpRequest request = HttpRequest.newPost(ApiUrls.getDataV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(reward)) {
            request.addParam("adcode", reward);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.formatCount(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    int coin = result.optInt("coin");
                    trackCheckin(coin, "签到成功");
                    // Unlike the plain path, this dialog has no multiply button; the screen closes
                    // straight after launching it.
                    RewardResultDialog.launch(activityWeakReference.get(), new RewardDialogConfig()
                            .setRewardCountInt(coin).setAdCode(feedCodeId)
                            .setCoinDesc(String.format("%d≈%.2f元",
                                    UserViewModel.getInstance().getCoinBalance(),
                                    UserViewModel.getInstance().getCashBalance()))
                            .setNoCache(true));
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // Runs after both the dialog and the null-result toast, so this path always ends
                // the screen.
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }
        });
    }

    //加载视频广告
    private void loadRewardVideo(String key, String videoCodeId, String feedCodeId) {
        // Same listener pattern as loadRpRewardVideo, but success multiplies the plain reward
        // using the key from the check-in response.
        AdLauncher.loadRewardedVideo(
                activityWeakReference.get(),
                new AdConfigBuilder().setTitle(videoCodeId).setEnabled(false),
                new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        AdCache.loadFeed(activityWeakReference.get(), feedCodeId);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdUtils.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String errorMsg) {
                        if (isSuccess) {
                            requestMultipleCharge(key, feedCodeId);
                        } else {
                            finish();
                        }
                    }
                });
    }


    private void requestMultipleCharge(String key, String codeId) {
        // The request body is a single "code" field holding the key from the plain check-in's
        // "mutiple" object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.newPost(ApiUrls.getDataV2ApiUrl(), "Charge/MultipleDo")
                .setParams(jsonObject).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onErrorResponse(RequestException error) {
                        // A network or request failure simply closes the screen with no message.
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (response == null) {
                            finish();
                            return;
                        }
                        int status = response.optInt("status");
                        //成功状态 coin
                        JSONObject model = response.optJSONObject("model");
                        int coin = model != null ? model.optInt("coin") : 0;
                        // Success needs status 0, a model object and a positive coin; for example
                        // {"status":0,"model":{"coin":200},"ext":{"coin":5200,"cash":0.52}} shows
                        // 200 with the text "5200≈0.52元".
                        if (status == 0 && model != null && coin > 0) {
                            try {
                                JSONObject ext = response.optJSONObject("ext");
                                // Any exception while building the dialog, such as a missing ext
                                // coin, is printed, and finally still closes the screen.
                                RewardResultDialog.launch(activityWeakReference.get(), new RewardDialogConfig()
                                        .setTitle("获得奖励")
                                        .setRewardCountInt(coin)
                                        .setAdCode(codeId)
                                        .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        } else {
                            // Every other response also closes the screen, so each branch of this
                            // callback ends with finish.
                            finish();
                        }
                    }
                });
    }

    //签到+曝光+获取金币
    private void trackCheckin(int coin, String event) {
        // Reads checkinInfo without a null check; every caller runs only after
        // onCheckinInfoChanged has stored a config. windows_type follows the countdown alone.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserViewModel.getInstance().getCoinBalance())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // Zero coins and empty event names are left out of the payload, not sent as empty values.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * 判断是否可以签到
     */
    public boolean canCheckin() {
        // Needs a config, a countdown of exactly 0 and at least one remaining claim; for example a
        // countdown of 0 with remain 0 returns false.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Warms the same "checkin_feed" code that showCheckinContent loads into its container, so
     * other screens can call it before launching this one.
     */
    public static void preloadFeed(Activity activity) {
        AdCache.loadFeed(activity, "checkin_feed");
    }
}
