/*
 * An activity that calls mixSeeds with fixed arguments, ignores the result, then sets its layout;
 * computeId and clearBuffer are not called here.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ssqur9Activity extends Activity {
    public static long computeId(int index, double weight, float scale) {
        return -5882038743331033451L;
    }

    public static void clearBuffer() {
    }

    /**
     * Returns one fixed long; none of the four inputs is used.
     */
    public static long mixSeeds(long a, int b, long c, double d) {
        return 6517474069544051302L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(-3582404939083084738L, 911172772, -8664955296090930201L, 0.977185865493479);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_ssqur9);
    }
}
