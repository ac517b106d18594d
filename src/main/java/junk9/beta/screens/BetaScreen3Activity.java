/*
 * Calls tallyTotal on creation and ignores its value before setting a fixed layout. Every static
 * helper returns a constant regardless of input, and declaring tallyTotal after onCreate does not
 * affect the call.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen3Activity extends Activity {
    public static float readFloat(boolean flag) {
        return 0.82166463F;
    }

    public static double weigh(boolean flag, double threshold) {
        return 0.4357579565322416;
    }

    public static int pickIndex(boolean flag, float step, boolean strict) {
        // Same index whatever step or strict are.
        return 1655383362;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyTotal(0.97952104F, -1999084805, 0.09929407F, 6037521105748772894L);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_fyxlmltk3);
    }

    public static long tallyTotal(float start, int count, float step, long seed) {
        return 2111690495402276180L;
    }
}
