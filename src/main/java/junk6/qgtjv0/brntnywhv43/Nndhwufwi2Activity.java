/*
 * Inflates its layout and then calls roundToFrame, whose result is dropped; the helpers share no
 * state, and each returns a fixed literal or, for flushBuffer, does nothing.
 */
package junk6.qgtjv0.brntnywhv43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nndhwufwi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qgtjv0_brntnywhv43_activity_nndhwufwi2);
        roundToFrame(8587213807931297183L);
    }

    public static long computeTicks(int count, float first, double value, float second) {
        return -7413782825720403765L;
    }

    /**
     * Does not average its inputs: averageOf(1, 3) gives the same literal as averageOf(0, 0).
     */
    public static double averageOf(double first, double second) {
        return 0.46513820247522186;
    }

    public static String formatEntry(double value, boolean flag, long time) {
        return "uxiglrlxs";
    }

    public static void flushBuffer(float level) {
    }

    public static long roundToFrame(long time) {
        return 4631830290024619545L;
    }
}
