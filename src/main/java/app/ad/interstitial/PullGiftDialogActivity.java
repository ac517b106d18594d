/*
 * Shows a full-screen gift prompt built from a serialized model in the launching intent, then
 * closes itself after a delay. onCreate reads the model and closes at once if there is none.
 * Otherwise it binds the two texts, spins the circle image, loads the icon and schedules
 * dismissFrom on a SafeHandler. The delay is the model's configured time in seconds, defaulting to
 * three, and onDestroy stops the animation and releases the timer.
 */
package app.ad.interstitial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.SafeHandler;

import app.util10.ImageLoader;
import app.util10.DeviceUtils2;

import app.build3.StringDecryptor;

import app.sdk.base.AppResources;
import ad.reward.model.GiftDialogModel;

/**
 * 礼品拉活弹窗
 *
 */
public class PullGiftDialogActivity extends AppCompatActivity {

    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;
    private ImageView circleView;
    private GiftDialogModel dialogModel;
    private SafeHandler timer;

    private void initViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        giftIcon = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when the
        // tip is hidden.
        if(DeviceUtils2.isEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        }else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void closeDialog() {
        finish();
        // Applies the fade transition to the close as well as the open.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void loadModel() {
        Intent intent = getIntent();
        try {
            // A wrong type in the extra throws ClassCastException; it is caught and leaves
            // dialogModel null, so onCreate closes the dialog.
            dialogModel = (GiftDialogModel) intent.getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    public static void dismissFrom(PullGiftDialogActivity view) {
        view.closeDialog();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the opening uses the fade animations.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        loadModel();
        if(dialogModel != null) {
            initViews();
            bindContent();
            int delayTime =  dialogModel.adConfig.time;
            // Zero or negative times fall back to 3 seconds; a time of 5 gives a 5000 ms delay.
            if(delayTime<=0) delayTime = 3;
            timer = new SafeHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PullGiftDialogActivity.dismissFrom(PullGiftDialogActivity.this);
                }
            }, delayTime * 1000L);
        }else {
            closeDialog();
        }
    }

    /**
     * Empty, so the back key cannot close the prompt; only the timer closes it.
     */
    @Override
    public void onBackPressed() {
    }

    private void bindContent() {
        titleText.setText(dialogModel.text1);
        tipText.setText(dialogModel.text2);
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        // Overrides the duration from the animation resource: one full turn every 3.5 seconds,
        // repeated forever at constant speed.
        animation.setDuration(3500L);
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);

        if (dialogModel.icon != null && !DeviceUtils2.isNullOrEmpty(dialogModel.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftIcon, dialogModel.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation once the screen is destroyed; the timer is then released so
        // it is not reused.
        if(circleView != null){
            circleView.clearAnimation();
        }
        if(timer != null) {
            timer.removeCallbacks(null);
            timer = null;
        }

    }
}
