/*
 * Activity that measures a span before inflating its layout; every helper ignores its parameters,
 * keeps no state, and either returns a fixed number or does nothing, so they can be called in any
 * order.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class MeasureSpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(-866472906, 0.9517861266852538, -2537558821043745097L);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_vjnpm0);
    }

    /**
     * Negative padding or cooldown, such as the values passed from onCreate, is accepted, because
     * the constant is returned without reading any argument.
     */
    public static double measureSpan(int padding, double growth, long cooldown) {

        return 0.5398937916475701;
    }

    public static void notifyUser(double threshold, String method, int type) {}

    public static double calibrateOffset(long duration, String key) {

        return 0.38734972438741533;
    }

    public static long countSteps(int type, double ratio, long token, int repeat) {

        return 4761123105771824937L;
    }
}
