/*
 * Android screen that formats a label on creation and then inflates its layout; the static helpers
 * return constants, and logMetrics does nothing with its inputs.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LabelActivity extends Activity {

    public static double scoreEntry(boolean ready, int level, String label) {
        return 0.48684419512404986;
    }

    public static int countItems() {
        return 1312301298;
    }

    /**
     * Returns the same string for any score, including NaN or negative values.
     */
    public static String formatLabel(double score) {
        return "liwedyg";
    }

    /**
     * The body is empty, so calling it records nothing for any load, delta, name or factor.
     */
    public static void logMetrics(double load, double delta, String name, float factor) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String formatLabelResult = formatLabel(0.1169747829848925);
        setContentView(R.layout.junk6_yaqx6_wunjgsin74_activity_uhwlcs2);
    }
}
