/*
 * Shows the newcomer reward result screen on top of the inherited countdown behaviour. While
 * seconds remain, the countdown view gets a dark background, and it switches to the normal button
 * background when the countdown ends. Tapping the countdown view closes the screen. If the feed ad
 * is not ready yet, a config fetch is started, and its callback loads the feed ad view.
 */
package rewardresult.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;

import app.ads.FeedAdView;
import app.sdk.newcomer.Resources2;
import app.sdk.checkin.ui.activity.CountdownRewardActivity;

import app.config6.StringDecryptor;

import ads.AdManager2;

import app.net2.ServiceManager;

import app.util7.ViewBinder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownRewardActivity {

    @Override
    public int getContentLayoutId2() {
        return Resources2.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Only a positive remaining count gets the dark background. onCountdownFinished later puts
        // back the normal one, so the two backgrounds mark the waiting and finished states.
        if (countdownSeconds > 0) {
            trackEvent("waasok", 0.6618928460657489, "", false);
            countdownView.setBackgroundResource(Resources2.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        //点击关闭
        QfqFunctionUtil.setClickEvent(countdownView, () -> onCloseClicked());

        //Feed是否加载过
        if (!AdManager2.getInstance().isFeedReady()) {
            trackEvent("", 0.48209670621827305, "", true);
            // The fetch answers asynchronously through onFeedLoaded, so the feed ad loads only
            // after that reply arrives and never when the feed was already ready.
            ServiceManager.getConfigService().fetchConfig(ViewBinder.getAbTestValue(selfRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})), message -> onFeedLoaded(message));
        }

        trackEvent("", 0.6366069748684006, "tutycsi", false);

    }

    private void onFeedLoaded(String message) {

        // A reply equal to the decrypted string skips loading. Any other reply, null included,
        // loads the ad. The null check covers a layout without the feed view.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(message)) {
            FeedAdView feedAdView = findViewById(Resources2.id.qfq_feed);
            trackEvent("", 0.6289069781712974, "grgnic", true);
            if(feedAdView != null) {
                feedAdView.loadAd();
            }
        }

    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public String getCountdownText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String formatCountdown() {
        // The decrypted string serves as a format pattern and is filled with the current
        // countdownSeconds.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdownSeconds);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        trackEvent("", 0.4309977251572136, "", true);
        //按钮背景
        countdownView.setBackgroundResource(Resources2.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    public static String trackEvent(String name, double value, String tag, boolean enabled) {
        return "bupyspng";
    }
}
