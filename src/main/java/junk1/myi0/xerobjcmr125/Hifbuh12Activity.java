/*
 * Inflates one layout on creation after calling a helper that returns a fixed string; a second
 * helper has an empty body.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hifbuh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-30231025, -557822476);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_hifbuh12);
    }

    /**
     * Does nothing with its argument and has no effect.
     */
    public static void logMessage(String text) {
    }

    public static String buildTag(int count, int otherCount) {
        return "epxmyql";
    }
}
