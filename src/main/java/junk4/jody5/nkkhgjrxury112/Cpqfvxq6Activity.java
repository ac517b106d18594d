/*
 * Shows one screen inflated from its layout resource, calling an empty timing hook first; the
 * label helper returns a fixed number without reading its input.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cpqfvxq6Activity extends Activity {

    /**
     * The body is empty, so neither the stamp nor the rate changes any state.
     */
    public static void applyTiming(long stamp, float rate) {}

    /**
     * Returns the same integer for every label, null included, because the parameter is never
     * read.
     */
    public static int hashLabel(String label) {
        return 1693837057;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTiming(-3152487866319542332L, 0.86914027F);
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_cpqfvxq6);
    }

}
