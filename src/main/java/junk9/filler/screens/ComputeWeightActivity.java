/*
 * An Android screen that calls computeWeight with a fixed long in onCreate and then sets its
 * layout; computeWeight and computeTotal each return a constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeWeightActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(-2404220210161206564L);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_fbmgmub9);
    }

    /**
     * Returns the same negative long whatever its four arguments.
     */
    public static long computeTotal(float f, float f2, String string, double d) {
        return -6354660525742875097L;
    }

    public static float computeWeight(long j) {
        return 0.1156463F;
    }
}
