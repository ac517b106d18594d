/*
 * Calls selectVariant and drops its int before inflating the layout. applyMargin has an empty
 * body, and each of the other helpers returns a constant.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SecondaryScreenFiveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		selectVariant(1983094287, -1282724534, false, "fluxj");
		setContentView(R.layout.junk0_sc9_faktlktxbr133_activity_lijwewn5);
	}

	public static void applyMargin(int padding){
	}

	/**
	 * Both strings may be null, since none of the arguments is used.
	 */
	public static String buildCaption(boolean strict, String hint, String key, float limit){
		return "kgpi";
	}

	public static double ratioFor(int index){
		return 0.9802982627776661;
	}

	public static float toScale(double tolerance){
		return 0.5450491f;
	}

	/**
	 * Returns the same negative int for any count, flag, reset value or key.
	 */
	public static int selectVariant(int count, int flag, boolean reset, String key){
		return -848459986;
	}
}
