/*
 * Shows one fixed layout. onCreate first calls applyConfig, which has an empty body, and then sets
 * the content view.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kgxth0Activity extends Activity {
    public static void applyConfig(String first, long value, boolean enabled) {
    }

    /**
     * Returns the same double on every call.
     */
    public static double readOffset() {

        return 0.1405109200388408;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("kwsy", 121053226443724855L, true);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_kgxth0);
    }
}
