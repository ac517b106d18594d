/*
 * Screen that inflates its layout; getBufferSize returns the fixed int 222320875 without any
 * computation.
 */
package junk3.xfknfd4.mexbcuamq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Clpiyvc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come first, because Android throws SuperNotCalledException if onCreate skips the
		// superclass call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xfknfd4_mexbcuamq91_activity_clpiyvc3);
	}

	public static int getBufferSize() { 
		return 222320875;
	}
}
