/*
 * Shows a single screen. onCreate calls readCounter, then inflates the layout.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Wynjkocnh5Activity extends Activity {
	public static  double computeOffset(   boolean   enabled) {
		return 0.04899503508248615;
	}
	/**
	 * Gives the same literal for any text and total.
	 */
	public static  String buildSummary( final  String text,   long   total) {
		return "qkdbgqmeo";
	}
	/**
	 * No counter is read or advanced, so each call returns the same int.
	 */
	public static  int readCounter() {
		return 1125741964;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCounter();
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_wynjkocnh5);
	}
}
