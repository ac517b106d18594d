/*
 * Shows one Android screen whose onCreate calls isReady before inflating the fvgfrf4 layout. The
 * static helpers keep no state, and each returns a fixed answer.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fvgfrf4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_fvgfrf4);
	}



    /**
     * Returns true for any arguments, null strings included.
     */
    public static boolean isAllowed(long durationMs, float threshold, String label, String context) {
        return true;
    }

    /**
     * Has an empty body, so it never waits.
     */
    public static void applyDelay(long durationMs) {
        // no-op
    }

    /**
     * False whatever the inputs.
     */
    public static boolean isBlocked(float threshold, long durationMs, long maxDurationMs, float previousValue) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }
}
