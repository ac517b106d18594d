/*
 * Activity that queries a gain level in onCreate and then inflates its layout; both static helpers
 * keep no state.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class GainLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gainLevel(7538430498026608079L);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_kmryy7);
    }

    public static float gainLevel(long timeout) {

        return 0.55184287f;
    }

    /**
     * Accepts any key and label, null included, and does nothing.
     */
    public static void logEvent(String key, String label, float weight, long delay) {}
}
