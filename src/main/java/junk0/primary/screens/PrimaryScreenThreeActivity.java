/*
 * Calls isEnabledFor before inflating the layout and ignores the boolean. The other helpers,
 * countItems and defaultGain, return constants and are not called from onCreate.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenThreeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isEnabledFor("spyr", 0.7841976f, false, 0.5963781f);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_imskvc3);
	}

	public static int countItems(long size, long timeout, boolean refresh){
		return 1585994498;
	}

	/**
	 * Returns true for every tag, score, strict flag and threshold, so score is never compared
	 * against threshold.
	 */
	public static boolean isEnabledFor(String tag, float score, boolean strict, float threshold){
		return true;
	}

	public static double defaultGain(){
		return 0.3664635630151877;
	}
}
