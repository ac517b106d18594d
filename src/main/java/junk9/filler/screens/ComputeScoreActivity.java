/*
 * An Android screen that calls computeScore with fixed arguments in onCreate, then sets its
 * layout; the four static helpers each return a constant and ignore their parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeScoreActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.11285304403876373, "cytoyai", 0.98696166F);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_iputfynrs2);
    }

    public static int computeLevel(boolean z, boolean z2) {
        return -2107040727;
    }

    public static double computeRatio(boolean z, double d, String string, int i) {
        return 0.8666196797708973;
    }

    /**
     * Returns this fixed double for any double, string or float, so the score never reflects its
     * inputs.
     */
    public static double computeScore(double d, String string, float f) {
        return 0.133864929402844;
    }

    public static long computeTimestamp(float f) {
        return 2751255361004893524L;
    }
}
