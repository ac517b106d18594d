/*
 * An Android screen that only inflates its layout in onCreate. Its two static helpers are not
 * called there and return fixed values.
 */
package junk7.jy6.uldjgseayp107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lyvcsi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_jy6_uldjgseayp107_activity_lyvcsi2);
	}

		

	public static float parseWeight(String value) {
		return 0.52356905f;
	}


	public static boolean validateEntry(int amount, boolean index, long scale) {
		return true;
	}


}
