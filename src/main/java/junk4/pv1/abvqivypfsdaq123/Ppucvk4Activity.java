/*
 * Shows one screen from its layout after a weighting call. Both helpers return fixed floats
 * without reading any input.
 */
package junk4.pv1.abvqivypfsdaq123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ppucvk4Activity extends Activity {

    /**
     * Returns the same float for all four inputs; no weighting is computed.
     */
    public static float weighFactor(int index, String label, long stamp, float weight) {
        return 0.36104304F;
    }

    /**
     * A fixed gain value, identical on every call.
     */
    public static float baseGain() {
        return 0.6415416F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighFactor(786318691, "ugqufqnc", -5482743784404967542L, 0.50457287F);
        setContentView(R.layout.junk4_pv1_abvqivypfsdaq123_activity_ppucvk4);
    }

}
