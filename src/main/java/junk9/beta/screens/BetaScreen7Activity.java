/*
 * Calls isDone on creation, ignores its answer and shows a fixed layout. flushBuffer has an empty
 * body, and the other static helpers return constants without reading their arguments or any
 * shared state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BetaScreen7Activity extends Activity {
    public static void flushBuffer(double start, double end, int count, long code) {
    }

    public static boolean isDone() {
        return false;
    }

    public static double averageRate(int count, boolean flag, long id, int limit) {
        return 0.6459236025900325;
    }

    public static double lookupWeight(int count, String label) {
        // Null labels are accepted, since the label is never read.
        return 0.983931155702622;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDone();
        setContentView(R.layout.junk9_dhdh2_tvpeeqn41_activity_mlodum7);
    }
}
