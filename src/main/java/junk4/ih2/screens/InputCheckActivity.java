/*
 * Activity that runs an input check during creation and then sets its layout; the three helpers
 * read no arguments and each returns a constant.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class InputCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        acceptsInput(0.5255189395800473, false);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_ucdcloeqj1);
    }

    /**
     * Reports false whatever factor or flag is passed, NaN included.
     */
    public static boolean acceptsInput(double factor, boolean normalize) {

        return false;
    }

    public static long maxDuration() {

        return -2494280334369669694L;
    }

    public static double interpolate(int strength, double delta, boolean verbose, int repeat) {

        return 0.314931190925403;
    }
}
