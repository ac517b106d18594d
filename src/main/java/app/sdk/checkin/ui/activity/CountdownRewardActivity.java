/*
 * Reward screen that fills two text views from string extras on the launching intent, then runs a
 * once-per-second countdown on the inherited handler. While seconds remain it shows the subclass's
 * formatted countdown text. When the count reaches zero it shows the subclass's final text and
 * reveals the close button. The back button and back key are swallowed, so the close button is the
 * only exit the screen offers. finish cancels pending handler work and notifies SplashAdManager
 * before closing.
 */
package app.sdk.checkin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.sdk.checkin.Resources2;
import app.splash.ad.SplashAdManager;
import app.config6.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

// Reward screen with a short countdown before the close button is shown
public abstract class CountdownRewardActivity extends BaseActivity {

    /**
     * Remaining ticks; decremented after every tick. With the default of 1, the first tick shows
     * the countdown and the tick one second later finishes it (1 → show, then 0 → finish, then
     * -1).
     */
    public int countdownSeconds;

    public TextView countdownView;

    public CountdownRewardActivity() {
        constantFloat("", false, false);
        countdownSeconds = 1;
    }

    @Override
    public int getStatusBarColor() { return 0; }

    @Override
    public boolean shouldOverrideTransition() { return true; }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        setTextView(Resources2.id.tv_money, intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        blankText(-844384910, 0.39770618864222507, "");
        setTextView(Resources2.id.tv_unit, intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        countdownView = (TextView) findViewById(Resources2.id.tv_countdown);
        View closeBtn = findViewById(Resources2.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClicked);

        // The runnable reposts itself only in the else branch, so the chain stops once
        // onCountdownFinished has run. Posting instead of running inline delays the first tick
        // until after initViews returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    emptyLabel("");
                    countdownView.setText(formatCountdown());
                    handler.postDelayed(this, 1000);
                }
                // The decrement runs after both branches, so the counter ends below zero. A value
                // of 3 gives displays at 3, 2 and 1, then finishes at 0.
                countdownSeconds--;
                emptyLabel("");
            }

            public static String emptyLabel(String s) {
                return "";
            }

            public static void idle() {}
        });
        emptyString(6404298277739208546L, false);
    }

    public void onCountdownFinished() {
        countdownView.setText(getCountdownText());
        blankText(683906381, 0.5480827533311144, "");
        // The close button is looked up again here instead of reusing the reference from
        // initViews.
        findViewById(Resources2.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Do nothing - prevent back button during countdown
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before super sees it, matching the empty
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        alwaysFalse(1529728172558539120L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Clearing every callback stops a pending countdown tick from calling onCountdownFinished
        // after the screen has closed.
        handler.removeCallbacksAndMessages(null);
        noFlag();
        // The activity is obtained through the inherited selfRef, before super.finish runs.
        SplashAdManager.getInstance().onActivityResumed(selfRef.get());
        super.finish();
    }

    public static String blankText(int i, double d, String s) {
        return "";
    }

    public static boolean noFlag() {
        return false;
    }

    public static boolean alwaysFalse(long l) {
        return false;
    }

    public static float constantFloat(String s, boolean z, boolean z1) {
        return 0.48192525F;
    }

    public static String emptyString(long l, boolean z) {
        return "";
    }

    public abstract String formatCountdown();
    public abstract String getCountdownText();
}
