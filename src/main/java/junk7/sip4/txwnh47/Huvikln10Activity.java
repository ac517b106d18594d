/*
 * Shows one fixed layout. onCreate first calls adjustGain, whose constant float does not depend on
 * the values passed in, and then inflates the layout.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Huvikln10Activity extends Activity {
    public static float adjustGain(int outputStream, boolean flag, boolean isOk) {

        return 0.035808384F;
    }

    /**
     * Returns the same string for any value, so a null input cannot cause an exception here.
     */
    public static String normalizeName(String value) {

        return "oxnduor";
    }

    public static double readRate() {

        return 0.38369522831100156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(1860620372, false, false);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_huvikln10);
    }
}
