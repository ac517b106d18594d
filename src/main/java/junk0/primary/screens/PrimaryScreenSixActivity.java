/*
 * Calls toRatio and discards the float before the layout is inflated. The five static helpers
 * share no fields, and each returns a constant that ignores its parameters.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PrimaryScreenSixActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		toRatio(0.9738689708340725, -902569087);
		setContentView(R.layout.junk0_qvyr4_vxmjqgvfjmuny39_activity_iifputwd6);
	}

	/**
	 * Returns one fixed int whatever count, isDefault and fallback are.
	 */
	public static int pickIndex(int count, boolean isDefault, int fallback){
		return 985300427;
	}

	public static double estimateDelay(boolean immediate, boolean enabled, long batch){
		return 0.014732809287148485;
	}

	public static float toRatio(double step, int precision){
		return 0.75128764f;
	}

	public static float sampleLevel(long id, double gain, long window, boolean smooth){
		return 0.5400805f;
	}

	/**
	 * The tag may be null, since it is never dereferenced, and the other three arguments do not
	 * change the result.
	 */
	public static double measureSpread(boolean normalize, long id, String tag, long limit){
		return 0.6218064816715857;
	}
}
