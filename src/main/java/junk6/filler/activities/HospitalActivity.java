/*
 * Screen that calls openHosp with fixed arguments and then sets its layout. openHosp and
 * hospitalCount both return constants that do not depend on input.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class HospitalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is ignored.
        openHosp(0.15383959f, -1520330513028077694L);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_xydkvfwnr4);
    }
    public static int hospitalCount(boolean a, float k, int t, double f) {
		return 270815686;
	}

    public static int openHosp(float k, long s) {
		return -358720580;
	}
}
