/*
 * An Android screen that calls getCount, which returns a fixed negative int, before inflating its
 * layout.
 */
package junk7.rushpn6.hkpcdyxkkm131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pojkiw9Activity extends Activity {

	public static int getCount() {
		return -1434929142;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount();
		setContentView(
				R.layout.junk7_rushpn6_hkpcdyxkkm131_activity_pojkiw9);
	}
}
