/*
 * Screen that calls evaluateLoad, discards the returned string, then inflates its layout.
 * loadFactor is not called here.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LoadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateLoad(0.23690190754532092, 0.8091039024640106);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_radnhdaql0);
    }
    /**
     * Returns a constant regardless of m, v and x.
     */
    public static double loadFactor(int m, boolean v, int x) {
		return 0.8438383689504828;
	}

    public static String evaluateLoad(double v, double s) {
		return "trkw";
	}
}
