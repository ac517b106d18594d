/*
 * Shows a scale screen. isScaleStable returns true for any mode, strict flag or reading, so the
 * check made before the layout is set cannot fail.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ieipwga6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScaleStable("qev", false, 0.60069376f);
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_ieipwga6);
    }

    public static boolean isScaleStable(String mode, boolean strict, float reading) {
        return true;
    }
}
