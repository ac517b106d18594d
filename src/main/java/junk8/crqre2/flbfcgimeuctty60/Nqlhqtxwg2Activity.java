/*
 * Shows one layout and calls nothing else in onCreate. The static helpers each return a fixed
 * value and read no arguments, and isLocked and isVisible both always return false.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nqlhqtxwg2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_nqlhqtxwg2);
	}

    public static boolean isLocked(long time, String text) {
        return false;
    }

    public static double getFactor(long time
            ) {
        return 0.9016959992793644D;
    }

    public static boolean isVisible() {
        return false;
    }

    public static String getKey() {
        return "crse";
    }

    

}
