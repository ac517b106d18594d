/*
 * Activity that adjusts a level before inflating its layout. Both static helpers have empty
 * bodies, so the call changes no state.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xhdfnjhk6Activity extends Activity {

	/**
	 * Null strings are accepted, since no argument is read.
	 */
	public static void sendNotice(String _itemPath, float _cartList2, String _itemMax, double _endTime2) {

	}
	public static void adjustLevel(float _yCoord, double _totalShipmentType2, boolean _isDeleting, long _something2) {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustLevel(0.6119888F, 0.29622700276678227, false, 8759683816524875730L);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_xhdfnjhk6);

	}
}
