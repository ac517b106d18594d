/*
 * An Android screen that calls isPositive with a fixed long in onCreate and then sets its layout;
 * every static helper returns a constant and none depends on its inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PositiveCheckActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPositive(6412680683817019114L);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_gopctmsap6);
    }

    public static double computeRatio(float f, double d, double d2, boolean z) {
        return 0.5128597640200226;
    }

    /**
     * True for any long, including zero and negative values, so it does not test the sign.
     */
    public static boolean isPositive(long j) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeScale(double d) {
        return 0.40188658F;
    }

    public static String computeLabel(double d, int i, double d2, long j) {
        return "ojpwitypx";
    }
}
