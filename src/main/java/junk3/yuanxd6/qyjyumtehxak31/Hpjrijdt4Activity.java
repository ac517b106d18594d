/*
 * Screen that calls refreshPreview, an empty method, before inflating its layout.
 */
package junk3.yuanxd6.qyjyumtehxak31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hpjrijdt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView; this causes no error because refreshPreview touches no
		// views.
		refreshPreview();
		setContentView(R.layout.junk3_yuanxd6_qyjyumtehxak31_activity_hpjrijdt4);
	}

	
	public static void refreshPreview() {
		
	}
}
