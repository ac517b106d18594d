/*
 * An Android screen that sets its layout and then calls isReady, which returns true for any id,
 * ratio and level; describeItem returns a fixed string.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lwpsaqhyq9Activity extends Activity {

	public static boolean isReady(long id, double ratio,
			int level) {
		return true;
	}

	public static String describeItem(int index, double ratio) {
		return "fjwp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_lwpsaqhyq9);
		isReady(-1690706766017995678L, 0.02013488185123491, 1868877004);
	}
}
