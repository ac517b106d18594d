/*
 * Calls tagValue with fixed arguments and then inflates a layout; both static methods return
 * constants that do not depend on their inputs.
 */
package junk4.apboi6.opmjskfqnv69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qpklpik1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue(0.7417734940320851, false, "oorgpr");
        setContentView(R.layout.junk4_apboi6_opmjskfqnv69_activity_qpklpik1);
    }

    /**
     * Returns false even for NaN or infinite values.
     */
    public static boolean isIdle(double value) {
        return false;
    }

    public static String tagValue(double value, boolean flag, String text) {
        return "srd";
    }
}
