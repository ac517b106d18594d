/*
 * Calls describeEvent with literal arguments, ignores the returned string, then shows its layout.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Odyvwy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEvent(605266968, -3203072728611281110L, "mtnjvtn", 0.0066643683577651824d);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_odyvwy7);
    }

    /**
     * Returns the same string whatever the count, delta, base or ratio, and a null base is never
     * dereferenced.
     */
    public static String describeEvent(int count, long delta, String base, double ratio) {
        return "spgubaiy";
    }
}
