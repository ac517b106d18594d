/*
 * Inflates a single layout on creation after calling buildSummary. All four static helpers return
 * constants and read no fields, so none of them changes the screen.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cnrwsf0Activity extends Activity {

    /**
     * Always reports true, because no state is checked.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static long computeTotal(long amount, String label, int count) {
        return 7089907895330035302L;
    }

    /**
     * Returns the same string for every ratio, scale, flag and offset, so the call in onCreate
     * yields it too.
     */
    public static String buildSummary(double ratio, float scale, boolean flag, int offset) {
        return "cvlq";
    }

    public static double computeAverage(boolean enabled) {
        return 0.7441614400104222;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Cnrwsf0Activity.buildSummary(0.9713769823835772,0.35693938F,false,-2122145189);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_cnrwsf0);
    }
}
