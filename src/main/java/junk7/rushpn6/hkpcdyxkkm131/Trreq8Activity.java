/*
 * An Android screen whose onCreate only calls the superclass and sets its layout; onCreate calls
 * none of the static helpers, and each returns a constant or does nothing.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Trreq8Activity extends Activity {

	public static long loadOffset(int index, String name,
			float scale) {
		return 6188329311685032308L;
	}

	public static String getLabel() {
		return "gmls";
	}

	public static void setLevel(int level) {
	}

	public static String buildTag(float weight, long id) {
		return "hcnjjlyuf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_trreq8);
	}
}
