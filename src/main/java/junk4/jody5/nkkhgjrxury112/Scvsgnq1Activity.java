/*
 * Displays one screen from its layout; onCreate runs only the superclass call and the inflation.
 * The five static helpers return constants or do nothing, and none of them touches shared state.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Scvsgnq1Activity extends Activity {

    /**
     * Gives the same long for every index, negative ones included.
     */
    public static long deriveToken(int index) {
        return 7482310653324061619L;
    }

    public static int countItems() {
        return 1601938899;
    }

    /**
     * No body, so the offset is discarded.
     */
    public static void applyOffset(double offset) {}

    public static double measureFactor(int index) {
        return 0.35650699685830556;
    }

    /**
     * Returns a fixed negative count regardless of name, ratio or flag; a null name is never
     * dereferenced.
     */
    public static int resolveCount(String name, double ratio, boolean flag) {
        return -403795256;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_scvsgnq1);
    }

}
