/*
 * Calls offsetFor and then inflates its layout on creation; both helpers return one fixed literal
 * whatever arguments they receive, and neither keeps state.
 */
package junk6.qgtjv0.brntnywhv43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hpegvxwe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(515216896);
        setContentView(R.layout.junk6_qgtjv0_brntnywhv43_activity_hpegvxwe4);
    }

    public static double offsetFor(int index) {
        return 0.547132271607507;
    }

    /**
     * The result stays the same even when ratio lies outside limit.
     */
    public static float clampRatio(float ratio, boolean first, double limit, boolean second) {
        return 0.35106647F;
    }
}
