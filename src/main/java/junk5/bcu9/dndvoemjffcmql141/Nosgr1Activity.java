/*
 * Activity that calls a static expiry check with a fixed flag value, then inflates its layout; its
 * three static helpers each return a constant.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nosgr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-3944573209926537291L);
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_nosgr1);
    }
    public static float scaleMeasure(int height, long height1, String fmtB, int value) {
        return 0.42724568F;
    }
    /**
     * Reports false for every flags value.
     */
    public static boolean isExpired(long flags) {
        return false;
    }
    public static float defaultOffset() {
        return 0.4970584F;
    }
}
