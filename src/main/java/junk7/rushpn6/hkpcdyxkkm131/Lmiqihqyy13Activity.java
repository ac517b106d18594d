/*
 * An Android screen that calls buildCode during creation and then shows its layout; buildCode
 * returns the same string whatever scale, offset or flag it receives.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lmiqihqyy13Activity extends Activity {

	public static String buildCode(float scale,
			double offset, boolean enabled) {
		return "bmhumaiggn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(0.5943416F,
				0.49636482184928665,
				false);
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_lmiqihqyy13);
	}
}
