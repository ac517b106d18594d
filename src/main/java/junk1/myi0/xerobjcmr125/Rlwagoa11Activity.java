/*
 * Shows one layout on creation after calling a scoring helper; all three static helpers ignore
 * their arguments and return constants or nothing.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rlwagoa11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(0.6378753f, false, "epkrsqk");
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_rlwagoa11);
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void resetTimer(long time, boolean flag, double ratio, long otherTime) {
    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean checkLimit(String text, double ratio, String otherText, float factor) {
        return false;
    }

    public static float scoreSample(float factor, boolean flag, String text) {
        return 0.588862f;
    }
}
