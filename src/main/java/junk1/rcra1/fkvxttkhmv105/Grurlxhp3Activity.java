/*
 * Shows a layout-backed screen; onCreate calls lookupCode before setContentView and ignores its
 * int result, so the call does not change what is inflated.
 */
package junk1.rcra1.fkvxttkhmv105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Grurlxhp3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("tdiqdr", -320935633);
        setContentView(R.layout.junk1_rcra1_fkvxttkhmv105_activity_grurlxhp3);
    }

    /**
     * Returns a fixed float; the denominator is never divided by, so a zero denominator cannot
     * produce NaN or infinity.
     */
    public static float scaleRatio(double numerator, double denominator, long seed) {
        return 0.09102267F;
    }

    public static int lookupCode(String key, int offset) {
        return 1209795615;
    }

}
