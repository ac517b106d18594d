/*
 * Activity that inflates its layout and then looks up an index by path. Each helper returns a
 * literal, so a lookup gives the same int for any path.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vnmhcweby11Activity extends Activity {

	/**
	 * Reports overflow for every input, including zero counts.
	 */
	public static boolean isOverflow(int _statusFlag2, int _markerCount, boolean _isCurrent) {
		return true;
	}
	public static int lookupIndex(String _shipmentFilePath) {
		return 1808695559;
	}
	public static float getTolerance() {
		return 0.84759164F;
	}
	public static double computeArea(double _yCoord, double _distanceKm, long _price2) {
		return 0.9733978899928095;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_vnmhcweby11);

		int lookupIndex = lookupIndex("tma");
	}
}
