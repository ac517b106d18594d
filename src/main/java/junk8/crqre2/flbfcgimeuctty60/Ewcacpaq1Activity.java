/*
 * Shows one layout screen. onCreate runs the base setup, calls isReady and drops its result, then
 * inflates the layout. The other static helpers return fixed values and read none of their
 * arguments.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ewcacpaq1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isReady(0.6678585779369419D, 3661193154223731164L);
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_ewcacpaq1);
	}

    /**
     * Gives the same string for every input, so value and time cannot change the label.
     */
    public static String formatLabel(float value, long time) {
        return "xfvqgblf";
    }

    public static String buildCaption(double first, double second, String text, double third) {
        return "wbfylxoi";
    }

    public static boolean isReady(double value, long time) {
        return true;
    }

    public static boolean isEnabled(float value, long time, double amount, boolean flag) {
        return true;
    }

    

}
