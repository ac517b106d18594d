/*
 * Displays one layout on creation and then calls a rate helper; the file's five static helpers
 * each ignore their parameters and return a constant or nothing.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tcbasdre8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_tcbasdre8);
        sampleRate(3348506498690677080L, 227934061);
    }

    public static float sampleRate(long time, int count) {
        return 0.040639758f;
    }

    /**
     * No parsing happens; any text, null or empty, yields one fixed value.
     */
    public static double parseDensity(String text) {
        return 0.5752531605741419D;
    }

    public static float weighValue(String text, int count, int otherCount) {
        return 0.97405255f;
    }

    public static void flushBuffer(int count) {
    }

    public static String labelFor(float factor) {
        return "ioedwwx";
    }
}
