/*
 * Shows one fixed layout. onCreate calls computeRatio, whose constant result does not depend on
 * either string or the float, before the layout is inflated.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nnyole8Activity extends Activity {
    public static double computeRatio(String symbol, float effective, String label) {

        return 0.0905576577209154;
    }

    /**
     * Returns one constant long for all four combinations of the two flags.
     */
    public static long pickTicket(boolean flag, boolean ignored) {
        return 8077378105749675944L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("ivi", 0.822108F, "cfr");
        setContentView(R.layout.junk7_sip4_txwnh47_activity_nnyole8);
    }
}
