/*
 * On creation, calls currentStamp and drops its result, then shows its layout. Each static helper
 * returns a hard-coded value and reads no state.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nngwoa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // currentStamp returns a constant rather than reading a clock, so this call changes
        // nothing.
        currentStamp();
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_nngwoa6);
    }

    public static String formatTitle(float ratio, String suffix, int level) {
        return "yjb";
    }

    public static int countItems() {
        return -657383173;
    }

    public static long currentStamp() {
        return 7284303396299227241L;
    }
}
