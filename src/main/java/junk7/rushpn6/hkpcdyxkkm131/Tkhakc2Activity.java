/*
 * An Android screen that calls calcIndex with four arguments during creation, then shows its
 * layout; calcIndex ignores them and returns one fixed int.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tkhakc2Activity extends Activity {

	public static int calcIndex(double ratio, String label,
			int position, long id) {
		return 1546328120;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcIndex(
				0.5391987991048923,
				"npco", 783092937,
				-4972348504354633810L);
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_tkhakc2);
	}
}
