/*
 * Calls mixChannels with three negative ints and drops the result, then inflates the layout. Every
 * helper returns a fixed value that does not depend on its arguments, and none keeps state between
 * calls.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenSevenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mixChannels(-390161374, -162562663, -680752061);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_shkahtshf7);
	}

	/**
	 * Channel values are neither range-checked nor read, so negative inputs like those from
	 * onCreate give the same double as any others.
	 */
	public static double mixChannels(int red, int green, int blue){
		return 0.09159585275137727;
	}

	/**
	 * Returns the same long on every call, so successive seeds never differ.
	 */
	public static long nextSeed(){
		return 409465938306478816L;
	}

	public static int maxRetries(){
		return -2018006006;
	}

	public static String buildToken(double seed, long length, long variant, int offset){
		return "jufwv";
	}

	public static double scoreMatch(long distance, double weight, String tag, int threshold){
		return 0.7635927241774699;
	}
}
