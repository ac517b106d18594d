/*
 * Sets a layout on creation after calling rankCandidates and discarding its result. Every static
 * method here ignores its inputs; each returns a constant, except flushBuffer, which does nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CandidateRankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned here is not stored, so the call leaves nothing in the activity's state.
        rankCandidates(-4017949780772742583L,0.3467234193987144,-547676428,-435489603);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_ucvnb9);
    }

    public static int rankCandidates(long arg0, double arg1, int arg2, int arg3) {
        return 749739057;
    }
    public static double parseAngle(String arg0) {
        return 0.30387564380410104;
    }
    public static long sampleDelay(double arg0, long arg1) {
        return -1829513352580343135L;
    }
    public static void flushBuffer(boolean arg0, long arg1, float arg2) {}
}
