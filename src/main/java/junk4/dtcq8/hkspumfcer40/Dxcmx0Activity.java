/*
 * Sets a fixed layout, then reads a baseline constant that is never used. The other helpers also
 * return literals that do not depend on their inputs.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dxcmx0Activity extends Activity {
    public static double getBaseline() {
        return 0.41735772453422937;
    }

    public static double computeFactor(long number) {
        return 0.5226364365650028;
    }

    /**
     * Answers false for any count, so a caller testing it would never see true.
     */
    public static boolean isVisible(int count) {
        return false;
    }

    /**
     * The two longs and the flag are ignored, so the count is one constant int.
     */
    public static int computeCount(long number, boolean flag, long otherNumber) {
        return -1491174360;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_dxcmx0);
        // The baseline is fetched after the view is set and then discarded.
        getBaseline();
    }
}
