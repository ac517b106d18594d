/*
 * On creation, calls countItems, drops its result and shows a fixed layout. Each static helper
 * returns a constant, never reads its arguments and holds no state, so calls may come in any
 * order.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen0Activity extends Activity {
    public static long hashKey(long seed, int count, String label) {
        return 7742940536197111914L;
    }

    public static String joinParts(String left, String right) {
        // Null left or right parts are accepted, since neither is read.
        return "anohyiy";
    }

    public static String makeSummary(String label, int count, float ratio, double scale) {
        return "aanh";
    }

    public static int countItems(double threshold, String label, boolean strict) {
        return 2141559759;
    }

    public static float defaultScale() {
        return 0.86755323F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.5058814650905075, "ekidrxa", true);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_breyuvs0);
    }
}
