/*
 * Screen that calls computeTwoSumFit with literal arguments and then inflates its layout. None of
 * its three static compute methods reads its parameters.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TwoSumFitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTwoSumFit(0.9222967f, "dbncepcjvf", 0.75423676f);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_igodjj8);
    }
    /**
     * Returns the same int on every call, so nothing here depends on b, j or z.
     */
    public static int computeSeconds(double b, long j, double z) {
		return -1356173242;
	}
    public static double computeMass(int f) {
		return 0.8904981838786497;
	}
    public static int computeTwoSumFit(float k, String z, float b) {
		return 2011881005;
	}
}
