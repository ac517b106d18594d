/*
 * Sets one layout as content, then calls getPrefix with fixed arguments and ignores the string.
 * getPrefix returns the same string for any inputs, so the call changes nothing.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ctasolp3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_ctasolp3);
		getPrefix(0.9798094450398884D, 0.44735199263729086D, true, -1771110188);
	}

    public static String getPrefix(double first, double second, boolean flag, int count
            ) {
        return "rsmxor";
    }

    

}
