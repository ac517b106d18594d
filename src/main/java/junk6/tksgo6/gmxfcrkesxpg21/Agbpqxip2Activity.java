/*
 * Shows one screen from a fixed layout and offers static helpers that each return a constant or do
 * nothing, reading none of their arguments. No state is shared, so call order does not matter.
 */
package junk6.tksgo6.gmxfcrkesxpg21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Agbpqxip2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tksgo6_gmxfcrkesxpg21_activity_agbpqxip2);
        // Runs after the layout is set. The value it returns is not kept, so the screen is the
        // same whatever it returns.
        loadHomeState();
    }

    public static long loadHomeState() {
        return -7038673260627072687L;
    }

    public static int homeRetryLimit(int attempts, float factor, int base) {
        return -1504688727;
    }

    public static void applyHomeFlag(long flags, boolean enabled) {
    }

    public static float homeScaleFactor(boolean horizontal, boolean vertical, int size, long seed) {
        return 0.17277223f;
    }

    public static long hashHomeSeed(int seed, boolean reset, float weight) {
        return 694105740596757797L;
    }
}
