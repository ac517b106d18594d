/*
 * Shows one fixed layout. onCreate calls readBase, which returns a constant float, before
 * inflating the layout; the remaining helpers either return constants or do nothing.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wajfwbqf8Activity extends Activity {
    /**
     * The fallback string is never read, so passing null is accepted.
     */
    public static double scoreInput(double value, String fallback) {

        return 0.21187160524726922;
    }

    /**
     * The body is empty, so no metric is recorded for any input.
     */
    public static void logMetrics(double decay, double first, double second, float factor) {

    }

    public static float pickWeight(boolean flag, String text) {
        return 0.043982625F;
    }

    public static float readBase() {

        return 0.9692562F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBase();
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_wajfwbqf8);
    }
}
