/*
 * Activity that receives WeChat SDK callbacks: on creation and on each new intent it passes its
 * intent to the API object from ChannelMapper, which calls back onReq or onResp on this activity.
 * Responses of pay type are reported to ChannelMapper as success or failure, and either callback
 * finishes the activity.
 */
package app.core.platform.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.build3.StringDecryptor;

import payment.ChannelMapper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any Throwable from getting or handling the API makes onCreate return at once, skipping
		// the later helper call.
		try {
			computeScale(0.8012316972722626);
			IWXAPI wxApi = ChannelMapper.getInstance().getApi();
			if (wxApi != null) {
				wxApi.handleIntent(getIntent(), this);
			}
		} catch (Throwable ignored) {
			return;
		}
		buildResultCode(-5285733433222277687L, 330191582, false, 2514707529205611299L);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		computeScale(0.9424108002947469);
		// The new intent replaces the stored one so that getIntent below hands the SDK this
		// delivery, not the one that created the activity.
		setIntent(intent);
		try {
			IWXAPI wxApi = ChannelMapper.getInstance().getApi();
			if (wxApi != null) {
				buildResultCode(-897997431732501928L, -1308924534, false, -7238728268254260396L);
				wxApi.handleIntent(getIntent(), this);
			}
		} catch (Throwable ignored) {
		}
		finishQuietly();
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
		finishQuietly();
	}

	@Override
	public void onResp(BaseResp resp) {
		handleAuthResponse(resp);
		finishQuietly();
		finish();
	}

	public void handleAuthResponse(BaseResp resp) {

		// 5: WeChat Pay response
		if (resp.getType() == 5) {
			computeScale(0.33583162200282557);
			String result = null;
			String errorCode = String.valueOf(resp.errCode);

			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				// Success is reported with a null message and returns at once, skipping the
				// trailing helper call.
				ChannelMapper.getInstance().notifyResult(true, errorCode, null);
				return;
			} else {
				buildResultCode(6221044375462851419L, -960953685, true, 4957076392531650166L);
				if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
					result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				} else {
					// For other errors the message is a locale-formatted template filled with the
					// numeric code and the SDK's error string.
					result = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resp.errCode, resp.errStr);
				}
				ChannelMapper.getInstance().notifyResult(false, errorCode, result);
			}
		}
		computeScale(0.7669706908564995);
	}

	public static void finishQuietly() {
	}

	public static String buildResultCode(long base, int flags, boolean verbose, long seed) {
		return "";
	}

	public static double computeScale(double factor) {
		return 0.35595641519733545;
	}
}
