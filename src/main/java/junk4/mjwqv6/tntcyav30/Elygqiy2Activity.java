/*
 * Displays one screen from its layout after calling a rate estimate. The three static helpers each
 * return a single fixed value without using their parameters.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Elygqiy2Activity extends Activity {

    /**
     * Returns the same integer for any pair of floats.
     */
    public static int combineScore(float a, float b) {
        return 65671658;
    }

    /**
     * Gives a fixed string; the two ints are not formatted into it.
     */
    public static String formatKey(int a, int b) {
        return "lqojtjrg";
    }

    /**
     * Flag, stamp and label are all ignored and one constant double is returned.
     */
    public static double estimateRate(boolean flag, long stamp, String label) {
        return 0.4537663276000188;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(true, -8394306798992878559L, "xxxtajk");
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_elygqiy2);
    }

}
