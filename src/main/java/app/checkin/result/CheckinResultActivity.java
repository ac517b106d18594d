/*
 * Shows the reward the user just earned from a check-in and lets them either take it or try to
 * increase it by watching a rewarded video. On start, initViews reads the shared check-in config
 * from SplashAdManager, formats the reward passed in through Intent extras, and sets the action
 * button from the prior count. If that count is positive, the button leads to handleDoubleReward,
 * which shows an ad. After the ad, requestCheckinReward sends the sign to the server and opens
 * CashRewardActivity with the returned amount. Leaving without a reward, a zero reward and a
 * failed request all call clearCheckinState, and only the close button or a finished request ends
 * the page, because the back key is swallowed.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.newcomer.checkin.R;
import app.splash.ad.SplashAdManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import ads.AdManager2;

import app.net2.CallbackHelper;
import app.net2.RequestService;
import app.net2.ServiceManager;

import app.util7.RequestBuilder;
import app.util7.ToastHelper;

import app.checkin.CheckinConfig;

import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;

import app.ads.adapter.BannerAdAdapter;

import app.config6.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果页
 * 展示签到奖励，支持翻倍领取
 */
public class CheckinResultActivity extends BaseActivity {

    /**
     * Shared config taken from SplashAdManager in initViews; getAdType and reportStatistics
     * dereference it, so they assume initViews got past its null check.
     */
    private CheckinConfig checkinInfo;

    /**
     * Packs three extras under decrypted keys and opens this page. initViews reads the second
     * value back as lastCheckinTimes, not as a final multiplier, and adds one to it.
     */
    public static void start(Activity activity, int reward, int multiple, String sign) {
        Intent intent = new Intent(activity, CheckinResultActivity.class)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sign);
        noopResultFlag(true, "", 0.7623815F, 0.047991373513383784);
        activity.startActivity(intent);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A null config means there is nothing to show, so the page closes before any view or ad
        // setup runs.
        checkinInfo = SplashAdManager.getInstance().getConfig();
        noopResultFlag(false, "", 0.9775779F, 0.14453918675349342);
        if (checkinInfo == null) {
            finish();
            return;
        }
        noopResultMeta(0.86847556F, "", true, 0.19006681F);

        if (checkinInfo.isCheckVideoTypeNone()) {
            AdManager2.getInstance().isAdReady();
        }

