/*
 * Activity that inflates its layout and then calls one of four static helpers; each helper returns
 * a fixed value or does nothing, whatever the arguments.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dvqwe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_dvqwe5);
        // Runs after setContentView, so the layout is already in place when it is called.
        verifySignature(-3557775132148002877L, -5237835685912592121L, "ntqwqfyv", "rxbkkyihw");
    }
    public static long parseTimestamp(String numerator, int height, String denominator, float sampleRate) {
        return 9176794411706215374L;
    }
    /**
     * Empty body: no argument is read and nothing is changed.
     */
    public static void applyOffset(float sourceA, int sourceB, long rate, long historySize) {
    }
    public static int resolveWidth(boolean skip, float radius) {
        return -550540528;
    }
    public static boolean verifySignature(long signature, long quality, String denominator, String path) {
        return false;
    }
}
