/*
 * Shows one Android screen; onCreate calls readThreshold and then inflates the vvglt6 layout.
 */
package junk3.nalqh5.qidnoyif140;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vvglt6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk3_nalqh5_qidnoyif140_activity_vvglt6);
	}



    /**
     * Returns "jmff" on every call.
     */
    public static String formatRegion() {
        return "jmff";
    }

    /**
     * Reads nothing and returns 0.25238628294669174.
     */
    public static double readThreshold() {
        return 0.25238628294669174;
    }
}
