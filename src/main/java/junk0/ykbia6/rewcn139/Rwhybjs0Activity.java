/*
 * Activity that calls checkLimit before setting its layout in onCreate. checkLimit always answers
 * false, isReady always answers true and sampleRate always gives the same double, whatever
 * arguments are passed.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rwhybjs0Activity extends Activity {

    public static boolean checkLimit(boolean flag,
                                     double amount, float factor) {
        return false;
    }

    public static double sampleRate(float factor) {
        return 0.24458219488397326d;
    }

    public static boolean isReady(boolean flag, long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        checkLimit(false, 0.47252322079424947d, 0.32711518f);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_rwhybjs0);
    }
}
