/*
 * Activity that calls an empty static reset step with a fixed flag value, then inflates its
 * layout.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wrsmdsi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-12846216998684546L);
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_wrsmdsi4);
    }
    /**
     * No counter is touched; flags is not read.
     */
    public static void resetCounter(long flags) {
    }
}
