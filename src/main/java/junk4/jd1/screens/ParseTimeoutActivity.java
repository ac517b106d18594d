/*
 * Activity that parses a timeout during creation and then inflates its layout; its five helpers
 * keep no state, ignore their parameters, and either return constants or do nothing.
 */
package junk4.jd1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ParseTimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseTimeout("vlyaijjo");

        setContentView(R.layout.junk4_jd1_qifpqksfj33_activity_vpgwaqqgh3);
    }

    /**
     * Any prefix, null included, yields the same negative constant, because the prefix is never
     * read.
     */
    public static long parseTimeout(String prefix) {

        return -373637504129564829L;
    }

    public static String sourceName() {

        return "qpfkhxoeb";
    }

    public static float scoreDelta(String mode, String prefix, float padding, boolean verbose) {

        return 0.5551855f;
    }

    public static void logMetrics(long token, long start, long interval) {}

    public static boolean isSupported(String prefix, int step, String salt) {

        return true;
    }
}
