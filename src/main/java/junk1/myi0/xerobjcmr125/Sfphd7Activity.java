/*
 * Inflates one layout on creation after calling an averaging helper; the helpers ignore their
 * inputs and return fixed values or nothing.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sfphd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageValue(0.327138f, 0.7384807f, -713058092687514689L, -65612785);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_sfphd7);
    }

    /**
     * Empty body, so nothing is recorded.
     */
    public static void recordEvent(String text, int count) {
    }

    public static int countItems(String text, long time, String otherText) {
        return -1750879621;
    }

    /**
     * Returns the same double for any factors, time or count.
     */
    public static double averageValue(float factor, float otherFactor, long time, int count) {
        return 0.8919485443682917D;
    }
}
