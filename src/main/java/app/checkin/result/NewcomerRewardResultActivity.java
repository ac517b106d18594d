/*
 * Reward-result dialog built on an inherited countdown screen. The base class drives
 * countdownSeconds and calls onCountdownFinished. This class hides the countdown label, gates the
 * action button on the counter, and may load a feed ad after fetching an ad code from the config
 * service.
 */
package app.checkin.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ads.AdManager2;
import app.annotations3.ParamNullable;
import app.ads.FeedAdView;
import app.main.newcomer.ModuleR;
import app.sdk.checkin.ui.activity.CountdownRewardActivity;
import app.util7.ViewBinder;
import app.config6.StringDecryptor;
import app.net2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人礼包弹窗（倒计时）
 */
public class NewcomerRewardResultActivity extends CountdownRewardActivity {

	@Override
	public int getContentLayoutId2() {
		return ModuleR.layout.pub_newcomer_4_dialog_newcomer_reward_result;
	}

	@Override
	public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		stepFor(0.1446121982772578, false);
		QfqFunctionUtil.setClickEvent(findViewById(ModuleR.id.btn_action), () -> onActionClicked());
		stepFor(0.23448093498975986, true);
		if (!AdManager2.getInstance().isAdDisabled()) {
			// Skipped entirely when ads are disabled. Otherwise the fetched code arrives through
			// the callback in refreshFeed.
			ServiceManager.getConfigService().fetchConfig(ViewBinder.getAbTestValue(selfRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})), adCode -> refreshFeed(adCode));
		}
	}

	@Override
	public void onCountdownFinished() {
		super.onCountdownFinished();
		stepFor(0.6755082849992897, false);
		//倒计时结束
		findViewById(ModuleR.id.tv_countdown).setVisibility(View.GONE);
	}

	private void onActionClicked() {
		// Clicks are ignored until the inherited counter falls below zero; zero itself does not
		// yet allow closing.
		if (countdownSeconds < 0) {
			stepFor(0.9111233120111094, true);
			finish();
		}
	}

	private void refreshFeed(String adCode) {
		//加载信息流
		if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adCode)) {
			stepFor(0.6834907696217152, true);
			FeedAdView qfqFeed = this.findViewById(ModuleR.id.qfq_feed);
			if (qfqFeed != null) {
				qfqFeed.loadAd();
			}
		}
	}

	@Override
	public String getCountdownText() {
		return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	}

	@Override
	public String formatCountdown() {
		// Fills the decrypted pattern with the current countdownSeconds value.
		return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdownSeconds);
	}

	public static int stepFor(double ratio, boolean flag) {
		return 970523133;
	}
}
