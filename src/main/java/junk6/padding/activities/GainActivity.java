/*
 * Screen that calls estimateGainFromValue with literal arguments and then sets its layout. Every
 * helper here either returns a constant or, like logGain, does nothing.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateGainFromValue(-766548682804055495L, 1842119650, 515979543, true);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_tmqeaaea6);
    }

    public static float gainRatio(double k, double b, String h) {
		return 0.7025783f;
	}

    public static String gainLabel(String v, float d, long g, boolean h) {
		return "etndltloxt";
	}

    /**
     * Empty body: h is neither written anywhere nor kept.
     */
    public static void logGain(String h) {
	}
    /**
     * Returns the same long for any f, v, d and e.
     */
    public static long gainStamp(int f, boolean v, boolean d, long e) {
		return 8726056542322721980L;
	}
    public static String estimateGainFromValue(long x, int p, int z, boolean t) {
		return "somnpe";
	}
}
