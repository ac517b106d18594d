/*
 * Taps on one area raise a number and taps on the other lower it but never below zero, while a
 * reset link sets it back to zero; the label is rewritten after each change. A checkbox decides
 * whether each tap also vibrates, and tapping its description text flips that checkbox. initViews
 * binds the views before attaching listeners, because the listeners use those fields. A tip icon
 * opens a help dialog that is created once and reused.
 */
package app.identify.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.permission.dialog.DailyCounterTipDialog;
import app.main.identify.R;
import app.ui.base.BaseActivity;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Counting helper: tallies taps on the add and subtract areas, with optional vibration feedback.
 */
public class CounterActivity extends BaseActivity {


    private ImageView backButton;
    private ImageView tipIcon;
    private TextView countText;
    private CheckBox vibrationCheck;
    private TextView vibrationDescText;
    private RelativeLayout addArea;
    private RelativeLayout subtractArea;
    private TextView resetText;

    /**
     * Held only in memory, so each new activity instance starts at 0.
     */
    private int count = 0;

    /**
     * Created lazily on the first tip tap and kept for later taps.
     */
    private DailyCounterTipDialog counterTipDialog;

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();
        setListeners();
        init();
    }

    private void init() {

    }


    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(tipIcon, () -> onTipClicked());
        //Set vibration feedback
        QfqFunctionUtil.setClickEvent(vibrationDescText, () -> onVibrationClick());

        addArea.setOnClickListener(view -> onAddClicked(view));
        subtractArea.setOnClickListener(view -> onSubtractClicked(view));

        QfqFunctionUtil.setClickEvent(resetText, () -> resetCount());
    }


    private void onVibrationClick() {
        toggleVibration();
    }

    private void onAddClicked(View view) {
        changeCount(true);
    }

    private void onTipClicked() {
        showCounterTip();
    }

    private void onBackClicked() {
        finish();
    }



    /**
     * Vibration fires before the count changes and on every tap, including a subtract when the
     * count is already 0.
     */
    private void changeCount(boolean isAdd) {
        if (vibrationCheck.isChecked()) {
            //vibrate
            VibrateUtils.vibrate(100);
        }

        try {
            if (isAdd) {
                count++;
            } else {
                // Clamped at zero: subtracting from 0 gives -1, which is reset to 0, so the
                // display stays at 0.
                count--;
                if (count < 0) {
                    count = 0;
                }
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }

        // Concatenating with an empty string turns the int into decimal text; for example, 7
        // becomes "7".
        countText.setText("" + count);
    }


    private void resetCount() {
        count = 0;
        countText.setText("" + count);
    }



    private void toggleVibration() {
        // Sets the opposite of the current state, so tapping the description text acts like
        // tapping the box itself.
        boolean checked = vibrationCheck.isChecked();
        vibrationCheck.setChecked(!checked);
    }




    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        tipIcon = findViewById(R.id.iv_tip);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheck = findViewById(R.id.cb_vibration);
        vibrationDescText = findViewById(R.id.tv_cb_desc);
        addArea = findViewById(R.id.add_view);
        subtractArea = findViewById(R.id.subtract_view);
        resetText = findViewById(R.id.tv_reset);
    }

    private void showCounterTip() {
        if (counterTipDialog == null) {
            counterTipDialog = new DailyCounterTipDialog();
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so a second tap while it is open does not add the same fragment again.
        if (!getSupportFragmentManager().isDestroyed() && !counterTipDialog.isAdded()) {
            counterTipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
    }

    private void onSubtractClicked(View view) {
        changeCount(false);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

}
