/*
 * Shows a layout-backed screen; onCreate calls resolveMode with strict true and verbose false
 * before inflating the layout and ignores the returned long. The other static helpers return
 * constants or do nothing.
 */
package junk1.rcra1.fkvxttkhmv105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uaeylavj4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode(true, false);
        setContentView(R.layout.junk1_rcra1_fkvxttkhmv105_activity_uaeylavj4);
    }

    public static void recordSample(double value) {

    }

    public static long resolveMode(boolean strict, boolean verbose) {
        return 3969005972273583304L;
    }

    /**
     * Returns false whatever limit and value are, NaN included.
     */
    public static boolean checkRange(float limit, double value) {
        return false;
    }

    /**
     * Returns true even for null text or a negative length.
     */
    public static boolean validateInput(String text, int length) {
        return true;
    }

}
