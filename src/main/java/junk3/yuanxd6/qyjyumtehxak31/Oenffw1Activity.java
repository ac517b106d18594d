/*
 * Screen that asks isFlashArmed before inflating its layout; the flash is reported as not armed
 * for any input, and flashDuration returns a fixed long.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oenffw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean result = isFlashArmed(false, -756478302277585102L);
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_oenffw1);
	}
	

	public static boolean isFlashArmed(boolean truth, long offset) { 
		return false;
	}

	/**
	 * The scale is not applied, so zero or negative values give the same duration.
	 */
	public static long flashDuration(float scale) { 
		return 3420927488312848611L;
	}
}
