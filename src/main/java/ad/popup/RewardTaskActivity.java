/*
 * Shows a reward task page from an AdTaskInfo passed in the Intent. onCreate finishes at once if
 * that extra is missing; otherwise it builds the ad request and slot from the task's ad code, then
 * preloads and shows the ad. The overrides fill BaseAdActivity's hooks: setupViews hides the close
 * button behind a three-second countdown, showFallback reveals it at once when no ad has shown,
 * and prepareClose cancels the countdown.
 */
package ad.popup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.config.AdConfig3;
import ad.reward.model.AdTaskInfo;
import app.ad.base.BaseAdActivity;
import app.build3.StringDecryptor;
import app.util10.AdDispatcher;
import com.scan.trumpmeasure.R;

/**
 * The reward task page: the task's title and reward over a feed ad; it can be closed once the
 * countdown ends, and hands its result to whoever waits under the task id.
 */
public class RewardTaskActivity extends BaseAdActivity {
    private static final int COUNTDOWN_SECONDS = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_reward_task);
        adContainer = findViewById(R.id.qfq_reward_task_ad_container);
        closeView = findViewById(R.id.qfq_reward_task_close);
        skipText = findViewById(R.id.qfq_reward_task_skip);
        iconView = findViewById(R.id.qfq_reward_task_icon);
        adPolicy = (AdTaskInfo) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Every later step reads adPolicy, so without the extra the page finishes before touching
        // any of its fields.
        if (adPolicy == null) {
            finish();
            return;
        }
        placeId = adPolicy.taskId;
        adRequest = new AdConfig3.Builder().adCode(adPolicy.adCode).build();
        adSlot = AdDispatcher.getAd(adPolicy.adCode, 0);
        closeView.setOnClickListener(v -> closeActivity());
        preloadAd();
        showAd(adContainer);
    }

    @Override
    public void initAdView() {
        ((TextView) findViewById(R.id.qfq_reward_task_title)).setText(adPolicy.title);
        TextView reward = findViewById(R.id.qfq_reward_task_reward);
        // With an empty or null rewardCount the line shows desc; otherwise it shows count plus
        // unit, e.g. "50" and "coins" give "50coins", and a null unit adds nothing.
        reward.setText(TextUtils.isEmpty(adPolicy.rewardCount) ? adPolicy.desc
                : adPolicy.rewardCount + (adPolicy.rewardUnit == null ? "" : adPolicy.rewardUnit));
    }

    @Override
    public void setupViews() {
        closeView.setVisibility(View.GONE);
        skipTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label counts 3, 2, 1 rather than 2, 1, 0: e.g. 2400 ms left
                // gives (2400 + 999) / 1000 = 3.
                skipText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                skipText.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void prepareClose() {
        // Cancelling stops onFinish from touching the views once the page starts closing.
        if (skipTimer != null) skipTimer.cancel();
    }

    /** Without an ad the page can be closed at once. */
    @Override
    public void showFallback() {
        // Only when no ad reached the screen; once one has shown, the countdown runs its course.
        if (!adShown) {
            if (skipTimer != null) skipTimer.cancel();
            skipText.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);
        }
    }
}
