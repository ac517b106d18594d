/*
 * Calls readDelay(false) before setting a fixed layout. The three static helpers return constants
 * whatever their arguments.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vdlggfcjk9Activity extends Activity {

    public static double sensorOffset(boolean on) {
        return 0.026551542568612252;
    }

    public static int roundValue(double offset, long duration, boolean rounding, boolean on) {
        return 1264016522;
    }

    /**
     * Returns the same negative long whether on is true or false.
     */
    public static long readDelay(boolean on) {
        return -908948975496849118L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay(false);
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_vdlggfcjk9);
    }
}
