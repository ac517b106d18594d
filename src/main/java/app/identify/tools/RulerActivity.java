/*
 * Shows the measurement from an on-screen ruler slider. The slider reports a float through its
 * result listener, and the activity writes that value, divided by ten, into a result label
 * followed by the centimetre unit string. initViews attaches the listener after the views are
 * bound.
 */
package app.identify.tools;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.angle.RulerSlider;
import app.main.identify.R;

import app.util12.TextMeasure;

import app.annotations3.ParamNullable;

/**
 * 虚拟尺子
 *
 */
public class RulerActivity extends BaseIdentifyActivity {

    private RulerSlider rulerView;
    private TextView resultText;

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();
        setupRulerListener();
        init();
    }

    private void init() {

    }

    private void setupRulerListener() {
        rulerView.setResultListener(value -> showResult(value));
    }

    private void showResult(float value) {
        // Example: a reported value of 123 becomes 12.3 before formatOneDecimal, and then the unit
        // string is appended.
        resultText.setText(TextMeasure.formatOneDecimal(value/10) +getString(R.string.pub_identify_centimeter_unit));
    }


    private void bindViews() {
        rulerView = findViewById(R.id.ruler_view);
        resultText = findViewById(R.id.tv_result);
    }


}
