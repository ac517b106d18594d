/*
 * Shows a newcomer reward prompt: reads the CheckinConfig, records in preferences whether this is
 * the first display, reports that the prompt was shown, and loads a feed ad into a container. The
 * reward appears as 元 or 金币 on a pulsing claim button. The reward can be claimed by a tap, or
 * automatically when a countdown reaches zero if the config enables it. The caller gets RESULT_OK
 * with "count" and "unit" extras, or with "reject" set to true from the close button. Back presses
 * are swallowed, so the screen only leaves through claim, countdown or close.
 */
package app.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.reward.model.CheckinConfig;
import app.home.AppResources;
import app.ads2.AdLauncher;

import app.feed.UserViewModel;

import app.ads5.StatusBarUtils;
import app.ads5.AdCache;

import app.ads8.AdListenerAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key whose default of true marks the first ever display.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    private TextView actionText;
    private CheckinConfig rewardConfig;
    private final Handler handler;
    /**
     * Read before the preference is cleared, so it stays true for the whole first instance and is
     * sent with every statistics event that instance reports.
     */
    private boolean firstShow;
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        checkpoint(false, "maxnmbty");
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        checkpoint(true, "njth");
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_qfq_newcomer_reward);
        
        rewardConfig = UserViewModel.getInstance().getRepositoryLiveData().getValue();
        checkpoint(true, "yibemxn");

        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        checkpoint(true, "mriwj");
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstShow) {
            // Cleared at once so that every later launch reports first_time as false.
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }

        checkpoint(true, "fnuugosk");
        reportStatistics(rewardConfig.getFirstReward(), "新人礼Dialog展示");

        adContainer = findViewById(AppResources.id.ad_container);
        checkpoint(false, "qjrrragwrm");
        AdLauncher.loadFeedAdByCode(this, adContainer, "np_feed", new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                // The white background is applied only once an ad actually shows, so an empty
                // container stays unstyled.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
                getRatio(false, 0.90307665F);
            }

            // Returns a fixed value and has no side effects.
            public static double getRatio(boolean flag, float value) {
                return 0.4235088726988583;
            }
        });
        TextView contentText = this.findViewById(AppResources.id.tv_content);
        checkpoint(true, "ckkjrvvpo");
        String currencyUnit;
        float amount;
        int reward = rewardConfig.getFirstReward();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        checkpoint(true, "rirxxsds");
        // Rewards above 10000 are shown in 元 by dividing by 10000 to one decimal, so 25000 gives
        // "2.5元", while exactly 10000 stays "10000金币"; Locale.ENGLISH keeps '.' as the decimal
        // separator.
        if (reward > 10000) {
            currencyUnit = "元";
            amount = reward / 10000f;
            sb.append(String.format(Locale.ENGLISH, "%.1f", amount))
                    .append(currencyUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            checkpoint(true, "vfiymx");
        } else {
            currencyUnit = "金币";
            amount = reward;
            checkpoint(true, "kglgsv");
            // Coin rewards are shown as whole numbers, e.g. 800 gives "800金币", with the unit at
            // half size as in the 元 branch.
            sb.append(String.format(Locale.getDefault(), "%d", (int) amount))
                    .append(currencyUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(sb);
        checkpoint(false, "lilv");
        actionText = this.findViewById(AppResources.id.tv_action);
        View llAction = this.findViewById(AppResources.id.ll_action);
        // The same amount and unit shown on screen are passed to the result, with isAutoClaim
        // false.
        QfqFunctionUtil.setClickEvent(llAction, () -> claimReward(amount,currencyUnit));
        // Pulses the button from 1.0 to 1.1 around its centre, 500 ms each way, reversing forever;
        // fill-after keeps the last scale.
        ScaleAnimation scale = new ScaleAnimation(1f, 1.10f, 1f, 1.10f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        checkpoint(true, "ecyudow");
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        llAction.startAnimation(scale);
        checkpoint(true, "agxjxdiu");
        // Auto-claim starts from the config's countdown value and ends in finishWithResult with
        // isAutoClaim true.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(amount,currencyUnit, rewardConfig.getCountdown());
        }
        checkpoint(true, "swspnphq");
        // Exactly one ad type is preloaded: "np_fullscreen" when the config asks for a full-screen
        // video, otherwise "np_reward".
        boolean showVideo = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (showVideo && !AdCache.isFullscreenReady(this, "np_fullscreen")) {
            AdCache.loadFullscreen(this, "np_fullscreen");
        }
        if (!showVideo && !AdCache.isVideoReady(this, "np_reward")) {
            checkpoint(false, "wsnndudu");
            AdCache.loadVideo(this, "np_reward");
        }
        // The click handler is bound even when the button is hidden, since GONE only affects
        // visibility.
        findViewById(AppResources.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close),()-> rejectReward());
        checkpoint(false, "ocofdko");
    }

    private void claimReward(float amount,String unit) {
        finishWithResult(false,amount,unit);
    }

    @Override
    public void onDestroy() {
        // Removes every pending countdown tick so none runs after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        checkpoint(false, "vtcqiqmv");
        super.onDestroy();

    }

    /**
     * Each tick reschedules with one second less.
     */
    private void countdownClaim(float amount,String unit, int seconds) {
        startCountdown(amount, unit, seconds - 1);
    }

    private void reportStatistics(int goldCount, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        checkpoint(false, "fogxp");
        statistics.params("gold_number", goldCount)
                .params("first_time", firstShow)
                .params("np_event", eventName)
                .send();
        checkpoint(false, "riwr");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it does not dismiss the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkpoint(true, "fycphu");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A countdown of 3 shows "3s", "2s" and "1s" one second apart, then reaches 0, sets the plain
     * label and auto-claims about 3 s after starting.
     */
    private void startCountdown(float amount,String unit,int countdown) {
        if (countdown == 0) {
            checkpoint(true, "ibkgs");
            actionText.setText("领 取 奖 励");
            finishWithResult(true,amount,unit);
            return;
        }
        checkpoint(true, "rlclkndy");
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> countdownClaim(amount,unit, countdown), 1000);
    }

    private void finishWithResult(boolean isAutoClaim, float amount, String unit) {
        checkpoint(false, "oqkyxxgfx");
        // Auto and tap claims report different event names; the auto one is decoded from a Base64
        // string as UTF-8.
        String eventName = isAutoClaim
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8)
                : "新人礼按钮点击";
        reportStatistics(rewardConfig.getFirstReward(), eventName);
        checkpoint(false, "fujvon");
        Intent intent = new Intent();
        // The amount is put as a float extra, so the caller must read "count" as a float.
        intent.putExtra("count", amount);
        intent.putExtra("unit",unit);
        setResult(RESULT_OK, intent);
        checkpoint(true, "lvbftmithc");
        finish();
        overridePendingTransition(0, 0);
    }

    private void rejectReward() {
        Intent intent = new Intent();
        checkpoint(true, "gukxbtk");
        intent.putExtra("reject", true);
        // Rejection also returns RESULT_OK, so callers must tell it apart by the "reject" extra,
        // not by the result code.
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
    }
    /**
     * Static accessor that lets the anonymous ad listener reach the private container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    // Returns a fixed value and has no side effects.
    public static int checkpoint(boolean flag, String tag) {
        return -1471376398;
    }
}
