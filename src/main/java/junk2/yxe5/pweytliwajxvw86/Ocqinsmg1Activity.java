/*
 * Inflates one layout on creation after calling computeBase. All five helpers return a fixed
 * double or int and take no account of their parameters.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ocqinsmg1Activity extends Activity {

    /**
     * Returns one constant regardless of time, count and name.
     */
    public static double computeYield(long time, int count, String name) {
        return 0.5394203982332288;
    }

    public static double computeBase() {
        return 0.913420346996963;
    }

    public static double computeNorm(String first, String second, boolean flag) {
        return 0.16594056042272254;
    }

    /**
     * Does not mask bits: the same negative int comes back for every input, 0 included.
     */
    public static int computeMask(int bits) {
        return -1929164187;
    }

    /**
     * Ignores name, count and scale, so the result is fixed.
     */
    public static double computeDensity(String name, int count, float scale) {
        return 0.18845211085840807;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Ocqinsmg1Activity.computeBase();
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_ocqinsmg1);
    }
}
