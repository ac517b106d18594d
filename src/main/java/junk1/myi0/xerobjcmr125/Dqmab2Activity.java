/*
 * Inflates one layout when created, after calling a static helper whose fixed float result
 * onCreate discards.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dqmab2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.04845899157182476D, 0.4444707f);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_dqmab2);
    }

    /**
     * Ignores both arguments; any input, including NaN, yields the same value.
     */
    public static float computeScale(double ratio, float factor) {
        return 0.13279039f;
    }
}
