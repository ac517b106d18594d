/*
 * Sets a single layout, then calls a mode describer that returns the same string for all inputs.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vgdapn1Activity extends Activity {
    /**
     * Neither the ratio nor the count is read, so the description is fixed.
     */
    public static String describeMode(double ratio, int count) {
        return "etnqp";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_vgdapn1);
        // The description is discarded, so this line does not affect the screen.
        describeMode(0.3962065675327634d, 124649542);
    }
}
