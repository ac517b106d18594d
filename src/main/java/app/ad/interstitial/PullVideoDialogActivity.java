/*
 * Shows a full-screen coin reward prompt from an AdConfigInfo passed in the launching intent, and
 * dismisses it after a delay. onCreate reads the model and closes at once if it is absent.
 * Otherwise it finds the views, styles the coin line so its digits stand out, fills the balance
 * line, spins the circle image, loads the icon and schedules dismissFrom on a SafeHandler. The
 * delay is the model's configured time in seconds, with a default of three. onDestroy clears the
 * animation and drops the timer.
 */
package app.ad.interstitial;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.core.AdSdk;

import ads.SafeHandler;

import app.util10.ImageLoader;
import app.util10.DeviceUtils2;

import app.build3.StringDecryptor;

import app.sdk.base.AppResources;
import ad.reward.model.AdConfigInfo;

/**
 * 视频拉活弹窗
 *
 */
public class PullVideoDialogActivity extends AppCompatActivity {

    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private ImageView circleView;
    private AdConfigInfo dialogModel;
    private SafeHandler timer;

    private void initViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // Hidden with INVISIBLE so the tip keeps its space in the layout.
        if(DeviceUtils2.isEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        }else {
            videoTipText.setVisibility(View.INVISIBLE);
        }

    }

    private void closeWithAnimation() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void setCoinText() {
        // The line joins prefix, number and unit in that order, so the prefix occupies the first
        // preDesc.length() characters.
        String text = dialogModel.textInfo.preDesc + dialogModel.textInfo.number + dialogModel.textInfo.unit;
        SpannableStringBuilder spanString = new SpannableStringBuilder(text);
        int index = 0;
        char s;
        while (index < text.length()) {//循环遍历字符串
            s = text.charAt(index);
            // Each ASCII digit gets its own span at 1.4 times coinText's current text size in
            // pixels; with a 20 px size and the text "Get 100 coins", indices 4 to 6 become 28 px.
            if (s >= '0' && s <= '9') {
                spanString.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            index++;
        }
        // The prefix is then shrunk to 0.8 times the size, 16 px in the same example; an empty or
        // null prefix gets no span.
        if(!DeviceUtils2.isNullOrEmpty(dialogModel.textInfo.preDesc)) {
            spanString.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, dialogModel.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spanString);
    }

    private void loadModel() {
        Intent intent = getIntent();
        try {
            // A wrong type in the extra throws ClassCastException; it is caught and leaves
            // dialogModel null, so onCreate closes the prompt.
            dialogModel = (AdConfigInfo) intent.getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    public static void dismissFrom(PullVideoDialogActivity view) {
        view.closeWithAnimation();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the opening uses the fade animations.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        loadModel();
        if(dialogModel != null) {
            initViews();
            showContent();
            int delayTime =  dialogModel.adConfig.time;
            // Zero or negative times fall back to 3 seconds; a time of 4 gives a 4000 ms delay
            // before dismissFrom runs.
            if(delayTime<=0) delayTime = 3;
            timer = new SafeHandler();

            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PullVideoDialogActivity.dismissFrom(PullVideoDialogActivity.this);
                }
            }, delayTime * 1000L);
        }else {
            closeWithAnimation();
        }
    }

    /**
     * Empty, so the back key cannot close the prompt before the timer does.
     */
    @Override
    public void onBackPressed() {

    }

    private void showContent() {
        setCoinText();
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        // One full turn every 3.5 seconds, repeated forever at constant speed, overriding the
        // resource's own duration.
        animation.setDuration(3500L);
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);
        // The balance line uses the account description when present, else the current user's
        // wallet coin count, each after the same decrypted label. If neither is available, or
        // accountInfo is null, the line is removed with GONE.
        if(dialogModel.accountInfo != null) {
            if(!DeviceUtils2.isNullOrEmpty(dialogModel.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dialogModel.accountInfo.accountDesc);
            }else
            if(AdSdk.getCurrentUser()!=null
                    && AdSdk.getCurrentUser().getWallet()!=null){
                totalCoinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getCurrentUser().getWallet().getCoin());
            }else {
                totalCoinText.setVisibility(View.GONE);
            }
        }else {
            totalCoinText.setVisibility(View.GONE);
        }
        //图片
        if (dialogModel.icon != null && !DeviceUtils2.isNullOrEmpty(dialogModel.icon.iconUrl)) {
            // Image loading errors are caught and printed so they cannot abort onCreate; without a
            // URL the icon view is left untouched.
            try {
                ImageLoader.loadImage(this, coinIcon, dialogModel.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation of the circle image; the timer is then released so the
        // delayed dismissal is not kept.
        if(circleView != null){
            circleView.clearAnimation();
        }
        if(timer != null) {
            timer.removeCallbacks(null);
            timer = null;
        }

    }
}
