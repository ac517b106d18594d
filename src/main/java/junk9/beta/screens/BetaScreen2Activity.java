/*
 * On creation, calls readTimestamp, keeps nothing and shows a fixed layout. Each static helper
 * returns a constant and ignores its arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen2Activity extends Activity {
    public static long readTimestamp(boolean flag) {
        return -8577538160275614330L;
    }

    public static float ratioFor(double level, long seed, int limit) {
        return 0.47973388F;
    }

    public static boolean isEnabled(boolean flag) {
        // False even when flag is true.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp(true);
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_bcqgx2);
    }
}
