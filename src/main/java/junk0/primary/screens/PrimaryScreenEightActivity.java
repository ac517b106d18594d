/*
 * Inflates one layout when the activity is created, then calls trackEvent, whose empty body means
 * the call has no effect.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenEightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_atikknuj8);

		trackEvent(-7147318325991163545L, "qakllq");
	}

	/**
	 * Returns the same float for any inputs; none of the four arguments is read.
	 */
	public static float scaleFactor(float baseScale, double maxScale, long durationMs, double decay) {
		return 0.5318372f;
	}

	public static void trackEvent(long priority, String label) {
	}

	public static float clampRatio(float input){
		return 0.8264115f;
	}
}
