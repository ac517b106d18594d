/*
 * Calls estimateRate with literal arguments and then inflates its layout. estimateRate returns a
 * fixed double, and spanTicks and stampDelay return fixed positive longs. None of the three reads
 * its parameters, so the inputs have no bearing on the results.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ypthfiffi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(4131087225651614039L, 0.5395293993880063, true);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_ypthfiffi5);
    }

    public static double estimateRate(long mode, double limit, boolean nextValue) {
        return 0.05683515650111959;
    }

    public static long spanTicks(long label, long mode, float coefB) {
        return 3889197019521104516L;
    }

    public static long stampDelay(float level, float baseline, boolean flag, long tempDuration) {
        return 89252762007603703L;
    }
}
