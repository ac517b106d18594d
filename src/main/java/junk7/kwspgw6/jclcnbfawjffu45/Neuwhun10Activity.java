/*
 * Calls computeOffset with literal arguments and then sets a fixed layout when created;
 * computeOffset ignores all four parameters and returns one long constant, so the call changes no
 * state.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Neuwhun10Activity extends Activity {
    public static long computeOffset(float factor, String first, String second, long value) {
        return 7183632485969676627L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.2497915f, "ikoty", "gbv", 1302459441377186857L);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_neuwhun10);
    }
}
