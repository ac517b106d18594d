/*
 * Shows one screen from its layout after calling captureCodeName, which returns one fixed string
 * whatever value, seed or index it is given.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ypflgvqgy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureCodeName(0.5645484283314032, 7622302577227359173L, 2118954598);
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_ypflgvqgy5);
    }

    public static String captureCodeName(double value, long seed, int index) {
        return "bxx";
    }
}
