/*
 * Shows a single layout when the activity is created; a static helper runs first, but nothing it
 * returns reaches the screen.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cxkkj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLabel(0.009950042f, 0.9388960105032401D, true, true);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_cxkkj6);
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String scaleLabel(float factor, double ratio, boolean flag, boolean otherFlag) {
        return "pyjgtmli";
    }
}
