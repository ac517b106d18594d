/*
 * Sets its layout and then calls acceptsInput. acceptsInput returns false for every flag, stamp
 * and total, so the check never accepts, whatever the arguments.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bofkrfb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_bofkrfb9);
        acceptsInput(false, -7573116612254804546L, -1994000357358173147L, -1102848585);
    }

    public static boolean acceptsInput(boolean eventKey, long baseStamp, long nextStamp, int total) {
        return false;
    }
}
