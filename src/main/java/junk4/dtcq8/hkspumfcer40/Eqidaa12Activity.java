/*
 * Calls a limit helper, then sets the layout. The helper returns a fixed int regardless of its
 * four arguments.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Eqidaa12Activity extends Activity {
    /**
     * None of the factors, the number or the ratio is read, so the limit never varies.
     */
    public static int computeLimit(float factor, long number, double ratio, float otherFactor) {
        return 645750631;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, and its value is discarded.
        computeLimit(0.6385248F, -1608146383842944234L, 0.1218829567674582d, 0.91836077F);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_eqidaa12);
    }
}
