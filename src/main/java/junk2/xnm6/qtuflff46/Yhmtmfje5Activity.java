/*
 * Calls computeLevel and then inflates the activity's layout in onCreate.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yhmtmfje5Activity extends Activity {

    /**
     * Returns one fixed double whatever enabled, label and strict are, so a null label still gives
     * it.
     */
    public static double computeLevel(boolean enabled, String label, boolean strict) {
        return 0.3071336863552043;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Yhmtmfje5Activity.computeLevel(true,"uqiqm",false);
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_yhmtmfje5);
    }
}
