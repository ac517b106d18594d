/*
 * Activity that inflates its layout and afterwards builds a key. The two helpers return fixed
 * values and read no arguments.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sngkhylfm2Activity extends Activity {

	/**
	 * Gives the same key for any count and path, including a null path.
	 */
	public static String buildKey(float _originCount, String _shipmentFilePath) {
		return "dgfy";
	}
	public static double getDefaultRate() {
		return 0.4633419071437018;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_sngkhylfm2);

		String buildKey = buildKey(0.79995966F, "uexcvmqw");
	}
}
