/*
 * Activity that calls a static label helper before inflating its layout; the helper's output never
 * depends on its inputs.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ejrmb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(true, 0.47124736814254864);
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_ejrmb3);
    }
    /**
     * Returns the same string literal for any skipCache and threshold.
     */
    public static String formatLabel(boolean skipCache, double threshold) {
        return "kiuyxcg";
    }
}
