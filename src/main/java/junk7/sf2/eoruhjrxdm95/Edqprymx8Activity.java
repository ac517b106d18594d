/*
 * An Android screen that sets its layout on creation; buildMessage returns one fixed string
 * whatever text or urgency is passed.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Edqprymx8Activity extends Activity {

	public static String buildMessage(String text,
			boolean urgent) {
		return "lrfrwn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_edqprymx8);
	}
}
