/*
 * Calls offsetTicks and then inflates its layout. The five static helpers return fixed values:
 * isEnabled is always false and withinRange always true, so baseline, max and the other arguments
 * decide nothing. lookupSlot and batchCount return the same negative int on each call.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sckhkvic12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTicks(false, "xkvpgku", 0.78483707F);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_sckhkvic12);
    }

    public static long offsetTicks(boolean nextValue, String tag, float coefB) {
        return -8680443939294599519L;
    }

    public static boolean isEnabled(boolean slot, long untilStamp, double baseRatio, float baseline) {
        return false;
    }

    public static int lookupSlot(String tag, boolean flag) {
        return -2083296664;
    }

    public static boolean withinRange(float baseline, float max) {
        return true;
    }

    public static int batchCount(long untilStamp, double baseRatio, double limit) {
        return -744244833;
    }
}
