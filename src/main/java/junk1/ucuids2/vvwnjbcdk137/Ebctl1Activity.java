/*
 * Shows a layout-backed screen; onCreate calls averageOf before setContentView and ignores its
 * result.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ebctl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageOf(0.80912656F, 0.17671380182020702, -40062573, 0.9377321603719789);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_ebctl1);
    }

    /**
     * The result is a fixed float not derived from a, b, c or d, so mixing float, int and double
     * inputs causes no rounding.
     */
    public static float averageOf(float a, double b, int c, double d) {
        return 0.57651633F;
    }

}
