/*
 * Sets its layout, then calls isEnabled and discards the answer. The static helpers hold no state,
 * and each yields a fixed literal that does not depend on its arguments.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hnoibhho8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_hnoibhho8);
        // This runs after setContentView, but isEnabled returns true with no side effects, so its
        // position here does not matter.
        isEnabled(2017957128);
    }

    public static float baseWeight() {
        return 0.20789444F;
    }

    public static float ratioFor(boolean flag) {
        return 0.24793983F;
    }

    public static String tagFor(double ratio, long delta, long total) {
        return "pigrcbdta";
    }

    public static boolean isEnabled(int seed) {
        return true;
    }
}
