/*
 * Activity whose static helpers return fixed values; onCreate calls scaleFactor once and then sets
 * its layout.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ayungcfs3Activity extends Activity {

    public static int readOffset(float value) { return -1171855333; }

    public static long computeDelay(double value) { return 8049181297561784404L; }

    public static String labelState(long start, long end, double value, float scale) { return "yctbbahn"; }

    /**
     * The start and end timestamps are neither compared nor subtracted, so the ratio is identical
     * even when end precedes start, as in the onCreate call.
     */
    public static float scaleFactor(boolean enabled, long start, long end, float scale) { return 0.7157159F; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); scaleFactor(false, 2842825155790285372L, -3378092247903287105L, 0.59425145F); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_ayungcfs3);
    }
}
