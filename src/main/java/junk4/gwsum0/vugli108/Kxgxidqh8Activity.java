/*
 * Sets a fixed layout on creation, then calls mixStamp with literal values and drops its result.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kxgxidqh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_kxgxidqh8);

        mixStamp(-8829812613518211551L, 0.5302203F, 0.5414205F, -971665211503515831L);
    }

    public static long mixStamp(long base, float a, float b, long c) {
        return -3255669605463410209L;
    }
    /**
     * Returns a constant double; ratio and factor are not combined, so large factors cause no
     * overflow.
     */
    public static double scaleStamp(double ratio, long factor) {
        return 0.9038124918384662;
    }
}
