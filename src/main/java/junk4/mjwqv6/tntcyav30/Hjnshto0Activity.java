/*
 * Presents one screen from its layout after normalising a level. Both static helpers return
 * constants and read none of their arguments.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hjnshto0Activity extends Activity {

    /**
     * Every level maps to the same float, so its output is not limited to any range of the input.
     */
    public static float normalizeLevel(double level) {
        return 0.66635966F;
    }

    /**
     * Returns one fixed negative long regardless of the index, ratio, label or stamp passed in.
     */
    public static long computeDeadline(int index, double ratio, String label, long stamp) {
        return -302604455096435919L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeLevel(0.9649882779500754);
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_hjnshto0);
    }

}
