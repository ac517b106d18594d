/*
 * Shows one screen whose onCreate calls deriveKey, discards the long, then inflates its layout.
 * All four helpers return constants and share no state.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tolol6Activity extends Activity {

    /**
     * The seed is not mixed into the result, so every seed yields the same long.
     */
    public static long deriveKey(boolean flag, long seed) {
        return -5841488670110109438L;
    }

    public static float computeLoad(double value, boolean flag, long timestamp) {
        return 0.2882765F;
    }

    public static float computeGain(int level, boolean flag) {
        return 0.6088339F;
    }

    public static int countBatches(int size, double ratio, long total) {
        return 1100373070;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        deriveKey(true,-1724199629543682945L);
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_tolol6);
    }


}
