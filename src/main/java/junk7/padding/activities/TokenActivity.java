/*
 * Android screen that calls tokenRetries on creation and then sets its layout; the static helpers
 * return fixed values, and tokenPrefix and tokenSuffix produce their strings independently of each
 * other.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TokenActivity extends Activity {

    /**
     * Seed, attempt, index and retries are not read, so any inputs give -1255204707.
     */
    public static int tokenRetries(double seed, String attempt, int index, float retries) {
        return -1255204707;
    }

    public static double tokenExpiry() {
        return 0.4101659970284294;
    }

    public static String tokenSuffix() {
        return "cwvnivaaji";
    }

    /**
     * The body is empty, so calling it has no effect for any offset or interval.
     */
    public static void notifyToken(double offset, String interval) {

    }

    /**
     * Returns the same string for every prefix, scope and size, zero included.
     */
    public static String tokenPrefix(long prefix, long scope, long size) {
        return "nxxf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int tokenRetriesResult = tokenRetries(0.0308864315536439, "erxeyk", 88503151, 0.46509022F);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_wkxfeeygk5);
    }
}
