/*
 * Single-button torch screen: each tap on the toggle area flips an on/off flag and swaps which of
 * two icons is visible. When the device reports a flash, the tap also switches the flash through
 * the Flashlight helper. initViews creates the helper before attaching the listener, and onDestroy
 * switches the flash off.
 */
package app.identify.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.main.identify.R;

import app.util12.Flashlight;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightActivity extends BaseIdentifyActivity {
    private RelativeLayout toggleArea;
    private ImageView offIcon;
    private ImageView onIcon;
    /**
     * Starts false; toggleFlash flips it before acting, so the first tap takes the on branch.
     */
    private boolean flashOn = false;
    private Flashlight flashController;

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        flashController = new Flashlight();
        bindViews();
        setListeners();
    }

    private void bindViews() {
        toggleArea = findViewById(R.id.rl_flashlight);
        offIcon = findViewById(R.id.iv_off);
        onIcon = findViewById(R.id.iv_on);
    }


    private void toggleFlash() {
        flashOn = !flashOn;
        // The icons update even when the device has no flash, so the screen still toggles
        // visually.
        onIcon.setVisibility(flashOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(flashOn ? View.INVISIBLE : View.VISIBLE);
        if (flashController != null && flashController.hasFlashFeature(this)) {
            if (flashOn) {
                flashController.turnOn(this);
            } else {
                flashController.turnOff();
            }
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(toggleArea, () -> toggleFlash());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turning the flash off here keeps it from staying lit after the screen is destroyed.
        if (flashController != null) {
            flashController.turnOff();
        }
    }

}
