/*
 * Activity that inflates its layout and then resets state. The reset helper has an empty body, and
 * isValid accepts any string, including null.
 */
package junk0.frduw1.nvqgkmnkqqomq73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ljqyv9Activity extends Activity {

	public static boolean isValid(String _linesCount) {
		return true;
	}
	public static void resetState() {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_frduw1_nvqgkmnkqqomq73_activity_ljqyv9);

		resetState();
	}
}
