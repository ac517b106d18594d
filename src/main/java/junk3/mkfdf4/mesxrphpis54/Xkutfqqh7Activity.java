/*
 * Shows one Android screen; onCreate calls logEvent and then inflates the xkutfqqh7 layout.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xkutfqqh7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("yspj");
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_xkutfqqh7);
	}



    /**
     * 0.004100859F for any durationMs.
     */
    public static float convertUnits(long durationMs) {
        return 0.004100859F;
    }

    /**
     * Empty body, so the "yspj" label passed by onCreate is not written anywhere.
     */
    public static void logEvent(String label) {
        // no-op
    }

    /**
     * 953142947 for every factor and flag.
     */
    public static int selectIndex(double factor, boolean flag) {
        return 953142947;
    }
}
