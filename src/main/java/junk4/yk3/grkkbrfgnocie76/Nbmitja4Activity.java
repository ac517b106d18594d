/*
 * Activity that calls a static ratio helper with fixed arguments, then inflates its layout; the
 * helper's double result is the same for any input.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nbmitja4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCropRatio(988367374401547949L, -378403678, -760374530);
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_nbmitja4);
    }
    /**
     * flags, barcode and symbology are not read.
     */
    public static double computeCropRatio(long flags, int barcode, int symbology) {
        return 0.7320179398214295;
    }
}
