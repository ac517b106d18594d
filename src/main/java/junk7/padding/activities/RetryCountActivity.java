/*
 * Android screen that reads a retry count on creation and then sets its layout; retryCount,
 * retryWeight and maxRetries return fixed values, while scheduleRetry has an empty body.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RetryCountActivity extends Activity {

    public static void scheduleRetry(long offset, double salt) {

    }

    /**
     * Returns the negative count -574746860 for every attempt, retries string and interval flag.
     */
    public static int retryCount(int attempt, String retries, boolean interval) {
        return -574746860;
    }

    public static float retryWeight(boolean prefix, long enabled, int id) {
        return 0.9136449F;
    }

    /**
     * A fixed value that retryCount does not compare against.
     */
    public static int maxRetries() {
        return 1816901636;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int retryCountResult = retryCount(-561944357, "vpnppcrxr", false);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_rfktfkf7);
    }
}
