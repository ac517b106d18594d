/*
 * Shows one Android screen; onCreate calls weighValue and then inflates the dtrnujc1 layout. The
 * helpers share no state and each returns a fixed value.
 */
package junk3.nalqh5.qidnoyif140;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dtrnujc1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue("ephyryaoe", false, 0.88066345F);
		setContentView(R.layout.junk3_nalqh5_qidnoyif140_activity_dtrnujc1);
	}



    /**
     * Returns 1707831420 for any arguments.
     */
    public static int computeLevel(float threshold, double base, boolean flag, double offset) {
        return 1707831420;
    }

    /**
     * Gives the same negative stamp on each call.
     */
    public static long baseStamp() {
        return -6707914345361565409L;
    }

    /**
     * Returns -3833082174919880565L for any multiplier and flag.
     */
    public static long deriveDuration(float multiplier, String flag) {
        return -3833082174919880565L;
    }

    /**
     * For "ephyryaoe", false and 0.88066345F, as onCreate passes, the result is 0.08561647F, as
     * for any other input.
     */
    public static float weighValue(String id, boolean active, float weight) {
        return 0.08561647F;
    }
}
