/*
 * Inflates the layout first, then calls shouldRetry and discards its result. The helpers hold no
 * state, and each returns a constant or has an empty body.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenNineActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_uvahgr9);
		shouldRetry(false, true);
	}

	public static void recordSample(long id, long value, boolean enabled, double weight){
	}

	public static boolean checkThreshold(int score, long duration, double adjust){
		return true;
	}

	/**
	 * Gives the same int for every id and rate, so callers cannot use it to tell inputs apart.
	 */
	public static int countPasses(long id, double rate){
		return 979405037;
	}

	/**
	 * Returns true whatever the two flags are.
	 */
	public static boolean shouldRetry(boolean immediate, boolean cache){
		return true;
	}
}
