/*
 * Shows one fixed layout after calling a label builder whose result is dropped.
 */
package junk7.qewtp9.ikufme115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mmixxiyw5Activity extends Activity {

    /**
     * Reads no argument; the label is always the same three-piece concatenation, so every call
     * returns an equal string.
     */
    public static String buildLabel(double amount, boolean enabled, double offset, float factor) {
        return "m" + "squ" + "isl";
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.522975317302753, true, 0.5727995375751186, 0.58743906F);
        setContentView(R.layout.junk7_qewtp9_ikufme115_activity_mmixxiyw5);
    }
}
