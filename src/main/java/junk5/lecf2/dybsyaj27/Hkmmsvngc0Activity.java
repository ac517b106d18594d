/*
 * Activity that sets its layout after computing a stamp; its three static helpers return literals
 * and ignore their inputs.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hkmmsvngc0Activity extends Activity {
    public static String pickTitle(float value, int version, String label, String nickname) {
String result = "kkcwyaebu";
return result;
}

    public static long computeStamp(float value, long seed, double weight, int readonly) {
long result = -1942718870571670089l;
return result;
}

    /**
     * Returns false for both true and false, so it does not flip its input.
     */
    public static boolean invertFlag(boolean flag) {
boolean result = false;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The stamp is computed and then discarded.
this.computeStamp(0.21053845f, -3008876014074232750l, 0.6389588448586422d, -1047536613);
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_hkmmsvngc0);
    }
}
