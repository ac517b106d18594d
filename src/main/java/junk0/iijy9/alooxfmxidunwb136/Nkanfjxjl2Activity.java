/*
 * Calls applyFlag before setting its layout. Because applyFlag has an empty body, the screen shows
 * only the inflated layout.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nkanfjxjl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true, 0.6034288716817952);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_nkanfjxjl2);
    }

    /**
     * Does nothing with either argument.
     */
    public static void applyFlag(boolean enabled, double weight) {}
}
