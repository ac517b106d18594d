/*
 * Inflates its layout and then calls pickIndex, discarding the result; each static helper returns
 * a constant literal and reads none of its parameters, so results never vary between calls.
 */
package junk6.qgtjv0.brntnywhv43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Euxuttx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qgtjv0_brntnywhv43_activity_euxuttx6);
        pickIndex(true,"cud",true);
    }

    /**
     * Does not parse the text: null, empty and well-formed input all give the same long.
     */
    public static long parseTimeout(String text) {
        return 7504656969786008857L;
    }

    public static double blendWeight(String first, String second, double weight, boolean flag) {
        return 0.8812463210686005;
    }

    public static float baseline() {
        return 0.5971525F;
    }

    public static int pickIndex(boolean first, String key, boolean second) {
        return 1788655629;
    }
}
