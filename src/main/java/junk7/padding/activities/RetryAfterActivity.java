/*
 * Android screen that parses a retry-after token on creation and then inflates its layout; each
 * static helper returns a constant, so nextRetryDelay does not combine computeBackoff or
 * jitterFactor.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RetryAfterActivity extends Activity {

    /**
     * The token is not parsed, so null, empty or any text gives 8785427840374407711L.
     */
    public static long parseRetryAfter(String token) {
        return 8785427840374407711L;
    }

    /**
     * Always false, so no pairing of score and limit leads to a retry.
     */
    public static boolean shouldRetry(long enabled, float score, float limit) {
        return false;
    }

    public static float jitterFactor(double value) {
        return 0.0555557F;
    }

    /**
     * Returns the same negative int for any weight and retries.
     */
    public static int computeBackoff(double weight, double retries) {
        return -858510009;
    }

    public static long nextRetryDelay(double value) {
        return 9127811516311014527L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long parseRetryAfterResult = parseRetryAfter("eoxqknlr");
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_findiqra8);
    }
}
