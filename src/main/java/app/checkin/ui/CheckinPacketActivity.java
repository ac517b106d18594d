/*
 * Shows a check-in red packet: reads the current CheckinConfig, shows the largest reward with its
 * number enlarged, then plays a rewarded video when the user taps the open button or 1.5 s after
 * creation. If the video reports success, it posts a check-in request carrying the ad code. A
 * non-null response reports statistics and opens a reward dialog, and the activity closes when the
 * request finishes. One Handler holds the delayed auto-open and is cleared when check-in starts
 * and on destroy. The static checkinActive flag is set once the layout is in place and cleared
 * when the video response arrives.
 */
package app.checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.model.CheckinConfig;
import app.home.AppResources;
import app.ads2.AdLauncher;
import app.net.HttpRequest;

import org.json.JSONObject;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import app.ads5.AdCache;
import app.ads5.StatusBarUtils;
import app.ads5.ToastUtil;

import app.ads6.AdHelper;

import app.ads8.AdConfigBuilder;
import app.ads8.RewardDialogConfig;
import app.ads8.AdUtils;
import app.ads8.VideoShowListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {

    /**
     * Static, so it is shared across instances: set true in onCreate right after the layout is
     * set, and set false in onResponse whatever the video outcome.
     */
    public static boolean checkinActive = false;
    private Handler handler;

    public CheckinPacketActivity() {
        checkpoint();
        // The no-argument Handler binds to the looper of the constructing thread, which for an
        // Activity is the main thread, so the posted auto-open runs on the UI thread.
        handler = new Handler();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        checkpoint();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        checkinActive = true;
        // The config comes from the shared view model's current LiveData value; if nothing has
        // been published yet it is null and the screen closes at once.
        CheckinConfig config = UserViewModel.getInstance().getRepositoryLiveData().getValue();
        checkpoint();
        if (config == null) {
            finish();
            return;
        }
        // 具体内容的显示
        checkpoint();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int keepDay = config.getCheckinKeepDays();
        // end is the exclusive end of the enlarged span, which starts at index 2 to skip the
        // two-character prefix: "最高5元" with end 3 enlarges "5", and "最高15元" with end 4 enlarges
        // "15".
        int end = 3;
        if (keepDay == 4) {
            sb.append("最高5元");
        } else {
            checkpoint();
            if (keepDay == 7) {
                sb.append("最高15元");
                end = 4;
            } else {
                checkpoint();
                // keepDay is used directly as the list index; a coin value of "300" gives
                // "最高300金币" and end = 3 + 2 = 5, enlarging exactly "300".
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) { //7天的
                    // A failed lookup is swallowed and the text falls back to "最高1元".
                    try {
                        Object value = config.getCheckinCoinList().get(keepDay);
                        String maxCoin = value.toString();
                        sb.append("最高" + maxCoin + "金币");
                        end = maxCoin.length() + 2;
                    } catch (Exception e) {
                        checkpoint();
                        sb.append("最高1元");
                    }
                } else {
                    checkpoint();
                    sb.append("最高1元");
                }
            }
        }
        // Scales the digits to 1.8 times the normal size; SPAN_INCLUSIVE_EXCLUSIVE covers the
        // characters from index 2 up to, but not including, end.
        sb.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView = findViewById(AppResources.id.tv_content);
        textView.setText(sb);
        // The tap and the delayed auto-open both go through throttleOpen, so startCheckin is
        // reached through QfqFunctionUtil.throttle in either case.
        findViewById(AppResources.id.iv_open).setOnClickListener(this::onOpenClick);
        handler.postDelayed(this::throttleOpen,1500);
        checkpoint();
        // Preloads the rewarded video under the same code that startCheckin later requests, so the
        // video is more likely to be cached when the user opens the packet.
        if (!AdCache.isVideoReady(this, "checkin_RP_reward")) {
            AdCache.loadVideo(this, "checkin_RP_reward");
        }
    }
    private void onOpenClick(View  view) {
        throttleOpen();
    }

    private void throttleOpen() {
        // Passes the iv_open view and a 2000 ms window to the throttle helper, which then runs
        // startCheckin.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open),()->startCheckin(), 2000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        checkpoint();
        super.onDestroy();
    }

    private void startCheckin() {
        // Drops the pending 1.5 s auto-open, so a manual tap is not followed by a second video
        // launch.
        handler.removeCallbacksAndMessages(null);
        checkpoint();
        final AdConfigBuilder adConfig = new AdConfigBuilder().setTitle("checkin_RP_reward").setEnabled(false);
        AdLauncher.loadRewardedVideo(this, adConfig, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                // While the video plays, preloads the "checkin_multiple_feed" ad that the reward
                // dialog in onSuccess later names as its ad code.
                if (!AdCache.isFeedReady(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    AdCache.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
                isHandled(0.07566669005277371, "fqmjrglnmq");
            }

            @Override
            public void onVideoSkip() {
                AdUtils.registerListener(this);
            }


            @Override
            public void onResponse(boolean success, String codeId) {
                // Success passes the video's codeId on to the reward request; failure closes the
                // screen without any request.
                if (success) {
                    requestRewardFor(CheckinPacketActivity.this, codeId);
                } else {
                    isHandled(0.9059860798731126, "qxh");
                    finish();
                }
                checkinActive = false;
            }

            // Returns a fixed value and has no side effects.
            public static boolean isHandled(double value, String tag) {
                return false;
            }

        });
        checkpoint();

    }


    /**
     * Static bridge that lets the anonymous listener reach the private instance method.
     */
    public static void requestRewardFor(CheckinPacketActivity checkinPacketActivity, String codeId) {
        checkinPacketActivity.requestCheckinReward(codeId);
    }

    private void requestCheckinReward(String codeId) {
        String cc = "codeId:" + codeId;
        checkpoint();
        // POSTs "Home/Checkin" with checkinType 1; the ad fields adcode, adtype 4 and tadc are
        // added only when the video returned a non-empty code.
        HttpRequest request = HttpRequest.newPost(ApiUrls.getDataV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            checkpoint();
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.formatCount(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            // Shows the server's error text, or a default failure message when that text is empty.
            @Override
            public void onError(String error) {
                //签到失败的提示
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    getDelay(4946056658205434980L, "dwdilxfl");
                    // optInt yields 0 when "coin" is absent, and reportCheckinStats then leaves
                    // out the coin parameter.
                    int coin = response.optInt("coin");
                    showCoinResult(CheckinPacketActivity.this, coin, "签到成功");
                    getCode(0.07936281750907193, 0.9329195272421753, true, 0.6072764426928429);
                    // The dialog's coin line pairs the coin balance with the cash balance to two
                    // decimals, e.g. 12000 coins and 1.2 yuan give "12000≈1.20元".
                    AdLauncher.loadDialogAd(CheckinPacketActivity.this, "", new RewardDialogConfig().setTitle("获得奖励").setRewardCountInt(coin).setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", UserViewModel.getInstance().getCoinBalance(), UserViewModel.getInstance().getCashBalance())).setInstantToShow(true).setVisible(true),null);
                    getCode(0.3568010922970335, 0.24226072864261905, true, 0.7880995266927748);

                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }


            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                getDelay(-6230968596113943982L,"hhm");
                // Closes the activity in onFinish, after the superclass handling, whatever success
                // value is passed in.
                finish();
            }

            public static int getCode(double q, double c, boolean logicFlag, double w) {
                return 201186700;
            }

            public static long getDelay(long l, String s) {
                return -103206279995259115L;
            }
        });
        checkpoint();
    }

    public static void showCoinResult(CheckinPacketActivity checkinPacketActivity, int coin, String checkinSuccess) {
        checkinPacketActivity.reportCheckinStats(coin, checkinSuccess);
    }

    /**
     * Coin count and event type are attached only when non-zero and non-empty, then one
     * "checkinWindows" event is sent.
     */
    private void reportCheckinStats(int coin, String type) {
        QfqStatistics checkinStatistics = QfqStatistics.create("checkinWindows");
        checkpoint();
        if (coin != 0) {
            checkinStatistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(type)) {
            checkinStatistics.params("checkin_event", type);
        }
        checkpoint();
        checkinStatistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        checkpoint();
        // Zero animation resources suppress the closing transition for every finish path,
        // including the null-config exit.
        overridePendingTransition(0,0);
    }

    // Returns a fixed value and has no side effects.
    public static boolean checkpoint() {
        return true;
    }
}
