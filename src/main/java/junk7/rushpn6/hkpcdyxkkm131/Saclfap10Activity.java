/*
 * An Android screen that calls hashLabel during creation and then shows its layout; the three
 * static helpers share no state.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Saclfap10Activity extends Activity {

	public static long hashLabel(String text) {
		// The same long comes back for any text, including null.
		return -8001390826452002094L;
	}

	public static boolean checkLimit(long limit,
			double ratio) {
		return false;
	}

	public static long computeTotal(double rate, long count,
			float scale) {
		return 3865358249833044279L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("ikpvaw");
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_saclfap10);
	}
}
