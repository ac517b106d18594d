/*
 * Activity that calls a buffer-clearing helper and then inflates its layout. That helper does
 * nothing, and isExpired answers true for any sum.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Asuhdb12Activity extends Activity {

	public static boolean isExpired(long _sumPrice) {
		return true;
	}
	public static void clearBuffer() {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		clearBuffer();

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_asuhdb12);

	}
}
