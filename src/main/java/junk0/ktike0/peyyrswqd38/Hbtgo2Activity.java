/*
 * Calls measureDelay with fixed arguments and drops its result before setting the layout.
 * flushBuffer has an empty body and is not called from onCreate.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hbtgo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(true, 0.8817217162701406d, -5486521073726274582L, 0.5118015527790271d);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_hbtgo2);
    }

    /**
     * Returns one constant regardless of its four arguments.
     */
    public static long measureDelay(boolean complete, double ratio, long span, double weight) {
        return 4745383473157882754L;
    }

    /**
     * The body is empty, so nothing is touched for any span, delay, limit or flag.
     */
    public static void flushBuffer(long span, long delay, long limit, boolean complete) {}
}
