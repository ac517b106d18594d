/*
 * Calls sumScore on creation, discards the score and shows a fixed layout. The hash, describe and
 * sum helpers return constants, and nudgeLevel has an empty body, so no helper changes any state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen5Activity extends Activity {
    public static long hashPair(int left, String leftKey, int right, String rightKey) {
        // Every pair, null keys included, yields this one value.
        return -4685787898045045510L;
    }

    public static void nudgeLevel(boolean flag, boolean strict, float threshold) {
    }

    public static String describeLevel(float level, int count, boolean flag, float threshold) {
        return "plwjygssc";
    }

    public static long sumScore(float start, double scale, float threshold) {
        return 1642361677453586298L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScore(0.54530543F, 0.6150472179666252, 0.28807187F);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_jaxgq5);
    }
}
