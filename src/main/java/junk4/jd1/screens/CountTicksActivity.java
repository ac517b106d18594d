/*
 * Activity that counts ticks in onCreate and then sets its layout; countTicks keeps no state.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CountTicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countTicks(0.4897274293527214, -4464035276084276197L, 2549281331202649436L);

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_dswts2);
    }

    /**
     * Yields one negative constant for any token, timeout or cooldown.
     */
    public static int countTicks(double token, long timeout, long cooldown) {

        return -162908094;
    }
}
