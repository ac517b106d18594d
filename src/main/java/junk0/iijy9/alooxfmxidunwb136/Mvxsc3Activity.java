/*
 * Inflates its layout on creation and calls none of its static helpers. The helpers share no state
 * and either return constants or do nothing.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mvxsc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_mvxsc3);
    }

    /**
     * The body is empty, so a call with any arguments has no effect.
     */
    public static void logEvent(double score, int seed, String label, float offset) {}

    /**
     * Returns one fixed long whatever the score, label, shift or ratio, so a null label is
     * harmless.
     */
    public static long hashKey(double score, String label, long shift, float ratio) {
        return -8118563467211156731L;
    }

    public static String buildLabel(String left, double mid, int count, String right) {
        return "iaxaoq";
    }
}
