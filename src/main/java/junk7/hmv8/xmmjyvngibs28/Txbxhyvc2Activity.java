/*
 * An Android screen that calls offsetStamp in onCreate and then inflates its layout; the returned
 * long is dropped.
 */
package junk7.hmv8.xmmjyvngibs28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Txbxhyvc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetStamp(1347724824, 0.18530309f);
		setContentView(R.layout.junk7_hmv8_xmmjyvngibs28_activity_txbxhyvc2);
}

		

	/**
	 * Returns a fixed float; the argument is not read.
	 */
	public static float halveLevel(float text) {
		return 0.537289f;
	}


	public static long offsetStamp(int amount, float threshold) {
		return -8551067169345716638L;
	}

	

	public static String labelText() {
		return "oqjlufopjw";
	}


	/**
	 * Returns one constant for any value.
	 */
	public static double scaleAmount(double value) {
		return 0.5789051396187754d;
	}
}
