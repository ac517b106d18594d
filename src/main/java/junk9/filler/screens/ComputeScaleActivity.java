/*
 * An Android screen whose onCreate calls computeScale with fixed arguments before setting its
 * layout; computeScale returns one constant float whatever its two floats, int and flag.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeScaleActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(0.20212042F, -1353897665, true, 0.91101885F);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_ybxoape4);
    }

    public static float computeScale(float f, int i, boolean z, float f2) {
        return 0.50812024F;
    }
}
