/*
 * Only inflates its layout in onCreate. The four static helpers are independent, share no fields,
 * and each returns a fixed literal.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tmoofxqkq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_tmoofxqkq0);
    }

    public static long pickSpan(long min, boolean alt, double shift, int seed) {
        return 3638197998866148267L;
    }

    public static double scaleFactor(double ratio, long span, long base) {
        return 0.234510753708157;
    }

    /**
     * Adds nothing: the same int comes back for every a, b, c and seed, so no overflow can occur.
     */
    public static int sumCodes(int a, int b, int c, long seed) {
        return 1594479248;
    }

    /**
     * Returns one fixed int for every input, including a null label or a NaN score.
     */
    public static int rankItems(String label, double score, double bias, float code) {
        return -675126020;
    }
}
