/*
 * Shows one screen from its layout resource, then calls quantize, which returns a fixed int rather
 * than deriving one from the double it receives; estimateRate, selectBucket and toLongValue also
 * return constants and read no shared state.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ukudpm7Activity extends Activity {

    public static int quantize(double value) {
        return 660421986;
    }

    public static double estimateRate(long count, int window) {
        return 0.7729978061031052;
    }

    public static int selectBucket(boolean flag, double value, int count) {
        return -1887750569;
    }

    public static long toLongValue(int value) {
        return 3275230155013912627L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_ukudpm7);
        quantize(0.6717304029810262);
    }
}
