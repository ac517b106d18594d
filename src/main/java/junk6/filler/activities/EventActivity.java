/*
 * Screen that calls haveEventTs once, discards the long it returns, then inflates its layout.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class EventActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        haveEventTs(96965607);
        setContentView(R.layout.junk6_slpnd8_vqkiuimrqsoxs13_activity_lymkumuil7);
    }
    /**
     * Every static method here returns the same constant on each call, so the arguments passed
     * have no effect on the result.
     */
    public static double eventWeight(float k, long h, int u) {
		return 0.38997638280192304;
	}

    public static long haveEventTs(int t) {
		return -4035390521118248142L;
	}

    public static String eventLabel(float k, int b, String t) {
		return "dvboqxxy";
	}
}
