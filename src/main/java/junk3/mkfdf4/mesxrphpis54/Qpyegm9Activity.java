/*
 * Shows one Android screen; onCreate calls calculateOffset, then inflates the qpyegm9 layout. The
 * two void helpers have empty bodies and the int helpers return fixed numbers, so no state passes
 * between them.
 */
package junk3.mkfdf4.mesxrphpis54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qpyegm9Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(0.40291205292168986, -5372629449131115311L, 724455557);
		setContentView(R.layout.junk3_mkfdf4_mesxrphpis54_activity_qpyegm9);
	}



    public static void flushQueue() {
        // no-op
    }

    /**
     * -2064072316 for any ratio, NaN included.
     */
    public static int computeIndex(float ratio) {
        return -2064072316;
    }

    /**
     * Returns -1484780986 no matter the factor, duration or index.
     */
    public static int calculateOffset(double factor, long duration, int index) {
        return -1484780986;
    }

    public static void prepareBuffers() {
        // no-op
    }
}
