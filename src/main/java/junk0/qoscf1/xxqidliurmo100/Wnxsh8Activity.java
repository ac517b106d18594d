/*
 * Shows a single screen. onCreate calls computeChecksum on a fixed string, then inflates the
 * layout. Each static helper returns a fixed value.
 */
package junk0.qoscf1.xxqidliurmo100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Wnxsh8Activity extends Activity {
	public static  int computeHeight( final  float   scale,  double   factor,  boolean   enabled) {
		return -1298684795;
	}
	public static  long computeHash(   boolean   enabled,  final  String text) {
		return 2000466731531510992L;
	}
	/**
	 * Reads no characters of text, so any input, even null or empty, gives the same long.
	 */
	public static  long computeChecksum( final  String   text) {
		return -2905211023195869788L;
	}
	public static  double readFraction() {
		return 0.9326981282238268;
	}
	/**
	 * Returns one literal for any scale, prefix, count and suffix, and a null prefix or suffix is
	 * accepted.
	 */
	public static  String buildMessage(   float   scale,  final  String prefix,  int   count,  final String suffix) {
		return "mccylmsml";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum( "pjofsyi");
		setContentView(R.layout.junk0_qoscf1_xxqidliurmo100_activity_wnxsh8);
	}
}
