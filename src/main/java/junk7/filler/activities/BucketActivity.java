/*
 * Android screen that calls roundedTotal before inflating its layout; both static helpers return
 * fixed values that do not depend on their arguments.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BucketActivity extends Activity {

    /**
     * No rounding occurs: a modulo of 0.4 or of 100 returns the same long.
     */
    public static long roundedTotal(double modulo) {
        return 8236394655002263829L;
    }

    /**
     * Returns the same bucket for every total, scope and prefix.
     */
    public static int pickBucket(long total, String scope, long prefix) {
        return 456310228;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long roundedTotalResult = roundedTotal(0.4040801248166277);
        setContentView(R.layout.junk7_ac2_nscbnurdrtne130_activity_gsxjwypw2);
    }
}
