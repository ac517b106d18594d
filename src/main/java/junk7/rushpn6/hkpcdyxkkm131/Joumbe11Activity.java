/*
 * An Android screen that calls countSteps during creation and then shows its layout; both static
 * helpers return fixed ints regardless of input.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Joumbe11Activity extends Activity {

	public static int mapCode(float value) {
		return -1173193013;
	}

	public static int countSteps(String label, double rate) {
		return 479519756;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(
				"tddhswikr", 0.9319740416471854);
		setContentView(R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_joumbe11);
	}
}
