/*
 * Calls scoreFor on creation, ignores its score and shows a fixed layout. The static helpers
 * return constants whatever their arguments, so labelFor gives the same text for a count of zero
 * or below.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen10Activity extends Activity {
    public static double scoreFor(String label, boolean flag) {
        return 0.6134376737465657;
    }

    public static String labelFor(int count) {
        return "teqmaigxv";
    }

    public static long computeStamp(float low, long seed, float high, double scale) {
        return 468037378723712227L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor("upqofq", true);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_bjmrsy10);
    }
}
