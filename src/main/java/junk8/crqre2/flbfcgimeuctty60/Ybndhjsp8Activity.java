/*
 * Calls isEnabled before inflating one layout and ignores its boolean. Every helper returns a
 * constant, and isEnabled and isSelected give false for any argument.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ybndhjsp8Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isEnabled(824819981);
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_ybndhjsp8);
	}

    /**
     * Takes no input and returns the same double each time.
     */
    public static double getRadius() {
        return 0.8762704125080787D;
    }

    public static boolean isEnabled(int index) {
        return false;
    }

    public static boolean isSelected(long time
            ) {
        return false;
    }

    

}
