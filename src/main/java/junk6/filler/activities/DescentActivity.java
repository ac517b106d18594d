/*
 * Screen that only inflates its layout on creation. Its static helpers take no part in that and
 * return fixed values.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DescentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_npcmkb1);
    }
    /**
     * Returns false for every input, including null.
     */
    public static boolean descen(String b) {
		return false;
	}

    public static double descentRate() {
		return 0.1352531194991623;
	}

    public static String descentLabel(double u, long e, long z) {
		return "oeaorbflyu";
	}
}
