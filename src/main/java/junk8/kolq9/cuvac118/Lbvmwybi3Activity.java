/*
 * An activity that calls formatLabel with fixed arguments, ignores the string it returns, then
 * sets its layout.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lbvmwybi3Activity extends Activity {
    /**
     * Gives the same double whatever a, b, c and label are.
     */
    public static double computeAverage(double a, float b, double c, String label) {
        return 0.331822520936748;
    }

    public static String formatLabel(float scale, int count, double weight) {
        return "hruvsrfu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.54286367F, 338689974, 0.43247702934187837);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_lbvmwybi3);
    }
}
