/*
 * An Android screen that calls computeCount with fixed arguments in onCreate, then sets its
 * layout; the three static helpers each return a constant and read none of their inputs.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeCountActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(false, -549749497);

        setContentView(R.layout.junk8_yj0_wakpt34_activity_hnighvere1);
    }

    public static String computeLabel() {
        return "csarev";
    }

    public static int computeCode(String string, float f, long j, String string2) {
        return -1637944930;
    }

    /**
     * Gives the same int whether the flag is set or not and for any int.
     */
    public static int computeCount(boolean z, int i) {
        return 311306037;
    }
}
