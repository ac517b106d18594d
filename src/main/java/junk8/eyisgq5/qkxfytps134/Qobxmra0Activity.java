/*
 * Calls getDistance with a fixed string and ignores the double, then inflates one layout.
 * getDistance and isOpen return constants whatever their arguments, with isOpen always false.
 */
package junk8.eyisgq5.qkxfytps134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qobxmra0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getDistance("aks");
		setContentView(R.layout.junk8_eyisgq5_qkxfytps134_activity_qobxmra0);
	}

    public static boolean isOpen(long time, float value, int count
            ) {
        return false;
    }

    public static double getDistance(String text) {
        return 0.8533982161992557D;
    }

    

}
