/*
 * Activity that builds a tag from four values before inflating its layout. Both helpers return
 * fixed values and read no parameter.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Olgemugi1Activity extends Activity {

	/**
	 * The checksum is the same negative int for every status flag, title flag and price.
	 */
	public static int computeChecksum(long _statusFlag, boolean _hasTitle, double _totalPrice2) {
		return -6402732;
	}
	public static String buildTag(float _actualImpression2, String _valueStr2, boolean _showNav, float _linesCount2) {
		return "voeop";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String buildTag = buildTag(0.7854511F, "oddhtskapy", false, 0.6617651F);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_olgemugi1);

	}
}
