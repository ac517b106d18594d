/*
 * Activity that sets its layout and then builds an offset; of its three static helpers, two return
 * constants and one has an empty body.
 */
package junk5.lecf2.dybsyaj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hmpew7Activity extends Activity {
    public static long buildOffset(long amount, float enabled, String limit) {
long result = 3903816508180985309l;
return result;
}

    public static int selectSlot(int base, boolean count) {
int result = -2073327743;
return result;
}

    public static void flushBuffer() {
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_lecf2_dybsyaj27_activity_hmpew7);
// Called after setContentView, but the order does not matter because the call changes no state.
this.buildOffset(5161598781234523930l, 0.633526f, "hmcsvymnt");
    }
}
