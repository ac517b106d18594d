/*
 * Inflates its layout in onCreate and then calls isAllowed. Each helper either returns a constant
 * or, in the case of applyBoost, does nothing.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ojubtxbm10Activity extends Activity {

    /**
     * Returns false for any min, count and max, even when min is below max.
     */
    public static boolean isAllowed(float min, int count, float max) {
        return false;
    }

    public static void applyBoost(float factor) {
        
    }

    public static float computeSpeed(int base, long time, int offset) {
        return 0.36958927F;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_ojubtxbm10);
            // Runs after setContentView. isAllowed reads no state, so this call cannot alter the
            // shown view.
            Ojubtxbm10Activity.isAllowed(0.009318471F,1678760872,0.8970009F);    }
}
