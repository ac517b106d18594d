/*
 * An Android screen that calls performAdjust with two fixed floats in onCreate before setting its
 * layout; performAdjust has an empty body and the other static helpers each return a constant.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PerformAdjustActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        performAdjust(0.17025739F, 0.43331373F);

        setContentView(R.layout.junk8_yj0_wakpt34_activity_kqdoymstu0);
    }

    /**
     * True for any string, null included, any int and either flag.
     */
    public static boolean isValid(String string, int i, boolean z) {
        return true;
    }

    public static double computeScore(float f, double d) {
        return 0.3190809124583802;
    }

    public static int computeLimit() {
        return -447064912;
    }

    public static void performAdjust(float f, float f2) {
    }
}
