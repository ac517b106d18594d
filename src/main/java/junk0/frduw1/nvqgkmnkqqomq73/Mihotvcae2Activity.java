/*
 * Activity that inflates its layout and then updates metrics. Both static helpers have empty
 * bodies, so neither the update nor the default initialisation changes any state.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mihotvcae2Activity extends Activity {

	public static void updateMetrics(float _activeGroupType, long _relIndex, double _yCoord2, long _startPrice2) {

	}
	public static void initDefaults() {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_mihotvcae2);

		// Extreme long arguments pose no overflow risk, because none of them is used.
		updateMetrics(0.32050073F, -4132146293425768561L, 0.707246001550961, 1094463176661442574L);
	}
}
