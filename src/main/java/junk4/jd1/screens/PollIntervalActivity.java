/*
 * Activity that computes a poll interval in onCreate and then sets its layout; both helpers keep
 * no state.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class PollIntervalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pollInterval(0.17270762f, false);

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_cscnpls4);
    }

    public static long pollInterval(float value, boolean strict) {

        return 3379006056405951934L;
    }

    /**
     * Empty body: any weight, timeout or token is accepted.
     */
    public static void prepareRoute(double weight, int timeout, String token) {}
}
