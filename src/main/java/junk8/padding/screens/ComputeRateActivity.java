/*
 * An Android screen that calls computeRate with a fixed double in onCreate and then sets its
 * layout; computeRate returns the same float for any input.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeRateActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(0.9537774279950064);

        setContentView(R.layout.junk8_yj0_wakpt34_activity_yflmno4);
    }

    public static float computeRate(double d) {
        return 0.9369011F;
    }
}
