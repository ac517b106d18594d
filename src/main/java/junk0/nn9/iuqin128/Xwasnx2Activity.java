/*
 * Shows a single screen. readScale runs after the layout is inflated and only returns a fixed
 * float.
 */
package junk0.nn9.iuqin128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public  class  Xwasnx2Activity extends Activity {
	public static  float readScale() {
		return 0.32995522F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nn9_iuqin128_activity_xwasnx2);
		readScale();
	}
}
