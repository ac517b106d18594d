/*
 * Vertical LinearLayout built in code, with both children centred horizontally: a ThermometerView
 * that takes all spare height, and below it a TextView sized to its text. The two setters forward
 * straight to those children.
 */
package app.identify.guide.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The temperature panel of the weather screen: a ThermometerView with the felt temperature
 * written below it.
 */
public class TemperatureView extends LinearLayout {

    private final ThermometerView thermometerView;
    private final TextView bodyFeelingView;

    public TemperatureView(Context context) {
        this(context, null);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        thermometerView = new ThermometerView(context);
        // A height of 0 with weight 1 lets the thermometer fill whatever height the text row
        // leaves over.
        addView(thermometerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        bodyFeelingView = new TextView(context);
        addView(bodyFeelingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTemperatureValue(int value) {
        // The value goes to the thermometer unchanged.
        thermometerView.setCurrentTempValue(value);
    }

    public void setBodyFeelingTemperature(String bodyFeeling) {
        bodyFeelingView.setText(bodyFeeling);
    }
}
