/*
 * Calls checkSignal with literal arguments, ignores its result and then inflates a fixed layout.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qphev4Activity extends Activity {

    /**
     * Returns false for any slot, scale, offset or unit.
     */
    public static boolean checkSignal(int slot, float scale, float offset, String unit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSignal(530907255, 0.4511227F, 0.6116885F, "sbcqggsd");
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_qphev4);
    }
}
