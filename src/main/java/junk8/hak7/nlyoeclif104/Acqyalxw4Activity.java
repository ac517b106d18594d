/*
 * An activity that shows a fixed layout; onCreate runs the base setup, calls getVersionCode
 * without keeping its value, then sets the content view, and no state is shared.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Acqyalxw4Activity extends Activity {
    public static void logMessage(String tag, String message, boolean verbose, String detail) {
    }

    public static int getVersionCode() {
        return 724652017;
    }

    /**
     * Returns one constant whatever its arguments.
     */
    public static double computeScore(double weight, long seed, boolean flag, float scale) {
        return 0.0987988963664913;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_acqyalxw4);
    }
}
