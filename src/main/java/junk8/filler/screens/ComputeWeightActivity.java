/*
 * An Android screen whose onCreate calls computeWeight with fixed arguments, then sets its layout;
 * computeWeight returns a constant and performReset does nothing.
 */
package junk8.filler.screens;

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

        computeWeight("pwfxgofepw", 6691929412089515151L, 0.48486249087880784);

        setContentView(R.layout.junk8_xamr1_odgwhcbbvxsejm110_activity_ymlavxdfi2);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void performReset() {
    }

    public static float computeWeight(String string, long j, double d) {
        return 0.14614803F;
    }
}
