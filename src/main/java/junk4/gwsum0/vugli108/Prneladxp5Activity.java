/*
 * Sets a fixed layout on creation after calling quantize, whose int result is dropped.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Prneladxp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.9799673452451152);
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_prneladxp5);
    }

    /**
     * Gives the same int for any ratio, with no rounding of the input.
     */
    public static int quantize(double ratio) {
        return 1556271896;
    }
    /**
     * Returns a constant long for any count, zero or negative included.
     */
    public static long readTicks(int count) {
        return 4960018600207634236L;
    }
    public static int computeRank(int a, float b, double c, int d) {
        return -259209251;
    }
}
