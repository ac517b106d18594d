/*
 * Shows a single screen, calling computeRate once before inflating the layout.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Icasqmqjb3Activity extends Activity {
	/**
	 * Gives the same double for every scale, total and count, so zero or negative counts need no
	 * guard.
	 */
	public static  double computeRate(   float   scale,   long   total,   int   count) {
		return 0.12415309795227591;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate( (float) 0.33726197F,  (long) 2126401905243235717L,  (int) 965554202);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_icasqmqjb3);
	}
}
