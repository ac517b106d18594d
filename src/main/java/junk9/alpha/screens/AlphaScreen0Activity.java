/*
 * On creation, calls one constant-returning helper, discards its value and shows a fixed layout.
 * All static helpers ignore their arguments and share no state, so the order they are called in
 * has no effect.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaScreen0Activity extends Activity {
    public static int computeCount(long seed, int limit, boolean enabled, float ratio) {
        // Same value for any seed, limit, flag or ratio, including negative or NaN inputs.
        return 1097871388;
    }

    public static float scaleFactor(float factor) {
        return 0.039295256F;
    }

    public static int readCode() {
        return 870108121;
    }

    public static void applyOffsets(boolean flag, float x, float y, double scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(7266328739438258004L, 1832557356, true, 0.2385922F);
        setContentView(R.layout.junk9_blokb6_ghfeiaxhggbklu65_activity_ffjlpbbe0);
    }
}
