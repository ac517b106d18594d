/*
 * On creation, calls isActive, drops its answer and shows a fixed layout. Each static helper
 * returns a constant and reads none of its arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen4Activity extends Activity {
    public static boolean isActive() {
        return true;
    }

    public static double computeFraction(boolean flag, String prefix, String suffix, int count) {
        return 0.14919411244341885;
    }

    public static float readRatio() {
        return 0.02158618F;
    }

    public static int pickCount(double step, float low, float high, boolean flag) {
        // The same count comes back even if low is above high.
        return 498225277;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_vljeagt4);
    }
}
