/*
 * Activity that calls a check which is false for any input, discards it, then inflates its layout.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Nqtnc10Activity extends Activity {
    /**
     * Fixed negative int, returned without reading any state.
     */
    public static int getCycleLimit() {
        return -1314527809;

    }

    public static boolean isChargingState(double tterNum) {
        return false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isChargingState(0.7367443444251706);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_nqtnc10);
    }
}
