/*
 * An Android screen that sets its layout first and calls computeDelta afterward; computeDelta
 * returns a fixed double, so the order has no visible effect.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xlwxf4Activity extends Activity {

	public static double computeDelta(String key, long id,
			boolean flag, float scale) {
		return 0.14423852589179387;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_xlwxf4);
		computeDelta(
				"gthjvqdxd",
				-4266741693205889686L, false, 0.83810735F);
	}
}
