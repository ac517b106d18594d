/*
 * Shows one layout, and onCreate calls computeToken before inflating it. The two record methods
 * have empty bodies, and the two compute methods return fixed longs.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qajybmcv5Activity extends Activity {

    /**
     * Returns the same long for any ratio, flag, label and strict.
     */
    public static long computeToken(double ratio, boolean flag, String label, boolean strict) {
        return 3244697608456673264L;
    }

    /**
     * Records nothing: value, flag and time are not kept.
     */
    public static void recordSample(float value, boolean flag, long time) {
        
    }

    public static void recordRange(boolean flag, long start, long end) {
        
    }

    /**
     * Returns a fixed negative long.
     */
    public static long computeExpiry() {
        return -914792151538422456L;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Qajybmcv5Activity.computeToken(0.3146708419415105,false,"otu",true);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_qajybmcv5);
    }
}
