/*
 * Screen that calls isValidReading before inflating its layout; its helpers return fixed values
 * that ignore their arguments.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Atlmvsuib10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so no view exists yet; the result is true for every input,
		// null text included, since text is never dereferenced.
		boolean result = isValidReading(true, "qbcnabjj", 0.6252670892423208, 0.8809249936990341);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_atlmvsuib10);
	
	}



	public static boolean isValidReading(boolean truth, String text, double length, double precision) {
		return true;
	}

	public static float sampleGain(String text, double value) { 
		return 0.8163268F;
	}

	public static double weightFactor(String text, boolean truth, boolean truthTwo) { 
		return 0.1864676338554876;
	}

}
