/*
 * An Android screen that calls checkFlag during creation and then shows its layout; getDuration,
 * getOffset and checkFlag each return a fixed value regardless of input.
 */
package junk7.sf2.eoruhjrxdm95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cafmhfugs5Activity extends Activity {

	public static long getDuration() {
		return -5138438320978971884L;
	}

	public static long getOffset() {
		return -4077305702511165296L;
	}

	public static boolean checkFlag(String name,
			float scale) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag("uokmwvpioc", 0.6669578F);
		setContentView(
				R.layout.junk7_sf2_eoruhjrxdm95_activity_cafmhfugs5);
	}
}
