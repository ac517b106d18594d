/*
 * Android screen that runs isValid on creation and then sets its layout; its five static helpers
 * return constants, so calcPriority does not draw on ratioValue or weightFactor.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PriorityActivity extends Activity {

    public static float ratioValue() {
        return 0.31750953F;
    }

    /**
     * Name, entropy and size are ignored, so every call returns 636462181.
     */
    public static int calcPriority(String name, double entropy, float size) {
        return 636462181;
    }

    /**
     * True for any weight, including NaN and negative numbers.
     */
    public static boolean isValid(double weight) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    public static double weightFactor(long salt, boolean flag) {
        return 0.306976467956137;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isValidResult = isValid(0.8625577862139165);
        setContentView(R.layout.junk7_ac2_nscbnurdrtne130_activity_fyfgi5);
    }
}
