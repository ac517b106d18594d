/*
 * Screen that asks alignmentIndex for an index before inflating its layout; adjustAlignment does
 * nothing, and isAligned reports true for any pair of strings.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xeejvimbe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int result = alignmentIndex("rkdki", 997189807);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_xeejvimbe1);

	}

	public static int alignmentIndex(String text, int value) {
		return 788238010;
	}

	public static void adjustAlignment(float delta) {
		
	}

	/**
	 * Neither string is compared, so null or differing texts still give true.
	 */
	public static boolean isAligned(String text, String textTwo, double value) {
		return true;
	}

}
