/*
 * An Android screen that calls describeValue, which returns a fixed string for any float, and then
 * inflates its layout.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yifdul0Activity extends Activity {

	public static String describeValue(float value) {
		return "jfpuplkd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeValue(0.26065677F);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_yifdul0);
	}
}
