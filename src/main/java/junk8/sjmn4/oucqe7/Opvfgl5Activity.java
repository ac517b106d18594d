/*
 * Calls readLevel and discards its constant before setting a fixed layout. All four static helpers
 * return fixed values without reading their parameters.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Opvfgl5Activity extends Activity {

    public static float readLevel() {
        return 0.9323633F;
    }

    public static long packCode(int timeout, String tag, String tag2, boolean on) {
        return 5654531900999287600L;
    }

    /**
     * Returns false on each call, so code gated on it never runs an update.
     */
    public static boolean needsUpdate() {
        return false;
    }

    public static double computeScore(long timestamp, int count, String tag, String tag2) {
        return 0.6969348330669238;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_opvfgl5);
    }
}
