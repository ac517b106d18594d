/*
 * Presents a screen from its layout resource; onCreate calls computeDelta first, and each of the
 * three static helpers returns a fixed value without reading its parameters.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vwviyc7Activity extends Activity {

    public static int computeSize(float scale, long base, boolean flag, double ratio) {
        return -1285929214;
    }

    public static long computeHash(boolean flag, boolean other) {
        return 1376664323649748155L;
    }

    /**
     * No difference between start and end is taken, and value is not read; the same long is
     * returned for every input.
     */
    public static long computeDelta(double value, float start, float end) {
        return 4922508712991820443L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(0.016836896902601484, 0.970609f, 0.71568334f);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_vwviyc7);

    }
}
