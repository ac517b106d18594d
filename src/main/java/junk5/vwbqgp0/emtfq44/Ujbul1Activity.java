/*
 * Calls getCropRatio with fixed arguments before setting its layout. Both helpers return constants
 * and read no parameter.
 */
package junk5.vwbqgp0.emtfq44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ujbul1Activity extends Activity {
    public static long getCropRatio(boolean baseline, String cropMode, long aspectRatio) {
        return 5714549111461488753L;
    }

    /**
     * Returns false for any originX and locked value, nonzero included.
     */
    public static boolean isCropLocked(int originX, long locked) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCropRatio(true, "pik", -7583508208505198683L);
        setContentView(R.layout.junk5_vwbqgp0_emtfq44_activity_ujbul1);
    }
}
