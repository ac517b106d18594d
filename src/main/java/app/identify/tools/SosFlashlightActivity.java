/*
 * Flash screen with two modes: a switch that holds the flash steadily on or off, and an SOS link
 * that starts or stops a blinking cycle. Blinking runs on a java.util.Timer whose task posts each
 * step to the UI thread, so flashOn, the flash helper and the icon are changed only there. The
 * switch calls stopSos before applying its own state, and stopSos cancels the timer, turns the
 * flash off and shows the off icon. bindViews adds the status-bar height to the back button's top
 * margin, and the activity disables the base status-bar padding.
 */
package app.identify.tools;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.main.identify.R;
import app.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.util12.Flashlight;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SosFlashlightActivity extends BaseActivity {

    private ImageView backButton;
    private ConstraintLayout rootLayout;
    private ImageView flashIcon;
    private CheckBox statusSwitch;
    private TextView sosText;
    /**
     * Copy of the root layout's constraints, used once in bindViews to change the back button's
     * margin.
     */
    private ConstraintSet constraintSet;

    private Timer blinkTimer;
    private TimerTask blinkTask;
    /**
     * Flipped by every blink step; it decides whether the next step turns the flash on or off.
     */
    private boolean flashOn = false;
    private Flashlight flashController;
    /**
     * True while blinking is active; toggleSos reads it to choose between starting and stopping.
     */
    private boolean sosEnabled = false;


    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();
        setListeners();
        init();
    }

    private void init() {
        flashController = new Flashlight();
    }

    private void stopSos() {
        cancelTimers();
        sosEnabled = false;
        if (flashController != null) {
            flashController.turnOff();
        }
        flashIcon.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
    }

    private void toggleSos() {
        if (sosEnabled) {
            stopSos();
        } else {

            sosEnabled = true;
            startBlinking();
        }
    }

    private void closeScreen() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        rootLayout = findViewById(R.id.cl_parent);

        flashIcon = findViewById(R.id.iv_flash);
        statusSwitch = findViewById(R.id.cb_switch_status);
        sosText = findViewById(R.id.tv_sos);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);


        int statusBarHeight = BarUtils.getStatusBarHeight();

        // The top margin is the status-bar height plus 15 dp; for example, a 63 px bar on a
        // 3x-density screen gives 63 + 45 = 108 px.
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        // 将设置应用到 ConstraintLayout
        constraintSet.applyTo(rootLayout);
    }



    private void startBlinking() {
         // Each start makes a new Timer and task; toggleSos calls this only while sosEnabled is
         // false, so that path runs one blink timer at a time.
         blinkTimer = new Timer();
         blinkTask = new TimerTask() {
            @Override
            public void run() {
                // The timer thread only posts the step; all flash and view changes happen on the
                // UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (flashController != null && flashController.hasFlashFeature(SosFlashlightActivity.this)) {
                        if (flashOn) {
                            flashController.turnOff();
                        } else {
                            flashController.turnOn(SosFlashlightActivity.this);
                        }
                    }
                    // The flag and icon flip even without a flash, so the icon still blinks.
                    flashOn = !flashOn;
                    flashIcon.setImageResource(flashOn ?
                            R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);
                });
            }
        };
        // The first step comes after 500 ms and then one every 500 ms, giving 500 ms on and 500 ms
        // off.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeScreen());

        statusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Blinking is stopped first so the timer no longer drives the flash once the
                // switch sets a steady state.
                stopSos();
                if (flashController != null && flashController.hasFlashFeature(SosFlashlightActivity.this)) {
                     if (isChecked) {
                        flashController.turnOn(SosFlashlightActivity.this);
                    } else {
                        flashController.turnOff();
                    }
                }
                flashIcon.setImageResource(isChecked ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);

            }
        });

        QfqFunctionUtil.setClickEvent(sosText, () -> toggleSos());
    }

    private void cancelTimers() {
         // Both fields are nulled after cancelling, so a repeated call with nothing running does
         // nothing.
         if (blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (flashController != null) {
            flashController.turnOff();
        }
        cancelTimers();
    }

    @Override
    public int getStatusBarColor() {
        // Returns 0 and, with isStatusBarPaddingEnabled returning false, leaves the top spacing to
        // the manual back-button margin set in bindViews.
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

}
