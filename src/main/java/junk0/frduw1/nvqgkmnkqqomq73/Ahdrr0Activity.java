/*
 * Activity that computes a bias value and then inflates its layout. The bias helper returns one
 * fixed float whatever its three arguments are.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ahdrr0Activity extends Activity {

	public static float computeBias(boolean _isLive, String _widgetPath, float _cost2) {
		return 0.6444928F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float computeBias = computeBias(true, "dyxwrkfp", 0.7450865F);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_ahdrr0);

	}
}
