/*
 * Calls formatState and then inflates a layout in onCreate; each of the five static helpers either
 * has an empty body or returns a constant, and none of them reads or writes a field.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hffrehtt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatState(true, 0.8030325424742057);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_hffrehtt2);
    }

    /**
     * Empty body, so the sample is not kept anywhere and readStamp cannot see it.
     */
    public static void storeSample(long first, double ratio, float factor, long second) {
    }

    public static long readStamp() {
        return -8129328716608731678L;
    }

    public static void resetRate(double rate) {
    }

    /**
     * Returns true for every input, including null text, because no parameter is read.
     */
    public static boolean isReady(long value, boolean flag, String text) {
        return true;
    }

    public static String formatState(boolean flag, double value) {
        return "vdljruur";
    }
}
