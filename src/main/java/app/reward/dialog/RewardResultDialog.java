/*
 * Shows a reward result screen as an Activity, built from a JSON string passed in the intent extra
 * "ext_popwindow_model". initView parses that string and finishes at once if parsing fails;
 * initViews then fills the title, the reward line, the close icon, the main button and a feed ad.
 * The main button either returns the "topButtonInfo" data as soon as it is tapped, or runs a
 * per-second countdown before it becomes tappable. Every exit goes through finishWithResult, which
 * passes the result to ObjectCache under the key that show registered a callback with. The back
 * key is swallowed, so the dialog only closes through its own buttons.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.AppResources;
import app.base.BaseActivity;
import app.ads.FeedAdView;

import app.cache3.ObjectCache;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads8.ResultCallback;
import app.ads8.RewardDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity {
    /**
     * True when the config asks for the close icon to show from the start; otherwise it is
     * revealed after the countdown.
     */
    private boolean visible;
    /**
     * Also serves as the remaining-seconds counter, because the countdown loop decrements it in
     * place.
     */
    private int countdown = 3; // 多少秒后显示右上角 close 按钮
    private String buttonText; // 倒计时期间，底部按钮上的文案
    private String secondaryText; // 倒计时结束后，底部按钮上的文案
    private String pendingData; // 点击底部按钮后返回给上一页的数据

    /**
     * Stays null when the extra cannot be parsed, which makes initView finish the Activity.
     */
    private JSONObject dialogData;

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            dialogData = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing is drawn and no result is released when the model could not be parsed.
        if (dialogData == null) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void initViews() {
        final TextView positiveText = findViewById(AppResources.id.tv_positive_text);
        final LinearLayout positiveButton = findViewById(AppResources.id.btn_positive);
        final View closeView = findViewById(AppResources.id.iv_close);
        setTextViewText(AppResources.id.tv_title, this.dialogData.optString("title", "恭喜获得"));

        JSONObject normalCloseButton = this.dialogData.optJSONObject("topCloseButton");
        if (normalCloseButton == null) {
            // 兼容字段名
            normalCloseButton = this.dialogData.optJSONObject("closeButton");
        }
        // When neither key is present the defaults stay: 3 seconds, close hidden, and null texts
        // and data.
        if (normalCloseButton != null) {
            countdown = normalCloseButton.optInt("time", 3);
            visible = normalCloseButton.optInt("visible") == 1;
            buttonText = normalCloseButton.optString("text");
            secondaryText = normalCloseButton.optString("text2");
            pendingData = normalCloseButton.optString("data");
        }

        closeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, () -> closeWithoutData());

        // Only the integer 1 counts as a reward; any other value or a missing key shows "desc"
        // instead.
        final boolean hasReward = this.dialogData.optInt("hasReward") == 1;
        // Spaces are stripped from the count, so " 1 00" becomes "100".
        String rewardCount = this.dialogData.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = this.dialogData.optString("rewardUnit");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // A plus sign is added only when the count lacks one: "100" is shown as "+100", while
            // "+50" is left as it is.
            if (!rewardCount.startsWith("+")) {
                sb.append("+");
            }
            int desTextSize = 20;
            sb.append(rewardCount);
            // The span covers only the unit text, at 20 dp because the second argument is true;
            // the count keeps the TextView's own size.
            sb.append(rewardUnit, new AbsoluteSizeSpan(desTextSize, true),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(AppResources.id.tv_reward, sb);
        } else {
            setTextViewText(AppResources.id.tv_reward, this.dialogData.optString("desc", ""));
        }

        final JSONObject topButtonInfo = this.dialogData.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(AppResources.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // With multipleCount 2 this reads "X2倍"; a missing key yields 0, giving "X0倍".
            setTextViewText(AppResources.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // When the close icon is hidden at first, it appears after countdown seconds; with a
            // countdown of 0 or less it stays hidden. The long multiplier keeps the delay out of
            // int range.
            if (!visible && countdown > 0) {
                mainHandler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onTopButtonClicked(topButtonInfo));
        } else {
            // Each run either shows the remaining seconds on a dark button and schedules itself
            // one second later, or, once countdown reaches 0, reveals the close icon, switches the
            // button to text2 and only then attaches its click handler. For example, a time of 3
            // shows "(3s)", "(2s)" and "(1s)" before the button becomes active.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)", buttonText, countdown));
                        positiveButton.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(secondaryText);
                        positiveButton.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> dismissWithData());
                    }
                }

                private void dismissWithData() {
                    finishWithResult(pendingData);
                }
            });
        }

        FeedAdView feedAdView = findViewById(AppResources.id.view_feed);
        // The ad cache is used unless "noCache" is a nonzero integer.
        feedAdView.setAdCodeWithCache(this.dialogData.optString("adCode"), this.dialogData.optInt("noCache", 0) == 0);
    }

    private void onTopButtonClicked(final JSONObject jsonObject) {
        finishWithResult(jsonObject.optString("data"));
    }

    /**
     * The key exists only when the dialog was opened through show. Without it the data is dropped
     * and the screen simply closes.
     */
    private void finishWithResult(String data) {
        String cacheKey = "";
        if (getIntent() != null) {
            cacheKey = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(cacheKey)) {
            ObjectCache.release(cacheKey, data);
        }
        finish();
    }

    /**
     * Releases an empty string, so the registered callback key is still consumed when the user
     * closes the dialog.
     */
    private void closeWithoutData() {
        finishWithResult("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key before default handling can close the Activity.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // the back key does not close this dialog
    }

    @Override
    public boolean isSkipTransition() {
        return true;
    }

    /**
     * No cache key is passed, so any button press only closes the dialog. The config's toString()
     * must yield JSON that initView can parse.
     */
    public static void launch(Activity context, RewardDialogConfig rewardDialogConfig) {
        Intent intent = new Intent(context, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardDialogConfig.toString());
        context.startActivity(intent);
    }

    /**
     * 通过缓存的方式在多个 Activity 之间传递数据
     */
    public static void show(Activity activity, RewardDialogConfig rewardDialogConfig
            , String uniCacheKey, ResultCallback callBack) {
        // The callback is registered before the Activity starts, so it is already in place when
        // finishWithResult releases it.
        ObjectCache.register(uniCacheKey, callBack);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardDialogConfig.toString());
        intent.putExtra("ext_popwindow_from", uniCacheKey);
        activity.startActivity(intent);
    }
}
