/*
 * An Android screen that, on creation, shows its layout and then calls checkThreshold with fixed
 * arguments; each static helper returns a constant and reads none of its parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CheckThresholdActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xamr1_odgwhcbbvxsejm110_activity_vujeta5);
        checkThreshold(0.7426301387697309, "udpv", 0.2527563F);
    }

    /**
     * Returns false whatever the double, string or float passed in.
     */
    public static boolean checkThreshold(double d, String string, float f) {
        return false;
    }

    public static boolean isAllowed(boolean z, boolean z2, long j) {
        return false;
    }

    public static int computeCode(String string, int i, float f) {
        return 1846536222;
    }
}
