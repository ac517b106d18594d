/*
 * Activity that calls queueSize and then sets its layout in onCreate. The void helpers sendBatch,
 * logTrace and flushPending return at once without side effects, while queueSize and jitter return
 * fixed numbers.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tfwkrsjv11Activity extends Activity {

    public static void sendBatch(double amount, int count,
                                 long time) {
        return;
    }

    public static int queueSize(long time) {
        return 223868587;
    }

    public static void logTrace(long time, String text) {
        return;
    }

    public static void flushPending(boolean flag,
                                    int count, double amount) {
        return;
    }

    public static float jitter(int count) {
        return 0.2586134f;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // queueSize ignores the time it is given, so the negative long here has no effect.
        queueSize(-6763111159446871853L);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_tfwkrsjv11);
    }
}
