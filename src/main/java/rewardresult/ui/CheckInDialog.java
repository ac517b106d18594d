/*
 * A sign-in reward screen that shows a seven-day check-in strip, a countdown to the next check-in,
 * a rotating broadcast line and one or two sign-in buttons. onSignInReady builds the buttons
 * through refreshViews; a click, or an automatic countdown held in pendingTask and retryCount,
 * leads to tryClose (which runs throttledCheckIn and then performCheckIn) or to finishSignIn
 * (which calls autoSignIn). performCheckIn preloads a rewarded video and shows it two seconds
 * later; its response goes to requestSignIn, and the result comes back in onSignInResult, which
 * opens RewardResultActivity. A success there can show another ad and request coin info, then a
 * final result screen. While paused, the actions set isLoading instead of running, and onResume
 * replays them.
 */
package rewardresult.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.sdk.checkin.ui.activity.SignInRewardActivity;
import app.checkin.result.VideoRewardActivity;
import app.checkin.result.Resources2;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ads.AdManager2;

import adlisteners.AdStatusListener;
import adlisteners.IdAdListener;

import app.net2.RequestService;
import app.net2.ServiceManager;

import app.util7.RequestBuilder;
import app.util7.ScreenUtils2;
import app.util7.ToastHelper;

import ads.popup.RewardPopupInfo;

import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;

import app.config6.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到奖励展示
 */
public class CheckInDialog extends SignInRewardActivity {

    /**
     * Shown only when signInInfo.isDisplayRPBtn is set; otherwise refreshRedPacketButton hides it.
     */
    private ImageButton redPacketButton;
    private Button normalButton;

    /**
     * Delay in seconds before the broadcast line is replaced; scheduleRandomText picks it again on
     * every run.
     */
    private int tickIntervalSec;
    /**
     * Holds the last posted broadcast runnable so it can be removed before a new one is posted,
     * keeping a single chain of updates on the handler.
     */
    private Runnable tickRunnable;

