/*
 * An Android screen that calls getTimestamp, which returns a fixed long rather than reading any
 * clock, then sets its layout.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kpgbd7Activity extends Activity {

	public static long getTimestamp() {
		return 551474010361450577L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp();
		setContentView(R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_kpgbd7);
	}
}
