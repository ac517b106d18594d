/*
 * Shows one Android screen; onCreate calls recordSample and then inflates the strnvwsol4 layout.
 * The two void helpers have empty bodies, so nothing is stored between calls.
 */
package junk3.nalqh5.qidnoyif140;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Strnvwsol4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(1681448925, false, -360917491046672293L, -676146912);
		setContentView(R.layout.junk3_nalqh5_qidnoyif140_activity_strnvwsol4);
	}



    /**
     * Empty body; no position changes.
     */
    public static void adjustPosition(float dy, float ttl, float threshold) {
        // no-op
    }

    /**
     * Returns 0.042700052F for any arguments.
     */
    public static float scaleFactor(int retries, String token, float offset, float limit) {
        return 0.042700052F;
    }

    /**
     * False for every retries value, zero and negatives included.
     */
    public static boolean isValidIndex(int retries) {
        return false;
    }

    /**
     * Returns 3966022469778646530L regardless of tag, attempts or threshold.
     */
    public static long deriveSeed(String tag, int attempts, long threshold) {
        return 3966022469778646530L;
    }

    /**
     * Empty body; the sample passed by onCreate is not kept.
     */
    public static void recordSample(int code, boolean flag, long threshold, int index) {
        // no-op
    }
}
