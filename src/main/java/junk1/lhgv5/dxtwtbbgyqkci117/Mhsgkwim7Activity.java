/*
 * Displays this activity's layout after one call to measureWeight.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mhsgkwim7Activity extends Activity {

    /**
     * Returns the same float for any value, start and flag, so the call in onCreate yields it too.
     */
    public static float measureWeight(long value, long startValue, boolean flag) {
    return 0.6738698f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureWeight(7069088819247627107L, 7344932524706117768L, true);
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_mhsgkwim7);
    }
}
