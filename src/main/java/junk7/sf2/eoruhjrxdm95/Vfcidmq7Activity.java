/*
 * An Android screen that sets its layout and then calls normalizeValue, which returns one fixed
 * float for any input.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vfcidmq7Activity extends Activity {

	public static float normalizeValue(float value) {
		return 0.90201634F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_vfcidmq7);
		normalizeValue(
				0.7436038F);
	}
}
