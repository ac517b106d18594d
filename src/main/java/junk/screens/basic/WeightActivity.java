package junk.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

/**
 * Activity that shows one fixed layout after calling averageWeight and dropping its result.
 * averageWeight, scaleFactor and readThreshold each return a constant float and ignore every
 * argument.
 */
public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageWeight(true, false);
        setContentView(R.layout.junk9_wpk4_ekthag79_activity_yjmacf0);
    }

    public static float scaleFactor(double _height, long _fadingEdgeLength, double _priority) {
        return 0.69389796F;
    }

    public static float averageWeight(boolean _limitFrameRate, boolean _autoAdjust) {
        return 0.5479696F;
    }

    public static float readThreshold() {
        return 0.8234116F;
    }
}
