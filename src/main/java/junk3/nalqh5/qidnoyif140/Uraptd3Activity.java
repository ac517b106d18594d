/*
 * Shows one Android screen; onCreate inflates the uraptd3 layout and then calls scheduleTask.
 */
package junk3.nalqh5.qidnoyif140;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uraptd3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nalqh5_qidnoyif140_activity_uraptd3);
		scheduleTask(-2003443499139544228L, 0.8095879101638156, true, 6310002021922263313L);
	}



    /**
     * Empty body, so no task is scheduled and the seed, range, flag and durationMs have no effect.
     */
    public static void scheduleTask(long seed, double range, boolean multiplier, long durationMs) {
        // no-op
    }
}
