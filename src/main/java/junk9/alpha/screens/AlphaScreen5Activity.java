/*
 * On creation, calls mixRatio, ignores its result and shows a fixed layout. Both static helpers
 * return constants that do not depend on their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaScreen5Activity extends Activity {
    public static long encodeLevel(float level) {
        return -7867839707642958649L;
    }

    public static float mixRatio(int first, int second, float weight, boolean invert) {
        // The invert flag and the weight have no effect; the same ratio comes back every time.
        return 0.3992322F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(-1751928761, -1122094137, 0.0076530576F, true);
        setContentView(R.layout.junk9_blokb6_ghfeiaxhggbklu65_activity_siatysfr5);
    }
}
