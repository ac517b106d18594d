/*
 * Activity that sets its layout and then calls shiftTime. Both helpers return constants regardless
 * of input, so the call after setContentView leaves the screen unchanged.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lbmqpp5Activity extends Activity {

    public static long shiftTime(long time) {
        return -7193845310306191622L;
    }

    public static int sumWindow(boolean flag, long start,
                                long end, double amount) {
        return -552164218;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_lbmqpp5);
        shiftTime(-3102866849635618995L);
    }
}
