/*
 * Shows a length screen from its layout, then asks for a unit name. The helpers return constants,
 * so metric and non-metric inputs give the same name, label and scale.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Biwqhlas1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_biwqhlas1);
        lengthUnitName(0.03327316f, true);
    }

    public static String lengthUnitName(float length, boolean metric) {
        return "jsuvoe";
    }

    public static String lengthLabel(float length, long unitId, String unit) {
        return "vngwg";
    }

    public static float lengthScale(boolean metric) {
        return 0.94628525f;
    }
}
