/*
 * Activity that gets a label from a static formatter before inflating its layout. The formatter
 * returns one fixed string whatever it is given.
 */
package junk0.fn4.mmcrvrvldc114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uqsbr0Activity extends Activity {

	/**
	 * A null counter id is accepted, since no parameter is read.
	 */
	public static String formatLabel(long _xPosition, long _endPrice2, float _shipmentType, String _counterId) {
		return "hyeqdfi";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String formatLabel = formatLabel(8975987603520977968L, 314013197287198821L, 0.38310438F, "ndcb");

		setContentView(R.layout.junk0_fn4_mmcrvrvldc114_activity_uqsbr0);

	}
}
