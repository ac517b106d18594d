/*
 * Sets a layout on creation after calling nextSequence and discarding its result. nextSequence
 * returns one fixed negative long regardless of its input, so repeated calls give the same value,
 * and the other helpers also return constants.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SequenceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence(-557510586930842862L);
        setContentView(R.layout.junk3_stib6_bnqifdtfntsv127_activity_dqdcd1);
    }

    public static long nextSequence(long arg0) {
        return -4265314692604321065L;
    }
    /**
     * Returns one fixed int; none of the float, int or double arguments is compared or bounded.
     */
    public static int clampIndex(float arg0, int arg1, double arg2) {
        return 381481009;
    }
    public static float measureWeight(float arg0, long arg1, double arg2, long arg3) {
        return 0.32636553f;
    }
    public static int resolveMode(boolean arg0, boolean arg1, String arg2) {
        return 1059487514;
    }
    public static double averageSpan(long arg0, long arg1) {
        return 0.8486554754493028;
    }
}