    /**
     * Returns without launching while SignInRewardActivity.activityRunning is true, so repeated
     * calls cannot stack two screens; the boolean goes into the intent under a decrypted key.
     */
    public static void start(Activity activity, boolean extraValue) {
        if (SignInRewardActivity.activityRunning) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraValue);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId2() {
        // Layout that the superclass inflates for this screen.
        return Resources2.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * The buttons must be looked up before refreshViews runs, because both refresh methods use
     * them; scheduleRandomText starts the broadcast loop that keeps posting itself.
     */
    @Override
    public void onSignInReady() {
        redPacketButton = findViewById(Resources2.id.btn_red_packet);
        normalButton = findViewById(Resources2.id.btn_normal);

        scheduleRandomText();
        refreshViews();
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();

        // The info text is hidden only when no countdown is left and check-ins remain, meaning the
        // user can sign in now; in every other case it shows either a fixed text or a live
        // countdown.
        TextView infoText = findViewById(Resources2.id.tv_check_in_info);
        long countdown = signInInfo.checkinCountdown;
        if (countdown <= 0 && signInInfo.checkinRemain > 0) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.VISIBLE);

            if (signInInfo.checkinRemain <= 0) {
                // 剩余次数是0
                infoText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                // 剩余次数是有的
                if (countDownTimer != null) {
                    // Cancels the earlier timer so that repeated calls to bindDayViews do not
                    // leave two timers writing into the same TextView.
                    countDownTimer.cancel();
                }

                // The extra 300 ms keeps the first tick on the whole second: for a 65 s countdown
                // the timer runs 65300 ms, and the first onTick sees just under that, so it shows
                // 65 and not 64.
                countDownTimer = new CountDownTimer(countdown * 1000L + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        infoText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroes the countdown so that refreshViews rebuilds both buttons from the
                        // updated state when the timer ends.
                        signInInfo.checkinCountdown = 0;
                        refreshViews();
                    }
                };
                countDownTimer.start();
            }
        }
    }

    /**
     * 显示签到结果
     */
    @Override
    public void onSignInResult(boolean isSuccess, JSONObject data) {
        // Hides the root layout before the result screen opens over it.
        findViewById(Resources2.id.ll_parent).setVisibility(View.INVISIBLE);

        // optInt gives 0 when the field is missing, so the popup can show a reward of 0.
        int money = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (isSuccess) {
            // 签到成功
            JSONObject ad = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Without an ad object, adCode becomes "" and multi becomes 0, and both still go into
            // the popup and the callback.
            String adCode = ad != null ? ad.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            int multi = ad != null ? ad.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            Activity activity = selfRef.get();
            RewardPopupInfo popupInfo = new RewardPopupInfo()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setRewardCount(money)
                    .setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTopButtonText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText1(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTime(1)
                    .setMultipleCount(multi)
                    .setTopButtonData(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setTopClose(true);

            // adCode and money are captured in the lambda so that onVerifyResult can use them once
            // the result screen reports back with s.
            RewardResultActivity.start(activity, popupInfo.setNoCache(true), getClassName2(), s -> onVerifyResult(adCode, money, s));
        } else {
            // 签到失败
            Activity activity = selfRef.get();
            RewardPopupInfo popupInfo = new RewardPopupInfo()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setRewardCount(money)
                    .setAdCode(getAdCode())
                    .setText1(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setText2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTime(1);

            // On the failure path, any value reported by the result screen closes this activity.
            RewardResultActivity.start(activity, popupInfo.setNoCache(true),
                    getClassName2(), s -> finishOnError(s));
        }
    }

    /**
     * 摇红包动画
     *
     * @param view 目标View
     */
    private void animScaleIn(View view) {
        // The scale grows from 1 to 1.1 around the view centre over 500 ms and reverses forever,
        // giving a pulse with a one-second cycle; the alpha dips from 1 to 0.9 in step with it.
        if (view == null)
            return;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f,
                1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);// 设置动画持续时间
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);// 设置动画持续时间
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This call replaces the repeat count of 1 set above, so the alpha change also repeats
        // forever.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // Clears any running pulse first, because the refresh methods can call this again on the
        // same button.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }


    @Override
    public void setDayState(int index, int coin) {
        // index is 1-based. Day 7 uses the large artwork, and days 3 and 7 show no coin text.
        // Example: with checkinKeepDays 4 and checkinRemain 1, day 4 is green and animated, days 5
        // to 7 are orange, and days 1 to 3 are gray; with checkinRemain 0, day 4 is also drawn
        // gray.
        View dayView = dayViews[index - 1];
        TextView dayTitle = dayView.findViewById(Resources2.id.tv_day_title);
        ImageView dayBg = dayView.findViewById(Resources2.id.iv_day_bg);

        boolean bigStyle = index == 7;
        if (index != 3 && index != 7) {
            // 第7天和第3天不需要展示
            TextView tvCoin = dayView.findViewById(Resources2.id.tv_day_coin);
            tvCoin.setText(String.valueOf(coin));
        }
        if (index == signInInfo.checkinKeepDays && signInInfo.checkinRemain > 0) {
            // 当前的天数
            // 1、设置边框
            dayTitle.setBackgroundResource(bigStyle ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : Resources2.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            // 2、设置标题文字
            dayTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + signInInfo.checkinRemain + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // 3、播放背景动画
            LottieAnimationView lottieAnimationView = dayView.findViewById(Resources2.id.lv_day);
            // The isAnimating check keeps the Lottie animation from restarting each time the day
            // views are rebound.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            }
            // 4、设置背景图
            dayBg.setImageResource(bigStyle ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (index == 3 ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_five_red : Resources2.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            // Days after the current streak get the orange future style and their day number
            // formatted into the title.
            if (index > signInInfo.checkinKeepDays) {
                // 之后的天数
                dayTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), index));
                dayTitle.setBackgroundResource(bigStyle ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : Resources2.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                dayBg.setImageResource(index == 7 ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (index == 3 ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_five_red : Resources2.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
            } else {
                // 之前已经签到过
                dayTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                dayTitle.setBackgroundResource(bigStyle ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : Resources2.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                dayBg.setImageResource(bigStyle ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (index == 3 ? Resources2.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : Resources2.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
            }
        }
    }

    @Override
    public void finish() {
        // 停止广告
        stopAdService();
        super.finish();
    }

    /**
     * Empty on purpose; this screen does nothing when the feed finishes.
     */
    @Override
    public void onFeedDone() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an action that tryClose or finishSignIn put off while the page was paused,
        // choosing the red packet route or the plain sign-in route from isDisplayRPBtn.
        if (!paused && isLoading) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + signInInfo.isDisplayRPBtn;

            if (signInInfo.isDisplayRPBtn) {
                // 有红包的显示效果，并且配置了红包
                tryClose(true);
            } else {
                // 没有红包的直接弹签到奖励就好了
                finishSignIn(true);
            }
        }
    }

    /**
     * 处理验证结果：如果验证成功，则展示互动广告；否则关闭当前页面
     *
     * @param adCode 广告位code
     * @param money  金币数量
     * @param data   验证结果
     */
    private void onVerifyResult(String adCode, int money, String data) {
        // Only an exact match with the decrypted success flag shows the follow-up ad and reports
        // money; any other value, null included, closes the screen.
        String successFlag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (successFlag.equals(data)) {
            showRewardAd(adCode);
            reportStatistics(money, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            finish();
        }
    }

    /**
     * 显示互动广告
     */
    private void showRewardAd(String id) {
        // The ad type comes from resolveAdType, so a cached ad is used when one is loaded. On
        // success both the completion runnable and onResponse lead to requestRewardInfo with the
        // same id.
        AdManager2.getInstance().loadAndShow(
                selfRef.get(),
                resolveAdType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSceneId(),
                () -> onAdCompleted(id),
                new AdCallbacks.RewardVideoCallback() {
                    @Override
                    public void onRewardVerify() {
                        // Each video callback is passed to VideoEventDispatcher together with this
                        // callback object.
                        VideoEventDispatcher.onVideoStart(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventDispatcher.onVideoClose(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventDispatcher.onVideoComplete(this);
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        // 广告展现
                        AdManager2.getInstance().markShown(selfRef.get());
                    }

                    @Override
                    public void onResponse(boolean isOk, String error) {
                        // A good response requests the coin info; a bad one shows a toast and
                        // closes the screen.
                        if (isOk) {
                            // 广告获取成功，请求金币信息
                            requestRewardInfo(id);
                        } else {
                            // 广告展示失败
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }
                },
                new IdAdListener(this, id)
        );
    }

    /**
     * 获取广告位ID
     */
    private String getAdUnitId() {
        // The ad identifiers are fixed decrypted strings, and performCheckIn and showCheckInVideo
        // pass them unchanged to AdManager2.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 获取广告位代码
     */
    private String getAdCode() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 获取广告位ID
     */
    private String getPosId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 获取广告场景ID
     */
    private String getSceneId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 互动广告展现效果完成。请求金币信息
     */
    private void onAdCompleted(String secret) {
        // Marks the ad as shown first, then requests coin info with the id passed through from
        // showRewardAd.
        AdManager2.getInstance().markShown(selfRef.get());
        requestRewardInfo(secret);
    }

    /**
     * 请求金币信息
     */
    private void requestRewardInfo(String secret) {
        // Sends the secret under a decrypted payload key to a path on the full-screen ad service
        // base URL and reads the reply as a JSONObject.
        RequestBuilder.insecureBuilderFor(ServiceManager.getFullScreenAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .putPayload(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secret)
                .send(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // count stays 0 when data is null or the field is missing, and that case
                        // goes to the toast-and-finish branch.
                        int count = 0;
                        if (data != null) {
                            count = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        if (count > 0) {
                            String unit;

                            String rewardCount;
                            // Counts above 10000 are shown as count divided by 10000 with the
                            // second unit string; for example 25000 gives 2.5. Exactly 10000 takes
                            // the integer branch.
                            if (count > 10000) {
                                rewardCount = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count / 1.0f / 10000);
                                unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            } else {
                                rewardCount = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count);
                                unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                            Activity activity = selfRef.get();
                            RewardPopupInfo info = new RewardPopupInfo()
                                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setRewardCount(rewardCount)
                                    .setRewardUnit(unit)
                                    .setAdCode(getAdCode())
                                    .setText1(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setText2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setTime(1);
                            // Whatever the result screen reports, closeDialog finishes this
                            // activity.
                            RewardResultActivity.start(activity, info.setNoCache(true),
                                    getClassName2(), s -> closeDialog(s));
                        } else {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // Shows the server message as it is, then closes the screen.
                        ToastHelper.showToast(message);
                        finish();
                    }
                });
    }

    /**
     * The argument is ignored; the method always finishes the activity.
     */
    private void closeDialog(String e) {
        finish();
    }

    /**
     * The argument is ignored; this is the close path used after a failed sign-in.
     */
    private void finishOnError(String e) {
        finish();
    }

    /**
     * Builds a broadcast line from six random letters a to z (97 plus a value from 0 to 25), a
     * number from 100 to 998 (nextInt(899) + 100) and one of eight amount strings, then posts
     * itself again.
     */
    private void scheduleRandomText() {
        Random random = new Random();

        String country = "";    // 随机生成用户名后缀
        for (int i = 0; i < 6; i++) {
            country += (char) (97 + Math.random() * 26);
        }
        int code = random.nextInt(899) + 100;    // 随机生成三位数字
        int randomNumber = random.nextInt(100);  // 0-99

        String money;
        // randomNumber is an int, so the fractional thresholds work as whole-number ranges: 0 to
        // 15, 16 to 23, 24 to 32, 33 to 41, 42 to 61, 62 to 70, 71 to 80 and 81 to 99. For
        // example, 62 fails 61.25 and passes 70.0, so it picks the sixth string.
        if (randomNumber <= 15) {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 23.75) {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 32.5) {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 41.25) {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 61.25) {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 70.0) {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 80.0) {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            money = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        String rawMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + country + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + money + StringDecryptor.decrypt(new byte[]{}, new byte[]{});


        // 创建不同颜色的 SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder(rawMessage);
        // The colour span starts at the fixed offset 14. The name and the code supply 9
        // characters, so the decrypted text before money must be 5 characters long for the span to
        // cover the amount, and the span end must not pass the string length.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), 14, money.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextView(Resources2.id.broastTv, builder);

        // 随机生成一个 2秒 到 5秒 之间的间隔时间
        tickIntervalSec = 2 + random.nextInt(4);
        // Removes the pending update before posting the next one, so repeated calls do not start
        // parallel loops.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        // 间隔时间后切换到下一条消息
        handler.postDelayed(tickRunnable = () -> scheduleRandomText(), tickIntervalSec * 1000);
    }

    /**
     * When paused, an automatic call with continueWhenPaused set records isLoading so onResume can
     * retry it, while a click is dropped. When not paused, it clears the flag and cancels the auto
     * countdown so it cannot fire a second time.
     */
    private void tryClose(boolean continueWhenPaused) {
        if (paused) {
            // 当前页面是不可见的。等待恢复后继续
            if (continueWhenPaused) {
                isLoading = true;
            }
            return;
        }
        isLoading = false;

        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        // When a check-in is possible it reports and goes through the throttled check-in;
        // otherwise it reports a different label and closes.
        if (signInInfo.canCheckin()) {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throttledCheckIn();
        } else {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * 确定广告类型。（展示时）
     */
    private int resolveAdType() {
        // -1 tells AdManager2 to use the preloaded ad; otherwise the server-provided
        // checkVideoType is used.
        if (AdManager2.getInstance().isLoaded()) {
            // 已经预加载广告
            //设置广告信息为空，走缓存
            return -1;
        } else {
            // 广告类型
            return signInInfo.checkVideoType;
        }
    }

    /**
     * A successful ad result uses msg as the secret for the coin request; a failed one shows a
     * toast and closes.
     */
    private void handleAdResult(String msg, boolean isSuccess) {
        if (isSuccess) {
            requestRewardInfo(msg);
        } else {
            // 广告展示失败
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * The plain button takes the manual finishSignIn path, which is not replayed if the page is
     * paused.
     */
    private void onNormalClick() {
        finishSignIn(false);
    }

    private void onRedPacketClick() {
        // The red packet button takes the tryClose path without asking for a replay on resume.
        tryClose(false);
    }

    private void throttledCheckIn() {
        // Passes a 2000 ms window and a decrypted key to QfqFunctionUtil.throttle for the call to
        // performCheckIn.
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> performCheckIn(), 2000);
    }

    /**
     * Uses the same pause handling as tryClose. When a check-in is possible it releases the
     * preloaded ad, reports an auto or manual label, and signs in through autoSignIn, not through
     * a video.
     */
    private void finishSignIn(boolean isAuto) {
        if (paused) {
            // 当前页面是不可见的。等待恢复后继续
            if (isAuto) {
                isLoading = true;
            }
            return;
        }
        isLoading = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (!signInInfo.canCheckin()) {
            finish();
            return;
        }

        // 释放预加载的广告资源。
        AdManager2.getInstance().release(selfRef.get());
        reportStatistics(0, isAuto ?
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 刷新视图
        autoSignIn();
    }

    private void handleSignInDismiss(boolean isOk) {
        // A dismissal carries no message, so null is passed on to requestSignIn.
        handleSignInResponse(isOk, null);
    }

    private void handleSignInResponse(boolean isOk, String msg) {
        // Success asks the superclass to sign in, passing the ad message along; failure closes the
        // screen.
        if (isOk) {
            // 签到成功
            requestSignIn(false, false, msg);
        } else {
            // 签到失败
            finish();
        }
    }

    private void performCheckIn() {
        // With no video type configured it marks an ad as shown and signs in at once, with no
        // preload and no video screen.
        if (signInInfo.isCheckVideoTypeNone()) {
            AdManager2.getInstance().markShown(selfRef.get());

            requestSignIn(false, false, null);
            return;
        }

        // 预加载视频
        AdManager2.getInstance().loadAd(selfRef.get(), resolveAdType(), getAdUnitId(), getPosId(), getSceneId());

        // The video is shown two seconds after the preload starts, while VideoRewardActivity is
        // opened at once with the day text.
        handler.postDelayed(() -> showCheckInVideo(), 2000);
        String keepDay;
        if (signInInfo.checkinKeepDays == 4) {
            keepDay = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (signInInfo.checkinKeepDays == 7) {
            keepDay = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            // checkinCoinList is 0-based, so day 2 reads index 1; this branch needs
            // checkinKeepDays to be at least 1. A coin of 0 falls back to a fixed text.
            int coin = signInInfo.checkinCoinList.get(signInInfo.checkinKeepDays - 1);
            keepDay = coin > 0
                    ? String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coin)
                    : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        Intent intent = new Intent(selfRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), keepDay);
        startActivity(intent);
    }

    /**
     * 展示签到视频
     */
    private void showCheckInVideo() {
        // Passes false and null where showRewardAd above passes a completion runnable; the outcome
        // is reported only through onResponse and then handleSignInResponse.
        AdManager2.getInstance().showRewardAd(
                selfRef.get(),
                resolveAdType(), getAdUnitId(), getPosId(), getSceneId(),
                false,
                null,
                new AdCallbacks.RewardVideoCallback() {
                    @Override
                    public void onRewardVerify() {
                        VideoEventDispatcher.onVideoStart(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventDispatcher.onVideoClose(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventDispatcher.onVideoComplete(this);
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        AdManager2.getInstance().markShown(selfRef.get());
                    }

                    @Override
                    public void onResponse(boolean isOk, String message) {
                        handleSignInResponse(isOk, message);
                    }
                },
                new AdStatusListener(this)
        );
    }

    /**
     * 视图变化之后刷新签到区域的视图
     */
    private void refreshViews() {
        // At most one of the two methods posts an auto countdown, because one needs isDisplayRPBtn
        // and the other needs it to be false.
        refreshRedPacketButton();
        updateNormalButton();
    }

    private void updateNormalButton() {
        // 更新白底签到按钮的状态
        if (!signInInfo.ischeckin || (signInInfo.isDisplayRPBtn && !signInInfo.canCheckin())) {
            // 不显示白底签到按钮
            normalButton.setVisibility(View.GONE);
            return;
        }

        // Next to a red packet button it becomes a secondary text-only button, showing
        // checkinFromGeneral when that value is positive.
        if (signInInfo.isDisplayRPBtn) {
            // 同时显示红包按钮
            normalButton.setBackground(null);
            // 显示按钮文案
            if (signInInfo.checkinFromGeneral > 0) {
                normalButton.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkinFromGeneral));
            } else {
                normalButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // 白底签到按钮作为主签到按钮。不显示文案。
            normalButton.setText(null);

            // As the main button it pulses, and when isautocheckin is set it also starts the
            // automatic countdown.
            if (signInInfo.canCheckin()) {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(Resources2.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                // 根据后台数据判断是否需要自动签到
                if (signInInfo.isautocheckin) {
                    // 倒计时结束后自动签到
                    retryCount = 5;
                    handler.post(pendingTask = () -> onNormalCountdownTick());
                }
            } else {
                normalButton.setBackgroundResource(Resources2.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
        }
        // 设置签到按钮的上边距
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // A 2 dp gap is used under the red packet button and 18 dp when the plain button stands
        // alone.
        lp.topMargin = ScreenUtils2.dipToPx(this, signInInfo.isDisplayRPBtn ? 2 : 18);
        normalButton.setLayoutParams(lp);
        // 显示白底签到按钮
        normalButton.setVisibility(View.VISIBLE);

        // The click handler is registered again on every refresh.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalClick);
    }

    private void onNormalCountdownTick() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            finishSignIn(true);
        }
    }

    /**
     * Mirrors updateNormalButton for the red packet button, but its countdown ends in
     * tryClose(true).
     */
    private void refreshRedPacketButton() {
        // 决定是否展示红包按钮
        if (!signInInfo.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (signInInfo.canCheckin()) {
            // 可以签到
            redPacketButton.setBackgroundResource(Resources2.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            // 摇红包的抖动动画
            animScaleIn(redPacketButton);

            // 根据后台数据判断是否需要自动签到
            if (signInInfo.isautocheckin) {
                // 倒计时结束后自动签到
                retryCount = 5;
                handler.post(pendingTask = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(Resources2.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);

        // 显示红包按钮
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void tickRedPacketCountdown() {
        // Same 5-tick countdown as onNormalCountdownTick; it ends early once adShown is set.
        if (retryCount <= 0 || adShown) {
            tryClose(true);
        } else {
            retryCount--;
            handler.postDelayed(pendingTask, 1000);
        }
    }

    /**
     * Goes through handleAdResult, so a successful msg becomes the secret for the coin request.
     */
    public void onAdResult(String msg, boolean isSuccess) {
        // 广告关闭
        handleAdResult(msg, isSuccess);
    }

    /**
     * Goes through handleSignInDismiss, which signs in with no message when isOk is true and
     * closes the screen otherwise.
     */
    public void onSignInDismiss(boolean isOk) {
        // 广告关闭
        handleSignInDismiss(isOk);
    }
}
