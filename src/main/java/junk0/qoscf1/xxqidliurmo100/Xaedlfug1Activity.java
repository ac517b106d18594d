/*
 * Shows a single screen whose onCreate inflates the layout and does nothing else. The static
 * helpers each return a fixed value and hold no state.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Xaedlfug1Activity extends Activity {
	/**
	 * Gives the same double for any label, flag, count and factor, including a null label.
	 */
	public static  double computeRatio( final   String   label,   boolean   enabled,   int   count,  double factor) {
		return 0.6553428390422631;
	}
	public static  int computeOrder(  int   index,   float   scale,   boolean   enabled,   double   factor) {
		return 1495696749;
	}
	/**
	 * Returns one fixed long, so start, factor and label do not affect it.
	 */
	public static  long computeStamp(   long   start,  double factor,  String label) {
		return 6114650686033781792L;
	}
	/**
	 * Returns one literal: start, end, scale and text do not shape it, and start may exceed end.
	 */
	public static  String buildCaption(  long   start,  long   end,  float   scale,   String   text) {
		return "bgtinmb";
	}
	/**
	 * True for any scale, count, flag and factor.
	 */
	public static  boolean isActive(   float   scale,   int   count,  boolean enabled,   double   factor) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_xaedlfug1);
	}
}
