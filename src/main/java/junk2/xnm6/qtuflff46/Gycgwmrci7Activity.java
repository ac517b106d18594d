/*
 * Creates a screen from one layout. onCreate first calls computeFlags, which returns a constant,
 * and then inflates the view.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gycgwmrci7Activity extends Activity {

    /**
     * Ignores mode, level, enabled and label, and returns the same int for any input.
     */
    public static int computeFlags(int mode, int level, boolean enabled, String label) {
        return 1887069327;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Gycgwmrci7Activity.computeFlags(-292812164,898283794,true,"lya");
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_gycgwmrci7);
    }
}
