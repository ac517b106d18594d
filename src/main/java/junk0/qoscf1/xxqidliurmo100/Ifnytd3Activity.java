/*
 * Shows a single screen. onCreate calls computeShift with fixed arguments before inflating the
 * layout. None of the four helpers keeps any state.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Ifnytd3Activity extends Activity {
	public static  int readOffset() {
		return -1110016787;
	}
	public static  int computeShift( final  double   factor,  final  float scale,   boolean   enabled,   int   count) {
		return 541120799;
	}
	/**
	 * Reports false for any label, flag, index or total, and a null label is accepted.
	 */
	public static  boolean isMatch(   String   label,   boolean   enabled,   int   index,   long   total) {
		return false;
	}
	public static  long computeMask(  boolean   enabled) {
		return 495197235568907037L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShift( (double) 0.9614499498071251d,  (float) 0.3673743F,  false,  581574857);
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_ifnytd3);
	}
}
