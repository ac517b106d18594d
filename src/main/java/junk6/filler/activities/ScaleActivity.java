/*
 * Screen that calls scaleByTs with literal arguments, discards its double result, and then
 * inflates its layout.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByTs(0.3860492635623325, 1191857996, false);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_gnlpfe3);
    }
    /**
     * Returns the same double for every c, u and x.
     */
    public static double scaleByTs(double c, int u, boolean x) {
		return 0.19590781680311165;
	}
}
