/*
 * Shows one layout screen. All four static helpers return fixed values and never read their
 * parameters.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SampleRateActivity extends Activity {
    public static float sampleRate(long level, boolean enabled, double velocity, long value) { return 0.9041716F; }
    public static long hashKey(String label, boolean rate2, int velocity) { return -6629525181027531175L; }
    public static float thresholdValue() { return 0.1822415F; }
    public static String formatStamp(long count2) { return "axmv"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hashKey returns the same long for any label and flags, and the value is discarded, so
        // this call leaves the activity's state unchanged.
        hashKey("vtsbifkcs", true, 634981019);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_jsihh1);
}
}
