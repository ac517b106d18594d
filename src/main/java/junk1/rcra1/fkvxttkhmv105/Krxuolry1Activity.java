/*
 * Shows a layout-backed screen; onCreate calls mixValues with a ratio and a seed before inflating
 * the layout and drops its long result.
 */
package junk1.rcra1.fkvxttkhmv105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Krxuolry1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.6925656880355715, -6960447618628135662L);
        setContentView(R.layout.junk1_rcra1_fkvxttkhmv105_activity_krxuolry1);
    }

    public static long getOffset() {
        return -5223291847376320335L;
    }

    /**
     * Neither ratio nor seed is read; every call returns the same long.
     */
    public static long mixValues(double ratio, long seed) {
        return 7142139239118525535L;
    }

}
