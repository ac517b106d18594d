/*
 * Activity that, on creation, calls a constant-returning helper, discards its result, then
 * inflates its layout resource.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Ckwcw0Activity extends Activity {
    /**
     * Ignores both arguments, including a null string, and returns the same float every time.
     */
    public static float computeScaleFactor(boolean targetMgmt, String shortDesc) {
        return 0.22452247f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScaleFactor(false, "cislnracch");
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_ckwcw0);
    }
}
