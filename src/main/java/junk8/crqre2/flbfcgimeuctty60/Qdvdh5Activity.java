/*
 * Calls getGain with two false flags and drops the double it returns, then inflates one layout.
 * getGain gives the same value for any flags.
 */
package junk8.crqre2.flbfcgimeuctty60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qdvdh5Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getGain(false, false);
		setContentView(R.layout.junk8_crqre2_flbfcgimeuctty60_activity_qdvdh5);
	}

    public static double getGain(boolean first, boolean second) {
        return 0.9806084622171577D;
    }

    

}
