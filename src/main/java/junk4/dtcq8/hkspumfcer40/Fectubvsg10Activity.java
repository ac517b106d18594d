/*
 * Shows one layout after calling a speed helper whose result is thrown away. The getters and
 * compute methods all return hard-coded floats, doubles or longs and keep no state between calls.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fectubvsg10Activity extends Activity {
    public static float getOpacity() {
        return 0.46215463F;
    }

    /**
     * The stamp ignores its inputs, so a null text does not cause an exception.
     */
    public static long computeStamp(double ratio, long number, String text, float factor) {
        return -3351806405053738636L;
    }

    public static double getMultiplier() {
        return 0.6473868961261423;
    }

    /**
     * The speed is the same for any number, flag and ratio.
     */
    public static float computeSpeed(long number, boolean flag, double ratio) {
        return 0.30178547F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is set. The order does not matter because nothing is read or
        // written.
        computeSpeed(-5037933285280402217L, false, 0.8375899807833352d);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_fectubvsg10);
    }
}
