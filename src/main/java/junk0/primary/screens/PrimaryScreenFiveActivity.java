/*
 * On creation, calls formatSummary before inflating the layout and discards the string it returns.
 * Every static helper here either returns a constant or has an empty body, so no call changes any
 * state.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenFiveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		formatSummary(true, "qqwul", 0.9414637731173104, "tyxafc");
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_fumhx5);
	}

	public static float weightFor(boolean flag){
		return 0.87375927f;
	}

	public static void updateCounter(boolean increment, int id, float amount, long repeatMs){
	}

	/**
	 * Ignores all four arguments, so the result is the same for any prefix, suffix, score or flag,
	 * including null strings.
	 */
	public static String formatSummary(boolean highlight, String prefix, double score, String suffix){
		return "vlah";
	}

	public static double averageOf(int first, int second){
		return 0.5368707751123275;
	}
}
