/*
 * Sets one layout on creation after a distance estimate whose result is discarded; the static
 * helpers hold no state and return constants regardless of arguments.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DistanceActivity extends Activity {

    public static double estimateDistance(boolean calibrated, long referenceOffset) {
        return 0.776042181987543;
    }

    /**
     * Returns false for any threshold, so no input passes this check.
     */
    public static boolean checkThreshold(int offset, boolean calibrated, boolean strict, float threshold) {
        return false;
    }

    public static long scaleTimestamp(long seconds, boolean calibrated, String label) {
        return 5441738891280369660L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDistance(true, 8506123790401506685L);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_gxuntyhn11);
    }

}
