/*
 * Shows one fixed layout. onCreate calls emitSignal, which has an empty body, and then inflates
 * the layout; the other helpers are either empty or return constants.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kvevqqo7Activity extends Activity {
    public static void emitSignal(double p, long length) {
    }

    /**
     * No work is done, so an offset or count outside any range causes no error.
     */
    public static void updateBuffer(float value, int offset, long length, int count) {
    }

    /**
     * Returns the same constant for every argument.
     */
    public static float sampleLevel(boolean flag, long prevPosition, int intIter) {

        return 0.9849324F;
    }

    public static int countRetries() {

        return 226966133;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitSignal(0.561366675933604, 2517860925753679229L);
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_kvevqqo7);
    }
}
