/*
 * Shows a dialog-style reward result built from a JSON payload in the launching intent, then sends
 * the user onward. initViews parses the payload, and bindViews fills the title, reward text,
 * buttons and feed ad from it. When the video multiple is above zero, the positive button offers
 * the video path and the close icon can appear after a delay. Otherwise the button counts down
 * once per second before it becomes a next button. Close and positive taps go through goNext,
 * which either shows a reward video ad or finishes and hands nextUrl back through ObjectCache.
 */
package rewardresult.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.popup.AdSlotBuilder;
import ads.popup.RewardPopupInfo;

import app.annotations3.ParamNullable;

import app.ads.FeedAdView;
import app.ui.base.BaseActivity;
import app.sdk.newcomer.Resources2;
import app.splash.ad.SplashAdManager;

import app.ads7.MessageListener;

import app.config6.StringDecryptor;

import adlisteners.VideoAdListener;

import ads.AdManager2;
import app.cache3.ObjectCache;

import org.json.JSONException;
import org.json.JSONObject;

import app.net2.SdkAdService;
import app.net2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {

    private JSONObject json;
    /**
     * Counted in seconds. It is 3 unless the redemption object supplies a value, and the countdown
     * runnable decrements it in place.
     */
    private int countdown = 3;
    /**
     * When true, the close icon shows at once and no delayed reveal is scheduled.
     */
    private boolean close;
    private String countdownText;
    private String finishText;
    private String nextUrl;
    /**
     * Copied from the splash config's checkinCloseAD. It gates both the video cache warm-up and
     * the reward ad in goNext.
     */
    private boolean needRefresh;
    /**
     * The video reward multiple. It chooses between the video branch and the countdown branch, and
     * goNext reads it as well.
     */
    private int multiple;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so the dialog can only be left
        // through its close icon or its button.
        if(keyCode == KeyEvent.KEYCODE_BACK){

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getContentLayoutId2() {
        return Resources2.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        try {
            // If parsing throws, json stays null, and the check below finishes the activity before
            // bindViews, which dereferences json throughout.
            json = new JSONObject(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(null == json) {
            finish();
            return;
        }

        bindViews();
    }

    public void bindViews() {
        // Both null checks must pass, or needRefresh keeps its default of false.
        if (SplashAdManager.getInstance() != null && SplashAdManager.getInstance().getConfig() != null) {
            needRefresh = SplashAdManager.getInstance().getConfig().checkinCloseAD;
        }
        View iv_close = findViewById(Resources2.id.iv_close);
        TextView tvPositiveText = (TextView) findViewById(Resources2.id.tv_positive_text);
        LinearLayout btnPositive = (LinearLayout)findViewById(Resources2.id.btn_positive);
        setTextView(Resources2.id.tv_title, json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        JSONObject coinRedemption = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // If the first key holds no object, the second key is tried. With neither, the fields keep
        // their defaults: countdown 3, close false, null texts.
        if(coinRedemption == null){
            coinRedemption = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if(coinRedemption != null){
            countdown = coinRedemption.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            // Only an int value of 1 counts as true. A missing key yields 0.
            close = coinRedemption.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
            countdownText =
                    coinRedemption.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishText = coinRedemption.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            nextUrl = coinRedemption.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        iv_close.setVisibility(close ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);

        // All spaces are removed before the prefix check and display.
        String desc = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        boolean isMoney = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
        if (isMoney) {
            String money = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The prefix is added only when desc does not already start with it, so it never
            // appears twice.
            if (!desc.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                ssb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ssb.append(desc);
            // The amount is drawn at 20dp. The inclusive flags let the span also cover text
            // inserted at its edges.
            ssb.append(money, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(Resources2.id.tv_reward, ssb);
        } else {
            setTextView(Resources2.id.tv_reward, json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject videoInfo = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Reset to 0 so that a missing videoInfo selects the countdown branch below.
        multiple = 0;
        if(videoInfo != null){
            multiple = videoInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if(multiple > 0){
            findViewById(Resources2.id.iv_video)
                    .setVisibility(videoInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(videoInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            setTextView(Resources2.id.tv_multiple, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(Resources2.drawable.pub_newcomer_4_reward_result_v1_btn);
            // For example, with countdown 3 and close false, the close icon appears 3000 ms later.
            // If close is true, the icon is already visible and nothing is scheduled.
            if(!close && countdown > 0){
                // countdown 以秒为单位
                handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onPositiveClick(videoInfo));
        }else{
            // The runnable first runs after layout and then reposts itself every second. With
            // countdown 3 it shows 3, 2 and 1, and about three seconds in it reveals close, shows
            // finishText and binds the button. The button has no click handler until that point.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if(countdown > 0) {
                        tvPositiveText.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdownText, countdown));
                        btnPositive.setBackgroundResource(Resources2.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    }else{
                        iv_close.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(finishText);
                        btnPositive.setBackgroundResource(Resources2.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // onClickNext passes the redemption object's nextUrl field, not a value
                        // from videoInfo.
                        QfqFunctionUtil.setClickEvent(btnPositive, this::onClickNext);

                    }
                }


                private void onClickNext() {
                    goNext(nextUrl);
                }
            });
        }

        FeedAdView feedAdView = findViewById(Resources2.id.qfq_feed);
        String adCode = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean noFeedReward = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adCode);
        // This reduces to setting the ad code unless it equals the decrypted string while a reward
        // ad is already loaded. For example, that string with a loaded reward ad skips setAdCode,
        // and any other code always sets it.
        if(!AdManager2.getInstance().isRewardLoaded() && noFeedReward || !noFeedReward) {
            feedAdView
                    .setAdCode(adCode);
        }

        if(needRefresh){
            // The video cache is warmed only when needRefresh is set, the same flag that later
            // lets goNext show a reward ad.
            ServiceManager.getVideoCacheService().cacheVideo(selfRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }



    private void onCloseClick(){
        goNext("");
    }

    private void goNext(String nextUrl) {
        // For example, a close tap passes an empty URL, so with needRefresh true a non-skippable
        // reward ad is shown and VideoAdListener receives nextUrl. With needRefresh false, the
        // activity just finishes.
        if((TextUtils.isEmpty(nextUrl) || multiple <= 0) && needRefresh){
            SdkAdService sdkAdService = ServiceManager.getAdService();
            AdSlotBuilder slotBuilder = new AdSlotBuilder(selfRef.get());
            String goldInspire = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            sdkAdService.showRewardAd(slotBuilder.setTitle(goldInspire).setSkippable(false), new VideoAdListener(this, nextUrl));
        }else {
            finishWithResult(nextUrl);
        }
    }

    private void onPositiveClick(JSONObject videoInfo) {
        String nextUrl = videoInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        goNext(nextUrl);
    }

    /**
     * Ends the dialog from outside with a URL. The call passes through finishAfterResult to
     * finishWithResult.
     */
    public void onResultReceived(String nextUrl, boolean hasReward, String rewardDesc) {
        finishAfterResult(nextUrl, hasReward, rewardDesc);
    }

    private void finishAfterResult(String nextUrl, boolean hasReward, String rewardDesc) {
        finishWithResult(nextUrl);
    }

    private void finishWithResult(String nextUrl) {
        Intent intent = getIntent();
        // A missing intent or an empty extra skips the release, and the activity only finishes.
        String packageName = intent != null ? intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(packageName)) {
            // 将结果回传给启动时注册的回调
            ObjectCache.release(packageName, nextUrl);
        }
        finish();
    }

    public static void start(Activity activity, RewardPopupInfo outerPopupInfo, String nextUrl, MessageListener listener) {
        // The listener is stored in ObjectCache under nextUrl before launching. A null listener is
        // registered as null.
        ObjectCache.register(nextUrl, listener == null ? null : listener::onMessage);

        Intent intent = new Intent(activity, RewardResultActivity.class);
        // The popup info is passed as its toString form, and initViews parses it back as JSON.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), outerPopupInfo.toString());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), nextUrl);

        activity.startActivity(intent);
    }

    /**
     * Launches the same dialog with only the payload extra and without registering anything in
     * ObjectCache.
     */
    public static void startWithoutCallback(Activity activity, RewardPopupInfo outerPopupInfo) {

        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), outerPopupInfo.toString());

        activity.startActivity(intent);
    }
}
