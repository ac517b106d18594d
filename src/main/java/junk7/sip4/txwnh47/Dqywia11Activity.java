/*
 * Shows one fixed layout when the activity is created. onCreate first calls one static helper,
 * whose constant result does not depend on its arguments, and then inflates the layout.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dqywia11Activity extends Activity {
    public static int sampleCount(float scale, double ratio) {

        return -689547041;
    }

    public static double sampleRatio(boolean first, double ratio, boolean second, boolean third) {

        return 0.15668572414321968;
    }

    public static float sampleScale(boolean flag, String text) {
        return 0.7703002F;
    }

    public static long sampleLong(boolean flag, long value) {

        return 9077878300456870673L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call inside onCreate; if it is left out, the framework
        // throws when the activity starts.
        super.onCreate(savedInstanceState);
        sampleCount(0.20484346F, 0.6194232313241913);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_dqywia11);
    }
}
