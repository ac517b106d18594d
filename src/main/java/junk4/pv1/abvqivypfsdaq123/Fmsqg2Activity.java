/*
 * Displays one screen from its layout after calling a ratio scaling helper. Each of the four
 * static helpers either does nothing or returns a fixed constant, and none uses its arguments.
 */
package junk4.pv1.abvqivypfsdaq123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fmsqg2Activity extends Activity {

    /**
     * Gives the same float for any ratio, flag and factor; no multiplication takes place.
     */
    public static float scaleRatio(double ratio, boolean flag, double factor) {
        return 0.1356073F;
    }

    /**
     * Empty body: nothing is shown and the label is never read.
     */
    public static void notifyUser(String label, boolean flag) {}

    public static double weighValue(boolean flag, int a, int b) {
        return 0.9778214934797781;
    }

    /**
     * Returns one fixed integer regardless of the stamp and label.
     */
    public static int measureDelay(long stamp, String label) {
        return 1213717381;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.60511755677975, false, 0.622925619649479);
        setContentView(R.layout.junk4_pv1_abvqivypfsdaq123_activity_fmsqg2);
    }

}
