/*
 * Activity that calls a constant-returning long helper, discards its value, and sets its layout.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Lccgd9Activity extends Activity {
    public static long getCounterOffset(boolean isChainKey) {
        return 1007305423173102930L;

    }

    /**
     * Returns the same float whatever the flag, long or int passed.
     */
    public static float computeFadeLevel(boolean shortName, long normalize, int portraitHybridBG) {
        return 0.82449853f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCounterOffset(true);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_lccgd9);
    }
}
