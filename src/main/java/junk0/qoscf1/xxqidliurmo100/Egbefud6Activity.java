/*
 * Shows a single screen. onCreate calls computeKey, then inflates the layout, and every static
 * helper returns a fixed value.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Egbefud6Activity extends Activity {
	public static  int readCount() {
		return 297959031;
	}
	public static  String formatLabel(  double   value) {
		return "cwappki";
	}
	/**
	 * Gives the same long for every start, factor and end, and start need not be below end.
	 */
	public static  long computeKey(   long   start,  final  double factor,  final long end) {
		return -3159729116136976958L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey( -1140460966641972134L,  (double) 0.06840560255812944d,  -5171145090386369628L);
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_egbefud6);
	}
}
