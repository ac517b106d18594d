/*
 * Inflates one layout on creation, then passes a long to a helper whose constant float result is
 * dropped.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pmthn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_pmthn4);
        toWeight(-9204280652591888443L);
    }

    /**
     * The argument is never read.
     */
    public static float toWeight(long time) {
        return 0.8804265f;
    }
}
