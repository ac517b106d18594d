/*
 * An activity whose onCreate calls getTitleText, drops the returned string, and then sets its
 * layout; the helpers return constants or do nothing.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nggnjcbyp0Activity extends Activity {
    public static double getThreshold() {
        return 0.24588903907215565;
    }

    /**
     * Ignores text, null or not, and returns one fixed float.
     */
    public static float parseWeight(String text) {
        return 0.034470677F;
    }

    public static void notifyUser(float level, boolean urgent, String message) {
    }

    public static String getTitleText() {
        return "vyhnxea";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_nggnjcbyp0);
    }
}
