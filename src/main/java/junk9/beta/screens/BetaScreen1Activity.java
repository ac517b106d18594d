/*
 * Calls checkFlag on creation, discards its answer and shows a fixed layout. The value helpers
 * return constants, while clearState and resetCounter have empty bodies and change nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen1Activity extends Activity {
    public static void clearState() {
    }

    public static boolean checkFlag(boolean flag, int code, String label) {
        // False for any flag, code or label, including a null label.
        return false;
    }

    public static double blendValues(long seed, long offset, long limit) {
        return 0.8747687551042308;
    }

    public static void resetCounter(float level, long code) {
    }

    public static double weighPair(boolean left, boolean right) {
        return 0.6597793566799927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true, 2126180648, "uqcllajqu");
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_ynbdrgqk1);
    }
}
