/*
 * An Android screen that calls the argument-free computeCount in onCreate, then sets its layout;
 * computeCount and computeWeight each return a constant.
 */
package junk9.filler.screens;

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

        computeCount();

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_grmtlygcu11);
    }

    public static int computeCount() {
        return 1081241054;
    }

    /**
     * Same float for every long, int and float passed.
     */
    public static float computeWeight(long j, int i, float f) {
        return 0.5908655F;
    }
}
