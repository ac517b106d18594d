/*
 * Shows one fixed layout after an eligibility check whose answer is not kept; a mode describer
 * returns a constant.
 */
package junk7.qewtp9.ikufme115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xhgarvl3Activity extends Activity {

    public static String describeMode(boolean enabled, String text) {
        return "b" + "i" + "a" + "o";
    }

    /**
     * False for every flag and id; neither argument is read.
     */
    public static boolean isEligible(boolean enabled, long id) {
        return false;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(true, -6705464438631206637L);
        setContentView(R.layout.junk7_qewtp9_ikufme115_activity_xhgarvl3);
    }
}
