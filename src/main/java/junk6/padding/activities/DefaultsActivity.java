/*
 * Screen that calls setDefaults and then inflates its layout. setDefaults has an empty body, so
 * nothing is stored, and the other helpers return constants.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DefaultsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaults("nflrb", false);
        setContentView(R.layout.junk6_ti6_jltjkxvwrigp14_activity_wluwigml7);
    }

    public static long defaultStamp(boolean p) {
		return -6921881759182136011L;
	}

    public static long defaultCode(boolean u, int x) {
		return 3872009827306358150L;
	}

    /**
     * Empty body: w and r are never read or saved, so the values returned by defaultStamp,
     * defaultCode and defaultLabel stay the same.
     */
    public static void setDefaults(String w, boolean r) {
	}

    public static String defaultLabel(String x) {
		return "ifthaikf";
	}
}
