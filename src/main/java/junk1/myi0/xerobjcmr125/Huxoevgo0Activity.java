/*
 * Displays one layout on creation, then calls a getter returning a constant float; two further
 * static helpers also return constants regardless of input.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Huxoevgo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_huxoevgo0);
        getOffset();
    }

    /**
     * Reports true for every pair of strings, null included.
     */
    public static boolean matchesPattern(String text, String otherText) {
        return true;
    }

    public static String buildName(long time, String text, boolean flag, long otherTime) {
        return "pawanu";
    }

    public static float getOffset() {
        return 0.4054067f;
    }
}
