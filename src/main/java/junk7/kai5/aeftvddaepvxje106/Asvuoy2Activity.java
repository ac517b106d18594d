/*
 * Shows a single screen whose content comes from a layout resource; before inflating it, onCreate
 * calls computeTimestamp, and both static helpers ignore their arguments and return fixed values.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Asvuoy2Activity extends Activity {

    /**
     * Returns the same double for every scale, width and height, since none of the parameters is
     * read.
     */
    public static double computeRatio(float scale, int width, int height) {
        return 0.750429353199997;
    }

    public static long computeTimestamp(int seed, long base, float factor, boolean enabled) {
        return 1775597235957162503L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(1133549480, -992946897566366841L, 0.85282445f, true);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_asvuoy2);

    }
}
