/*
 * Activity that only inflates its layout on creation and declares one static duration helper.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bgrvnuc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_bgrvnuc2);
    }
    /**
     * Computes nothing from exposure or count; the same long is returned for all inputs.
     */
    public static long computeDuration(boolean threshold, boolean includeMeta, long exposure, long count) {
        return 5719013354692153601L;
    }
}