        int reward = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        int lastCheckinTimes = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        // The displayed multiplier is one more than the prior count, so an extra of 2 shows 3, and
        // an extra of 0 shows no multiplier row at all.
        int multiple = lastCheckinTimes + 1;
        noopResultMeta(0.034401357F, "", true, 0.074952245F);
        String sign = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        setTextView(R.id.tv_title, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String rewardText;
        String unitText;
        // Amounts strictly above 10000 are divided by 10000 and shown as a float with a different
        // unit. For example 25000 becomes 2.5, while exactly 10000 stays in the integer branch.
        if (reward > 10000) {
            float yuan = reward / 10000.0F;
            rewardText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), yuan);
            noopResultTag("");
            unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            rewardText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward);
            unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        setTextView(R.id.tv_money, rewardText);
        noopResultTag("");
        setTextView(R.id.tv_unit, unitText);

        // The description line combines the user's current coin count with the coin rate from the
        // user service.
        int coinCount = ServiceManager.getUserService().getCoinCount();
        double withdrawAmount = ServiceManager.getUserService().getCoinRate();
        String desc = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinCount, withdrawAmount);
        setTextView(R.id.tv_desc, desc);

        // Only a positive prior count reveals the multiplier text and requests the result-page ad.
        // The same test later picks the button image and the branch in handleDoubleReward.
        if (lastCheckinTimes > 0) {
            noopResultTag("");
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple));
            tvMultiple.setVisibility(View.VISIBLE);
            noopResultTag("");
            AdManager2.getInstance().showResultAd(selfRef.get(), getAdType(), getAdSlotId(), getAdPlacementId(), getAdUnitId());
        }

        ImageView ivBtn = findViewById(R.id.btn_action);
        noopResultTag("");
        ivBtn.setImageResource(lastCheckinTimes > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the reward values read here, so the button always acts on this
        // launch's extras, not on later state.
        QfqFunctionUtil.setClickEvent(ivBtn, () -> handleDoubleReward(lastCheckinTimes, sign, reward));
        noopResultTag("");

        AdManager2.getInstance().onResultShown(selfRef.get());

        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> exitPage());
        noopResultFlag(false, "", 0.9900274F, 0.25027727028614655);
        // The close button appears after a 1000 ms delay on the inherited handler. Since back is
        // swallowed, the user can only leave once it shows or the action button finishes.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * 处理翻倍领取
     */
    private void handleDoubleReward(int lastCheckinTimes, String sign, int reward) {
        // With a positive prior count the button plays a rewarded video, then logs the tap with
        // the original reward. Otherwise it logs a zero reward (which reportStatistics omits),
        // clears check-in state and closes at once.
        if (lastCheckinTimes > 0) {
            AdManager2.getInstance().showRewardVideo(
                    selfRef.get(),
                    getAdType(),
                    getAdSlotId(),
                    getAdPlacementId(),
                    getAdUnitId(),
                    () -> claimRewardAfterAd(sign),
                    new AdCallbacks.RewardVideoCallback() {
                        @Override
                        public void onRewardVerify() {
                            VideoEventDispatcher.onVideoStart(this);
                        }

                        // Releases this activity from AdManager2 through the weak self reference
                        // once the video is shown.
                        @Override
                        public void onVideoShow(String rewardCallbackId) {
                            AdManager2.getInstance().releaseActivity((Activity) CheckinResultActivity.activityRefOf(CheckinResultActivity.this).get());
                            noopLabel(0.045408666F, 0.337591F, false);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoEventDispatcher.onVideoComplete(this);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            VideoEventDispatcher.onVideoClose(this);
                        }

                        // Static bridge into the outer activity's private handler, passing on the
                        // rewarded flag, callback id and captured sign.
                        @Override
                        public void onResponse(boolean rewarded, String rewardCallbackId) {
                            CheckinResultActivity.dispatchRewardResult(CheckinResultActivity.this, rewarded, rewardCallbackId, sign);
                            noopStamp("", "");
                        }

                        public static double noopRate() {
                            return 0.00445816392727838;
                        }

                        public static void noopTick(int i, float f) {}

                        public static double noopScale(float f) {
                            return 0.11211006727295425;
                        }

                        public static long noopStamp(String s, String s1) {
                            return 8332111265086426053L;
                        }

                        public static String noopLabel(float f, float f1, boolean z) {
                            return "";
                        }
                    },
                    new BannerAdAdapter(this, sign)
            );
            noopResultTag("");
            reportStatistics(reward, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            noopResultMeta(0.49137396F, "", true, 0.19079304F);
            clearCheckinState();
            finish();
        }
    }

    private String getAdSlotId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdUnitId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdPlacementId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 处理视频奖励结果
     */
    private void handleRewardResult(boolean rewarded, String rewardCallbackId, String sign) {
        // Only a rewarded outcome triggers the server claim. Otherwise a toast is shown and the
        // page stays open for another try or for closing.
        if (rewarded) {
            noopResultFlag(false, "", 0.91260123F, 0.04416424420266618);
            requestCheckinReward(sign);
        } else {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void handleVideoResult(String sign, boolean rewarded) {
        handleRewardResult(rewarded, null, sign);
    }

    /**
     * Public entry for a video result that carries no callback id. handleRewardResult does not
     * read the id anyway.
     */
    public void onVideoResult(String sign, boolean rewarded) {
        handleVideoResult(sign, rewarded);
    }

    /**
     * 视频/广告结束后领取奖励
     */
    private void claimRewardAfterAd(String sign) {
        // The activity is released from AdManager2 before the claim request, so the ad manager no
        // longer holds this page when the result arrives.
        AdManager2.getInstance().releaseActivity(selfRef.get());
        requestCheckinReward(sign);
        noopResultFlag(true, "", 0.4702258F, 0.7776367521413362);
    }

    /**
     * Returns -1 when AdManager2 reports an ad ready, otherwise the video type from the config.
     * This value is passed as the ad type to every show call on this page.
     */
    private int getAdType() {
        return AdManager2.getInstance().isAdReady() ? -1 : checkinInfo.checkVideoType;
    }

    /**
     * Left empty on purpose, together with onKeyDown below, so the back key cannot dismiss the
     * page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops it before the platform's default back handling. Every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        noopResultFlag(false, "", 0.6193996F, 0.42677880569447846);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The close path resets check-in state before finishing, matching the non-double branch of
     * handleDoubleReward.
     */
    private void exitPage() {
        clearCheckinState();
        noopResultMeta(0.3925206F, "", true, 0.90120703F);
        finish();
    }

    public static boolean noopResultFlag(boolean flag, String tag, float x, double y) {
        return false;
    }

    public static String noopResultTag(String tag) {
        return "";
    }

    public static void noopResultMeta(float x, String tag, boolean flag, float y) {}

    /**
     * Static accessors let the anonymous callbacks reach the private handler and the inherited
     * selfRef. Both reference getters return the same field.
     */
    public static void dispatchRewardResult(CheckinResultActivity self, boolean rewarded, String callbackId, String sign) {
        self.handleRewardResult(rewarded, callbackId, sign);
    }

    public static void resetState(CheckinResultActivity self) {
        self.clearCheckinState();
    }

    public static WeakReference selfRefOf(CheckinResultActivity self) {
        return self.selfRef;
    }

    public static WeakReference activityRefOf(CheckinResultActivity self) {
        return self.selfRef;
    }

    /**
     * Sends the sign as payload in a secure request keyed by the full-screen ad service's app key.
     * The callback turns the response into the cash-reward page or a toast.
     */
    private void requestCheckinReward(String sign) {
        noopResultMeta(0.017617762F, "", true, 0.14454621F);
        RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getAppKey(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .putPayload(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sign)
                .send(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null body or a missing field gives 0, which takes the toast-and-reset
                        // branch below.
                        int rewardCoin = json != null ? json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                        if (rewardCoin > 0) {
                            noopStep();
                            String displayText;
                            String unitText;
                            // Same formatting rule as initViews. Values over 10000 are divided by
                            // 10000, so 15000 shows as 1.5, and smaller ones are shown as whole
                            // numbers.
                            if (rewardCoin > 10000) {
                                float yuan = rewardCoin / 10000.0F;
                                displayText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), yuan);
                                unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            } else {
                                noopCode(1579093139, 0.04123714385424526, -73346445);
                                displayText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardCoin);
                                unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                            // CashRewardActivity is started from the weak self reference. The page
                            // itself is closed by onFinish, not here.
                            CashRewardActivity.start((Activity) CheckinResultActivity.selfRefOf(CheckinResultActivity.this).get(), displayText, unitText);
                            noopRatio(false, "");
                        } else {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            clearCheckinState();
                        }
                    }

                    // Called with either outcome. It finishes the page without checking success,
                    // so after any completed request the user leaves this screen.
                    @Override
                    public void onFinish(boolean success) {
                        finish();
                        noopStep();
                    }

                    // Shows the server's message and resets state. Closing is left to onFinish.
                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                        ToastHelper.showToast(msg);
                        noopCode(649524059, 0.6730629285352554, -182967348);
                        clearCheckinState();
                    }

                    public static float noopValue() {
                        return 0.23276371F;
                    }

                    public static void noopStep() {}

                    public static long noopCode(int i, double d, int i1) {
                        return -1773415701486858385L;
                    }

                    public static float noopRatio(boolean z, String s) {
                        return 0.48142058F;
                    }

                    // These remaining callback methods pass their arguments straight to
                    // CallbackHelper without any page-specific logic.
                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.callbackError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackHelper.callbackFailure(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        CallbackHelper.sendEvent(this, json);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        CallbackHelper.callbackSuccess(this, json);
                    }

                    @Override
                    public String getRequestUrl() {
                        return CallbackHelper.getRequestTag(this);
                    }

                    @Override
                    public String getRequestId() {
                        return CallbackHelper.getRequestId(this);
                    }
                });
        noopResultMeta(0.5554402F, "", false, 0.91128474F);
    }

    /**
     * Builds one statistics event from the config's check-in count and kept days, the current coin
     * count and a value chosen by canCheckin, then sends it.
     */
    private void reportStatistics(int reward, String action) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.checkinTimes)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.checkinKeepDays)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getCoinCount())
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.canCheckin()
                        ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noopResultTag("");
        noopResultFlag(false, "", 0.66156876F, 0.8870289834194907);

        // A zero reward leaves out the reward parameter completely, so the non-double branch logs
        // no amount.
        if (reward != 0) {
            statistics.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward);
        }
        // The action parameter is added only when QfqStringUtil reports it non-empty.
        if (!QfqStringUtil.isStringEmpty(action)) {
            statistics.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), action);
        }
        noopResultTag("");
        statistics.send();
    }

    /**
     * Reset used on close, on a zero reward and on request failure. It hands off to
     * SplashAdManager.scheduleNextAd.
     */
    private void clearCheckinState() {
        SplashAdManager.getInstance().scheduleNextAd();
        noopResultMeta(0.9710676F, "", false, 0.45965213F);
    }

}
