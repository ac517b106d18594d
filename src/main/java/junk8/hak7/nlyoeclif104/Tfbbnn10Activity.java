/*
 * An activity that calls computeDelay with fixed arguments, ignores the result, then sets its
 * layout; each static helper returns a constant and shares no state.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tfbbnn10Activity extends Activity {
    public static double computeDelay(String key, boolean enabled) {
        return 0.6178889885815311;
    }

    public static float getOpacity() {
        return 0.94226915F;
    }

    /**
     * Lower and upper are never compared, so any range, inverted or not, gives the same result.
     */
    public static int getRetryCount(double lower, double upper) {
        return 997268773;
    }

    public static int getMaxRetries() {
        return -622220773;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay("iidpp", false);
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_tfbbnn10);
    }
}
