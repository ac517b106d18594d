/*
 * Activity that sets one layout in onCreate after calling estimateCost, whose result is not kept.
 * The two void helpers return immediately, and the value-returning helpers give a constant no
 * matter what arguments they get.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iovbdadq6Activity extends Activity {

    public static void logEvent(double amount, String text,
                                long time, double limit) {
        return;
    }

    public static double estimateCost(double amount, long time,
                                      int count) {
        return 0.9555747837271334d;
    }

    public static float formatAmount(String text,
                                     float factor, boolean flag) {
        return 0.48936313f;
    }

    public static void refreshData() {
        return;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // The large negative long is accepted as-is because estimateCost never reads its
        // parameters.
        estimateCost(0.6722661260066892d, -5931147272877386836L, 986408077);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_iovbdadq6);
    }
}
