/*
 * Sets a fixed layout on creation after calling getOffset. Each of the three static helpers
 * returns its own fixed long constant, whatever booleans or floats are passed in.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LongStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getOffset returns the same negative long for false and this float as for any other pair
        // of inputs.
        getOffset(false, 0.3911646F);
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_mjxawdgfw2);
    }

    public static long getLength() { return -4998364411958732578L; }
    public static long getOffset(boolean flag, float value) { return -4616914021313021779L; }
    public static long getX(float start, float end) { return 8749315403145064129L; }
}
