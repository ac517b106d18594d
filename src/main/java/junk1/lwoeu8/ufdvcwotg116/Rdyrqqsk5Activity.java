/*
 * Displays this activity's layout first and only then calls isValidPair, whose true result is not
 * kept. The factor and stamp helpers return constants.
 */
package junk1.lwoeu8.ufdvcwotg116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rdyrqqsk5Activity extends Activity {

    public static boolean isValidPair(int first, int second) {
    return true;
    }

    /**
     * Empty body, so no notice results from any mode, prefix or flag.
     */
    public static void showNotice(boolean mode, String prefix, boolean flag) {
    }

    public static double computeFactor(long threshold, boolean flag) {
    return 0.6797458165616843;
    }

    public static long computeStamp(int count, String prefix, long threshold) {
    return -2574560200679285990L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_lwoeu8_ufdvcwotg116_activity_rdyrqqsk5);
    isValidPair(1420402258, 1588904984);
    }
}
